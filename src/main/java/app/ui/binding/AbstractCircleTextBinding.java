/*
 * Holds typed references to the circle image and title text of the lineup-coach row and inflates
 * that row through ViewDataBinding. The subclass finds both views and hands them to the
 * constructor in order, circle image first, then title.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import melvitro.shoot.yalla.com.melvitro.newapp.utility.CircleImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import melvitro.shoot.yalla.com.melvitro.R;

public abstract class AbstractCircleTextBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;
    @NonNull
    public final CircleImageView circleImage;
    @NonNull
    public final TextView titleText;



    public AbstractCircleTextBinding(Object bindingComponent, View root, int localFieldCount
            , CircleImageView circleImage
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.circleImage = circleImage;
        this.titleText = titleText;
    }

    /**
     * Inflates row_lineup_coach and returns its binding.
     */
    public static AbstractCircleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the row is added to root; when false, root only supplies
        // layout parameters and the caller must add the view itself.
        return inflateInternal(inflater, R.layout.row_lineup_coach, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
