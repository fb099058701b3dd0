/*
 * Concrete binding for AbstractThreeViewBinding. mapBindings gathers the root and three children
 * into a four-slot array, and the private constructor passes slots 0 to 3 up in order, then tags
 * the root and marks the binding dirty. executeBindings binds nothing and only clears the flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ThreeViewItemBinding  extends AbstractThreeViewBinding{

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362502, 1);
        sViewsWithIds.put(melvitro.shoot.yalla.com.melvitro.newapp.R.id.gradient_2, 2);
        sViewsWithIds.put(2131363258, 3);
    }

    public ThreeViewItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: the root at slot 0 and the three ids mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ThreeViewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means pending; 0x1 marks the whole binding as needing a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings hold when writing the
        // flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
