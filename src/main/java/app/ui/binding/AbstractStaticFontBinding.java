/*
 * Keeps typed references to five child views of the lineup-missing row (an image, a circle image,
 * a fixed-size text and two text views) for direct access without lookups. A concrete subclass
 * finds the views and passes them in a fixed order; the constructor only stores them. The static
 * inflate creates the row through ViewDataBinding using the default binding component.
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

public abstract class AbstractStaticFontBinding extends ViewDataBinding {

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

    public AbstractStaticFontBinding(Object bindingComponent, View root, int localFieldCount
            , MyImageView imageView
            , CircleImageView circleImage
            , TextViewSquareStaticFontSize staticFontText
            , TextView titleText
            , TextView subtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.circleImage = circleImage;
        this.staticFontText = staticFontText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Inflates row_lineup_missing and returns its binding.
     */
    public static AbstractStaticFontBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the row is added to root at once; when false, root only
        // provides layout parameters.
        return inflateInternal(inflater, R.layout.row_lineup_missing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
