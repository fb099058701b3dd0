/*
 * A SwipeRefreshLayout whose progress spinner background is set once, in the constructor, to the
 * colour that ContextCompat.getColor resolves from the given resource id.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(getContext(), 2131099745));
    }

}
