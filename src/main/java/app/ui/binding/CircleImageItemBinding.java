/*
 * Concrete binding that looks up a row's views once and hands them to AbstractCircleImageBinding.
 * The public constructor has mapBindings collect six views into an array; the private one casts
 * each slot into a parent field, tags the root and marks everything dirty. Nothing is bound, so a
 * rebind only clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CircleImageItemBinding  extends AbstractCircleImageBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put maps a view id to the array slot that mapBindings fills with that view. Slot 0
        // holds the root, so the ids take slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362471, 1);
        sViewsWithIds.put(melvitro.shoot.yalla.com.melvitro.newapp.R.id.circle_image, 2);
        sViewsWithIds.put(2131363293, 3);
        sViewsWithIds.put(2131363303, 4);
        sViewsWithIds.put(melvitro.shoot.yalla.com.melvitro.newapp.R.id.text_3rd, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CircleImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CircleImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (melvitro.shoot.yalla.com.melvitro.newapp.utility.MyImageView) bindings[2]
                , (melvitro.shoot.yalla.com.melvitro.newapp.utility.CircleImageView) bindings[1]
                , (melvitro.shoot.yalla.com.melvitro.newapp.core.font.TextViewSquareStaticFontSize) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root, so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit stands for all state. Any nonzero value makes hasPendingBindings return true
            // until executeBindings resets the flag to 0.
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
