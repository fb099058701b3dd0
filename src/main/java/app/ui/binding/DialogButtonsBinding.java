/*
 * Abstract view binding that holds typed references to a layout's positive and negative buttons,
 * filled in once by a subclass constructor; inflate() creates an instance through the data-binding
 * inflater using the default binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import melvitro.shoot.yalla.com.melvitro.R;

public abstract class DialogButtonsBinding extends ViewDataBinding {
    public static final int sBindingVersion = 0;

    public final Button negativeButton;
    public final Button positiveButton;

    /**
     * Subclasses must pass the views in this parameter order: positive button before negative
     * button, then the panel.
     */
    public DialogButtonsBinding(
            Object component, View root, int fieldCount,
            Button positiveButton,
            Button negativeButton,
            LinearLayout buttonsPanel) {
        super(component, root, fieldCount);

        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    /**
     * Inflates row_lineup_teams and returns its binding.
     */
    public static DialogButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.row_lineup_teams, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
