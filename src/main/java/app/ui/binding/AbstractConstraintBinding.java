package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for a layout with only a ConstraintLayout root, exposed as rootLayout and assigned
 * once.
 */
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

}
