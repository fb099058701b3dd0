/*
 * Concrete binding for AbstractCircularTextBinding's row. Because that parent stores no views,
 * this class keeps only the root RelativeLayout from slot 0 as mboundView0, while slots 1 to 4 are
 * cast and passed up. The constructor then tags the root and marks the binding dirty, and
 * executeBindings just clears that mark.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CircularRelativeBinding  extends AbstractCircularTextBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(melvitro.shoot.yalla.com.melvitro.newapp.R.id.rel_layout, 1);
        sViewsWithIds.put(2131362088, 2);
        sViewsWithIds.put(2131362089, 3);
        sViewsWithIds.put(2131363382, 4);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public CircularRelativeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus the four ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CircularRelativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast checks the slot's class during construction. If the view at that id has
        // another type, a ClassCastException is thrown here.
        super(bindingComponent, root, 0
                , (antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator) bindings[2]
                , (antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the all-ones initial value. Java sets that value after super returns but
            // before this constructor body calls invalidateAll.
            mDirtyFlags = 0x1L;
        }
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
