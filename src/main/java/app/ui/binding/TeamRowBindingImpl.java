/*
 * Binding for a team row with a thirteen-slot view array: the constructor fills the slots from the
 * id table, casts twelve of them into the constructor of AbstractSparkButtonBinding, and keeps
 * slot 0 as the root layout. Its id table shares its first ten entries with
 * FavoriteTeamsBindingImpl's but differs in the last two, and, as there, the only state is a dirty
 * bit guarded by the object's lock.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.varunest.sparkbutton.SparkButton;

import melvitro.shoot.yalla.com.melvitro.newapp.core.font.TextViewSquareStaticFontSize;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.CircleImageView;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.MyImageView;

public class TeamRowBindingImpl extends AbstractSparkButtonBinding {

    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362471, 1);
        sViewsWithIds.put(2131362452, 2);
        sViewsWithIds.put(2131363312, 3);
        sViewsWithIds.put(2131363293, 4);
        sViewsWithIds.put(2131362435, 5);
        sViewsWithIds.put(2131362592, 6);
        sViewsWithIds.put(2131362590, 7);
        sViewsWithIds.put(2131363247, 8);
        sViewsWithIds.put(2131362591, 9);
        sViewsWithIds.put(2131363253, 10);
        sViewsWithIds.put(2131363303, 11);
        sViewsWithIds.put(2131362443, 12);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public TeamRowBindingImpl(DataBindingComponent component, View view) {
        // Thirteen slots: slot 0 is the root layout, slots 1 to 12 match the id table.
        this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, sViewsWithIds));
    }

    private TeamRowBindingImpl(DataBindingComponent component,  View view, Object[] bindings) {
        // Two MyImageView slots lead the argument list, slot 5 then slot 12; slot 3 is passed
        // last, as a TextView.
        super(component, view, 0,
              (MyImageView) bindings[5],
              (MyImageView) bindings[12],
              (SparkButton) bindings[2],
              (CircleImageView) bindings[1],
              (LinearLayout) bindings[7],
              (LinearLayout) bindings[9],
              (LinearLayout) bindings[6],
              (TextView) bindings[8],
              (TextView) bindings[10],
              (TextViewSquareStaticFontSize) bindings[4],
              (TextView) bindings[11],
              (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Keeps this binding on the root view as a keyed tag.
        view.setTag(2131362204, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the pending flag.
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
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change never triggers a rebind.
        return false;
    }

}
