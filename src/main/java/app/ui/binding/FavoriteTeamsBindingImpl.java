/*
 * Concrete binding for the team row layout: its constructor maps the inflated tree into a
 * fifteen-slot array through the id table, casts each slot to its view type and passes them to the
 * parent in its parameter order. It binds no variables, so its update cycle only sets and clears
 * one dirty bit under the object's lock.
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

public class FavoriteTeamsBindingImpl extends FavoriteTeamsBinding {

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
        sViewsWithIds.put(2131363304, 11);
        sViewsWithIds.put(2131362602, 12);
        sViewsWithIds.put(2131363305, 13);
        sViewsWithIds.put(2131363341, 14);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public FavoriteTeamsBindingImpl(DataBindingComponent component,  View view) {
        // Fifteen slots: slot 0 is the root layout, slots 1 to 14 are the fourteen ids listed
        // above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, sViewsWithIds));
    }

    private FavoriteTeamsBindingImpl(DataBindingComponent component,  View view, Object[] bindings) {
        // Slots are not in parameter order: slot 5 becomes the cover image, slot 2 the follow
        // button, slot 1 the avatar, slot 6 the blank panel and slot 14 the age text, so changing
        // the id table means changing these indices too.
        super(component, view, 0,
              (MyImageView) bindings[5],
              (SparkButton) bindings[2],
              (CircleImageView) bindings[1],
              (LinearLayout) bindings[7],
              (LinearLayout) bindings[9],
              (LinearLayout) bindings[6],
              (LinearLayout) bindings[12],
              (TextView) bindings[8],
              (TextView) bindings[10],
              (TextViewSquareStaticFontSize) bindings[4],
              (TextView) bindings[11],
              (TextView) bindings[13],
              (TextView) bindings[3],
              (TextView) bindings[14] );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(2131362204, this);

        // Sets the dirty bit and requests a rebind; executeBindings later clears it.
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
            // Any nonzero value, including the initial -1, counts as pending.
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
        // Returns false because no observable field is registered, so no change can mark the
        // binding dirty.
        return false;
    }

}
