package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding that exposes only the two dialog buttons.
 */
public abstract class DialogButtonsBinding extends ViewDataBinding {
    public static final int sBindingVersion = 0;

    public final Button negativeButton;
    public final Button positiveButton;

    /**
     * Positive comes before negative. Both are Buttons, so swapping them still compiles.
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
}
