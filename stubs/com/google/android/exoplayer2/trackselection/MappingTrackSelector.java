// Stand-in for ExoPlayer 2.11 in this project, not the real library:
// a track selector that maps tracks to renderers; as nothing is ever prepared here, there is no
// current mapping and getCurrentMappedTrackInfo() returns null.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class MappingTrackSelector extends TrackSelector {
    /**
     * Never assigned here, so the getter always returns null; ExoPlayer's selector fills it on
     * each track selection.
     */
    private MappedTrackInfo currentMappedTrackInfo;

    public final MappedTrackInfo getCurrentMappedTrackInfo() {
        return currentMappedTrackInfo;
    }

    public static final class MappedTrackInfo {
        public static final int RENDERER_SUPPORT_NO_TRACKS = 0;
        public static final int RENDERER_SUPPORT_UNSUPPORTED_TRACKS = 1;
        public static final int RENDERER_SUPPORT_EXCEEDS_CAPABILITIES_TRACKS = 2;
        public static final int RENDERER_SUPPORT_PLAYABLE_TRACKS = 3;

        private final int[] rendererTrackTypes;
        private final TrackGroupArray[] rendererTrackGroups;

        MappedTrackInfo(int[] rendererTrackTypes, TrackGroupArray[] rendererTrackGroups) {
            this.rendererTrackTypes = rendererTrackTypes;
            this.rendererTrackGroups = rendererTrackGroups;
        }

        public int getRendererCount() {
            return rendererTrackTypes.length;
        }

        public int getRendererType(int rendererIndex) {
            return rendererTrackTypes[rendererIndex];
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return rendererTrackGroups[rendererIndex];
        }

        /** PLAYABLE when a renderer of this type has tracks, else NO_TRACKS. */
        public int getTypeSupport(int trackType) {
            for (int i = 0; i < rendererTrackTypes.length; i++) {
                // ExoPlayer also reports unsupported or over-capability tracks; this stub never
                // does.
                if (rendererTrackTypes[i] == trackType && rendererTrackGroups[i].length > 0) {
                    return RENDERER_SUPPORT_PLAYABLE_TRACKS;
                }
            }
            return RENDERER_SUPPORT_NO_TRACKS;
        }
    }
}
