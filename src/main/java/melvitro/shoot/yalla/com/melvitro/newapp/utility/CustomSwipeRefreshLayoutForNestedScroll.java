/*
 * Lets pull-to-refresh follow a registered NestedScrollView, so that a refresh can start only when
 * that view cannot scroll any further up.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.utility;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class CustomSwipeRefreshLayoutForNestedScroll extends CustomSwipeRefreshLayout {

    public NestedScrollView nestedScrollView;

    public CustomSwipeRefreshLayoutForNestedScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canChildScrollUp() {
        // Direction -1 asks about scrolling up, and true blocks the refresh gesture; while no view
        // is set, the default child check applies.
        if (nestedScrollView != null) {
            return nestedScrollView.canScrollVertically(-1);
        } else {
            return super.canChildScrollUp();
        }
    }

    public void setNestedScrollView(NestedScrollView nestedScrollView) {
        this.nestedScrollView = nestedScrollView;
    }
}
