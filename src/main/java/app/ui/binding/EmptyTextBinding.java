/*
 * Abstract data binding for a layout with a single TextView, exposed as messageView. inflate
 * builds it through inflateInternal with the default binding component, and a subclass such as
 * TextOnlyBinding supplies the rebinding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import melvitro.shoot.yalla.com.melvitro.R;

public abstract class EmptyTextBinding extends ViewDataBinding {

    public static final int UNSET = 0;

    public final TextView messageView;


    /**
     * Keeps the TextView that the subclass found through its view mapping.
     */
    public EmptyTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
    }

    /**
     * Inflates row_lineup_title and returns its binding.
     */
    public static EmptyTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.row_lineup_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
