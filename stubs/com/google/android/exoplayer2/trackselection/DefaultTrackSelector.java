// Stand-in for ExoPlayer 2.11 in this project, not the real library:
// keeps the selection parameters the app sets (disabled renderers, per-renderer overrides).
package com.google.android.exoplayer2.trackselection;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import com.google.android.exoplayer2.source.TrackGroupArray;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class DefaultTrackSelector extends MappingTrackSelector {
    private final AtomicReference<Parameters> parametersReference;

    public DefaultTrackSelector(Context context) {
        parametersReference = new AtomicReference<>(Parameters.getDefaults(context));
    }

    public void setParameters(Parameters parameters) {
        // Only stores the parameters, so no tracks are re-selected; ExoPlayer's selector rejects
        // null and invalidates its selection when they change, making the player re-select tracks.
        parametersReference.set(parameters);
    }

    public void setParameters(ParametersBuilder parametersBuilder) {
        setParameters(parametersBuilder.build());
    }

    public Parameters getParameters() {
        return parametersReference.get();
    }

    public ParametersBuilder buildUponParameters() {
        return getParameters().buildUpon();
    }

    public static final class Parameters {
        private final SparseArray<Map<TrackGroupArray, SelectionOverride>> selectionOverrides;
        private final SparseBooleanArray rendererDisabledFlags;

        Parameters(SparseArray<Map<TrackGroupArray, SelectionOverride>> selectionOverrides,
                   SparseBooleanArray rendererDisabledFlags) {
            this.selectionOverrides = selectionOverrides;
            this.rendererDisabledFlags = rendererDisabledFlags;
        }

        public static Parameters getDefaults(Context context) {
            return new Parameters(new SparseArray<>(), new SparseBooleanArray());
        }

        public boolean getRendererDisabled(int rendererIndex) {
            return rendererDisabledFlags.get(rendererIndex);
        }

        public boolean hasSelectionOverride(int rendererIndex, TrackGroupArray groups) {
            Map<TrackGroupArray, SelectionOverride> overrides = selectionOverrides.get(rendererIndex);
            return overrides != null && overrides.containsKey(groups);
        }

        public SelectionOverride getSelectionOverride(int rendererIndex, TrackGroupArray groups) {
            Map<TrackGroupArray, SelectionOverride> overrides = selectionOverrides.get(rendererIndex);
            return overrides != null ? overrides.get(groups) : null;
        }

        public ParametersBuilder buildUpon() {
            return new ParametersBuilder(this);
        }
    }

    public static final class ParametersBuilder {
        private final SparseArray<Map<TrackGroupArray, SelectionOverride>> selectionOverrides;
        private final SparseBooleanArray rendererDisabledFlags;

        public ParametersBuilder(Context context) {
            this(Parameters.getDefaults(context));
        }

        private ParametersBuilder(Parameters initialValues) {
            selectionOverrides = new SparseArray<>();
            for (int i = 0; i < initialValues.selectionOverrides.size(); i++) {
                selectionOverrides.put(initialValues.selectionOverrides.keyAt(i),
                        new HashMap<>(initialValues.selectionOverrides.valueAt(i)));
            }
            rendererDisabledFlags = initialValues.rendererDisabledFlags.clone();
        }

        public ParametersBuilder setRendererDisabled(int rendererIndex, boolean disabled) {
            if (disabled) {
                rendererDisabledFlags.put(rendererIndex, true);
            } else {
                rendererDisabledFlags.delete(rendererIndex);
            }
            return this;
        }

        public ParametersBuilder setSelectionOverride(int rendererIndex, TrackGroupArray groups, SelectionOverride override) {
            Map<TrackGroupArray, SelectionOverride> overrides = selectionOverrides.get(rendererIndex);
            if (overrides == null) {
                overrides = new HashMap<>();
                selectionOverrides.put(rendererIndex, overrides);
            }
            overrides.put(groups, override);
            return this;
        }

        public ParametersBuilder clearSelectionOverrides(int rendererIndex) {
            selectionOverrides.remove(rendererIndex);
            return this;
        }

        public Parameters build() {
            return new Parameters(selectionOverrides, rendererDisabledFlags);
        }
    }

    public static final class SelectionOverride {
        public final int groupIndex;
        public final int[] tracks;
        public final int length;

        public SelectionOverride(int groupIndex, int... tracks) {
            this.groupIndex = groupIndex;
            this.tracks = Arrays.copyOf(tracks, tracks.length);
            this.length = tracks.length;
            Arrays.sort(this.tracks);
        }

        public boolean containsTrack(int track) {
            for (int t : tracks) {
                if (t == track) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof SelectionOverride)) {
                return false;
            }
            SelectionOverride other = (SelectionOverride) obj;
            return groupIndex == other.groupIndex && Arrays.equals(tracks, other.tracks);
        }

        @Override
        public int hashCode() {
            return 31 * groupIndex + Arrays.hashCode(tracks);
        }
    }
}
