package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a layout made of one text view, with no bound variables.
 */
public abstract class EmptyTextBinding extends ViewDataBinding {

    public static final int UNSET = 0;

    public final TextView messageView;


    public EmptyTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
    }
}
