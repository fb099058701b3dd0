/*
 * Thin binding base that forwards the binding component, root view and observable field count to
 * ViewDataBinding and keeps no view fields, so a subclass must hold any view it needs.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCircularTextBinding extends ViewDataBinding {

    public AbstractCircularTextBinding(Object bindingComponent, View root, int localFieldCount
            , antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator firstIndicator
            , antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator secondIndicator
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
