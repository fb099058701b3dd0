/*
 * Binding base for the row_fragment_details layout, whose only exposed view is the
 * ConstraintLayout root. The subclass passes that root to the constructor, and the static inflate
 * builds the layout with the default binding component.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import melvitro.shoot.yalla.com.melvitro.R;

public abstract class AbstractConstraintBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;



    public AbstractConstraintBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    /**
     * Inflates row_fragment_details and returns its binding.
     */
    public static AbstractConstraintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The returned object is the binding that inflateInternal creates for this layout, typed
        // as this class.
        return inflateInternal(inflater, R.layout.row_fragment_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
