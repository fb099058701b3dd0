/*
 * Binding base exposing four views of a row: the ConstraintLayout root, two plain views and a
 * title text. A subclass passes them in that order, and the constructor stores each in a final
 * field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFourViewBinding extends ViewDataBinding {


    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.view.View firstView;

    @NonNull
    public final android.view.View secondView;

    @NonNull
    public final android.widget.TextView titleText;

    public AbstractFourViewBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , View firstView
            , View secondView
            , android.widget.TextView titleText
    ) {
        // Argument order decides which field each view lands in, so a subclass must pass the root
        // first and the title last.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.titleText = titleText;
    }

}
