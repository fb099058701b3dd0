/*
 * Abstract ViewDataBinding base; its constructor passes the binding component, root view and local
 * field count to the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressPairBinding extends ViewDataBinding {


    public ProgressPairBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ProgressBar firstProgress, ProgressBar secondProgress, TextView firstText, TextView secondText
            , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
