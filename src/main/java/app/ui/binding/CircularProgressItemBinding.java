/*
 * Concrete binding for AbstractCircularProgressBinding's row. mapBindings collects six views by id
 * into an array, and the private constructor casts them into the parent's indicator, layout and
 * title fields, then tags the root and marks the binding dirty. executeBindings sets no values; it
 * only clears the flag that invalidateAll raises.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CircularProgressItemBinding  extends AbstractCircularProgressBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(melvitro.shoot.yalla.com.melvitro.newapp.R.id.rel_layout, 1);
        sViewsWithIds.put(2131362088, 2);
        sViewsWithIds.put(2131362089, 3);
        sViewsWithIds.put(2131363382, 4);
        sViewsWithIds.put(melvitro.shoot.yalla.com.melvitro.newapp.R.id.linear_layout, 5);
    }

    public CircularProgressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CircularProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slots 2 and 3 are the indicators, slot 1 is the
        // ConstraintLayout, slot 5 the linear layout, slot 0 the root relative layout and slot 4
        // the title.
        super(bindingComponent, root, 0
                , (antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator) bindings[2]
                , (antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
        );
        // The root here is the relativeLayout field itself, so no separate mboundView0 is kept.
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind asks the base class to schedule executeBindings instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
