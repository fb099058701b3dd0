/*
 * Binding base that exposes a single LinearLayout, passed in by the subclass and kept in a final
 * field for direct access.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLinearBinding extends ViewDataBinding {


    @NonNull
    public final LinearLayout linearLayout;

    public AbstractLinearBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.LinearLayout linearLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
    }
}
