/*
 * Abstract binding that keeps typed, final references to the views of a layout with cover and
 * avatar images, a follow SparkButton, several text views and side panels. A subclass constructor
 * supplies every view once, and inflate() goes through the data-binding inflater with the default
 * component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.varunest.sparkbutton.SparkButton;

import melvitro.shoot.yalla.com.melvitro.newapp.core.font.TextViewSquareStaticFontSize;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.CircleImageView;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.MyImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import melvitro.shoot.yalla.com.melvitro.R;

public abstract class FavoriteTeamsBinding extends ViewDataBinding {
    public static final int sBindingVersion = 0;

    public final CircleImageView avatarImage;
    public final MyImageView coverImage;
    public final SparkButton followButton;
    public final TextView ageText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout centerPanel;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final TextView scoreText;
    public final TextView statusText;
    public final TextViewSquareStaticFontSize fontText;
    public final TextView timeText;

    /**
     * The parameter order differs from the field order above, so callers must match this list
     * exactly; for example the panels come as center, left, a blank panel, then right, and the
     * texts as title, subtitle, font, time, status, score, age.
     */
    public FavoriteTeamsBinding(Object component, View root, int fieldCount,
            MyImageView coverImage,
            SparkButton followButton,
            CircleImageView avatarImage,
            LinearLayout centerPanel,
            LinearLayout leftPanel,
            LinearLayout blankPanel,
            LinearLayout rightPanel,
            TextView titleText,
            TextView subtitleText,
            TextViewSquareStaticFontSize fontText,
            TextView timeText,
            TextView statusText,
            TextView scoreText,
            TextView ageText) {
        // Views are stored only after the base constructor returns; each is final and never
        // replaced afterwards.
        super(component, root, fieldCount);

        this.coverImage = coverImage;
        this.followButton = followButton;
        this.avatarImage = avatarImage;
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.fontText = fontText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.scoreText = scoreText;
        this.ageText = ageText;
    }

    /**
     * Inflates row_lineup_substitution and returns its binding.
     */
    public static FavoriteTeamsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, so callers supply no custom
        // component.
        return inflateInternal(inflater, R.layout.row_lineup_substitution, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
