/*
 * Concrete binding for the buttons layout: it maps the inflated view tree into a four-slot array,
 * hands the typed views to the parent, and tracks a single dirty bit, since the layout binds no
 * variables and so executeBindings has nothing to write.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class DialogButtonsBindingImpl extends DialogButtonsBinding {

    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362628, 1);
        sViewsWithIds.put(2131362045, 2);
        sViewsWithIds.put(2131362046, 3);
    }

    public final FrameLayout rootLayout;
    /**
     * Starts at -1 (every bit set) so the binding reports pending work even before the
     * constructor's invalidateAll runs; 1 means dirty, 0 clean.
     */
    public long dirtyFlags = -1L;

    public DialogButtonsBindingImpl(DataBindingComponent component,  View view) {
        // Four slots: slot 0 is the root view, slots 1 to 3 come from the id table above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private DialogButtonsBindingImpl(DataBindingComponent component,  View view, Object[] bindings) {
        super(component, view, 0,
              (Button) bindings[2],
              (Button) bindings[3],
              (LinearLayout) bindings[1] );

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Keeps this binding on the root view as a keyed tag.
        view.setTag(2131362204, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
