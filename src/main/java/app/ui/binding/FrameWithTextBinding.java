/*
 * Concrete FrameTextBinding that maps the root and two id-tagged views and has no bindable
 * variables, so rebinding only clears its dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import melvitro.shoot.yalla.com.melvitro.R;
import androidx.databinding.DataBindingComponent;

public class FrameWithTextBinding extends FrameTextBinding {
    // views
    public final FrameLayout frame2;
    /**
     * Starts at -1, so a pending binding reads true until the constructor's invalidateAll sets
     * 0x4; executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    public FrameWithTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: 0 is the root, and viewIdMap sends R.id.frame to slot 1
        // and R.id.label to slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private FrameWithTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (TextView) bindings[2]);
        frame2 = (FrameLayout) bindings[0];
        frame2.setTag(null);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and no fields are registered, so no change ever marks this
        // binding dirty.
        return false;
    }

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.frame, 1);
        viewIdMap.put(R.id.label, 2);
    }

}
