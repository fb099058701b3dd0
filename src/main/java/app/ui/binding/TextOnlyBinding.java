/*
 * Concrete EmptyTextBinding whose root is itself the TextView and which has no bound variables, so
 * rebinding only clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class TextOnlyBinding extends EmptyTextBinding {
    public long dirtyFlags = -1;

    public TextOnlyBinding(DataBindingComponent bindingComponent, View root) {
        // There is a single slot and slot 0 is the root, so the root view must be a TextView or
        // the cast fails.
        super(bindingComponent, root, 0
                , (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        messageView.setTag(null);
        root.setTag(2131362204, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // insure single use
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
