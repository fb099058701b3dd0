/*
 * Binding base exposing a ConstraintLayout root and two plain child views as final fields, which
 * the subclass passes to the constructor by position.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractThreeViewBinding extends ViewDataBinding {


    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final View firstView;
    @NonNull
    public final View secondView;

    public AbstractThreeViewBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , View firstView
            , View secondView
            , android.widget.TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        // All three assignments happen once here, so the fields never change afterwards.
        this.rootLayout = rootLayout;
        this.firstView = firstView;
        this.secondView = secondView;
    }

}
