package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a frame holding a label, with no bound variables.
 */
public abstract class FrameTextBinding extends ViewDataBinding {

    public static final int UNSET = 0;

    public final FrameLayout frame;
    public final TextView label;


    public FrameTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frame, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.label = label;
    }
}
