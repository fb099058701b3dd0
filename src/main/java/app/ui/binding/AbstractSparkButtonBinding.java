/*
 * Binding base for the row_lineup_player_list layout, exposing two images, a spark button, a
 * circle image, two linear layouts and five text views as final fields. A subclass finds the views
 * and passes them to the constructor in a fixed order, and the constructor copies them into
 * fields. The static inflate builds the row through ViewDataBinding with the default binding
 * component and returns it typed as this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.varunest.sparkbutton.SparkButton;

import melvitro.shoot.yalla.com.melvitro.newapp.core.font.TextViewSquareStaticFontSize;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.CircleImageView;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.MyImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import melvitro.shoot.yalla.com.melvitro.R;

public abstract class AbstractSparkButtonBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;
    @NonNull
    public final MyImageView imageView;
    @NonNull
    public final MyImageView secondImageView;

    @NonNull
    public final SparkButton sparkButton;


    @NonNull
    public final CircleImageView circleImage;

    @NonNull
    public final LinearLayout firstLinear;

    @NonNull
    public final LinearLayout secondLinear;


    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Typed as TextViewSquareStaticFontSize, so callers get that class's members without a cast.
     */
    @NonNull
    public final TextViewSquareStaticFontSize staticFontText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView footerText;

    /**
     * Arguments are positional: the parameter named linear fills firstLinear. Reordering
     * parameters of the same type would silently move views between fields.
     */
    public AbstractSparkButtonBinding(Object bindingComponent, View root, int localFieldCount
            , MyImageView imageView
            , MyImageView secondImageView
            , SparkButton sparkButton
            , CircleImageView circleImage
            , LinearLayout linear
            , LinearLayout secondLinear
            , LinearLayout thirdLinear
            , TextView titleText
            , TextView subtitleText
            , TextViewSquareStaticFontSize staticFontText
            , TextView captionText
            , TextView footerText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.secondImageView = secondImageView;
        this.sparkButton = sparkButton;
        this.circleImage = circleImage;
        this.firstLinear = linear;
        this.secondLinear = secondLinear;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.staticFontText = staticFontText;
        this.captionText = captionText;
        this.footerText = footerText;
    }

    /**
     * Inflates row_lineup_player_list and returns its binding.
     */
    public static AbstractSparkButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the caller must add the returned root view to a parent; with
        // true it is already added to root.
        return inflateInternal(inflater, R.layout.row_lineup_player_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
