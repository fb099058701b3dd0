/*
 * Stores typed references to five child views of the lineup-bench row (an image, a circle image, a
 * fixed-size text and two text views) so callers can reach them without findViewById. A concrete
 * subclass finds the views in the inflated layout and passes them up in a fixed argument order;
 * this class only keeps them. The static inflate builds the row through ViewDataBinding with the
 * default binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import melvitro.shoot.yalla.com.melvitro.newapp.core.font.TextViewSquareStaticFontSize;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.CircleImageView;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.MyImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import melvitro.shoot.yalla.com.melvitro.R;

public abstract class AbstractCircleImageBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;
    @NonNull
    public final MyImageView imageView;

    @NonNull
    public final CircleImageView circleImage;

    @NonNull
    public final TextViewSquareStaticFontSize staticFontText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public AbstractCircleImageBinding(Object bindingComponent, View root, int localFieldCount
            , MyImageView imageView
            , CircleImageView circleImage
            , TextViewSquareStaticFontSize staticFontText
            , TextView titleText
            , TextView subtitleText
    ) {
        // The base constructor must run first. localFieldCount is the number of observable fields
        // it watches, and CircleImageItemBinding passes 0, so nothing is observed.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.circleImage = circleImage;
        this.staticFontText = staticFontText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Inflates row_lineup_bench and returns its binding.
     */
    public static AbstractCircleImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.row_lineup_bench, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
