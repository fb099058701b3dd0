package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import melvitro.shoot.yalla.com.melvitro.newapp.utility.CircleImageView;

/**
 * Base class exposing a circle image and a title TextView, both final and set once in the
 * constructor.
 */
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

}
