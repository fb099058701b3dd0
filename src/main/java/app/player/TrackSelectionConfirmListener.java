/*
 * Applies the choice made in a track selection view when its dialog is confirmed: it copies the
 * selector's current parameters, changes only the entries for the view's renderer, and installs
 * the result. Override maps are copied per renderer into new maps, so the live parameters are not
 * edited in place.
 */
package app.player;

import android.content.DialogInterface;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.momenzaq.videoplayer.player.util.MyTrackSelectionView;

import java.util.HashMap;
import java.util.Map;

import r.i.b.b.e2.l0_2;
import r.i.b.b.p0_2;

public final class TrackSelectionConfirmListener implements DialogInterface.OnClickListener {
    public final MyTrackSelectionView trackSelectionView;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MyTrackSelectionView view = trackSelectionView;
        DefaultTrackSelector.Parameters parameters = view.trackSelector.e.get();
        SparseArray overridesByRenderer = parameters.I;
        SparseArray overridesCopy = new SparseArray<>();
        for (int index = 0; index < overridesByRenderer.size(); index++) {
            overridesCopy.put(overridesByRenderer.keyAt(index), new HashMap<>((Map) overridesByRenderer.valueAt(index)));
        }
        SparseBooleanArray disabledRenderers = parameters.J.clone();
        int rendererIndex = view.rendererIndex;
        boolean isDisabled = view.isDisabled;
        // A renderer missing from the array reads as false, so an enabled renderer that was never
        // disabled leaves the array unchanged; only a real difference adds or deletes the entry.
        if (disabledRenderers.get(rendererIndex) != isDisabled) {
            if (isDisabled) {
                disabledRenderers.put(rendererIndex, true);
            } else {
                disabledRenderers.delete(rendererIndex);
            }
        }
        DefaultTrackSelector.SelectionOverride override = view.override;
        if (override != null) {
            int index = view.rendererIndex;
            TrackGroupArray trackGroups = view.trackGroups;
            Map overrides = (Map) overridesCopy.get(index);
            if (overrides == null) {
                overrides = new HashMap<>();
                overridesCopy.put(index, overrides);
            }
            // The override is stored when the map lacks this track group or when l0_2.a returns
            // false for the stored value against the new one.
            if (!overrides.containsKey(trackGroups) || !l0_2.a(overrides.get(trackGroups), override)) {
                overrides.put(trackGroups, override);
            }
        } else {
            int index = view.rendererIndex;
            Map overrides = (Map) overridesCopy.get(index);
            // With no override chosen, this renderer's override map is dropped, but only when it
            // holds entries.
            if (overrides != null && !overrides.isEmpty()) {
                overridesCopy.remove(index);
            }
        }
        DefaultTrackSelector trackSelector = view.trackSelector;
        // Every other field is carried over from the old parameters; only the override copy and
        // the disabled set differ.
        DefaultTrackSelector.Parameters newParameters = new DefaultTrackSelector.Parameters(parameters.g, parameters.h,
                parameters.i, parameters.j, parameters.k, parameters.l, parameters.u, parameters.v, parameters.w,
                parameters.x, parameters.a, parameters.y, parameters.z, parameters.A, parameters.B, parameters.C,
                parameters.D, parameters.b, parameters.c, parameters.d, parameters.e, parameters.E, parameters.F,
                parameters.G, parameters.H, overridesCopy, disabledRenderers);
        // getAndSet installs the new parameters in one step, and the listener's g is sent 11 only
        // when the replaced parameters differ, so confirming an unchanged choice triggers nothing.
        if (!trackSelector.e.getAndSet(newParameters).equals(newParameters)) {
            p0_2 invalidationListener = trackSelector.a;
            if (invalidationListener != null) {
                invalidationListener.g.c(11);
            }
        }
    }

    public TrackSelectionConfirmListener(MyTrackSelectionView var1) {
        this.trackSelectionView = var1;
    }
}
