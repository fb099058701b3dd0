/*
 * Concrete binding behind AbstractStaticFontBinding. mapBindings collects the root and five
 * children into a six-slot array. The private constructor hands slots 5, 1, 2, 3 and 4 to the
 * parent as image, circle image, fixed-size text, title and subtitle, keeps slot 0 as mboundView0,
 * registers on the root and marks itself dirty.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class StaticFontItemBinding  extends AbstractStaticFontBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids map to array slots 1 to 5; slot 0 is the root, which mapBindings stores itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362471, 1);
        sViewsWithIds.put(2131363293, 2);
        sViewsWithIds.put(2131363303, 3);
        sViewsWithIds.put(melvitro.shoot.yalla.com.melvitro.newapp.R.id.text_3rd, 4);
        sViewsWithIds.put(2131362441, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StaticFontItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private StaticFontItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (melvitro.shoot.yalla.com.melvitro.newapp.utility.MyImageView) bindings[5]
                , (melvitro.shoot.yalla.com.melvitro.newapp.utility.CircleImageView) bindings[1]
                , (melvitro.shoot.yalla.com.melvitro.newapp.core.font.TextViewSquareStaticFontSize) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the dirty flag is set after all fields exist; the base class then schedules
        // the first executeBindings.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * No observable values are tracked, so field changes never trigger a rebind.
     */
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
