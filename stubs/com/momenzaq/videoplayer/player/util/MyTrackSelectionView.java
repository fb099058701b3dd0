// Stand-in for the com.momenzaq.videoplayer library in this project, not the real library:
// an empty LinearLayout that reads the current track choice for one renderer from its
// DefaultTrackSelector (updateViews) and holds it for the dialog's OK button; it draws no choices.
package com.momenzaq.videoplayer.player.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

public class MyTrackSelectionView extends LinearLayout {
    public static long duration;

    public DefaultTrackSelector trackSelector;
    public int rendererIndex;
    public TrackGroupArray trackGroups = TrackGroupArray.EMPTY;
    public boolean isDisabled;
    public DefaultTrackSelector.SelectionOverride override;
    private boolean allowAdaptiveSelections;
    private boolean showDisableOption;

    public MyTrackSelectionView(Context context) {
        super(context);
    }

    public MyTrackSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTrackSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAllowAdaptiveSelections(boolean allowAdaptiveSelections) {
        this.allowAdaptiveSelections = allowAdaptiveSelections;
    }

    public void setShowDisableOption(boolean showDisableOption) {
        this.showDisableOption = showDisableOption;
    }

    public void updateViews() {
        if (trackSelector == null) {
            return;
        }
        MappingTrackSelector.MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        trackGroups = info == null ? TrackGroupArray.EMPTY : info.getTrackGroups(rendererIndex);
        DefaultTrackSelector.Parameters parameters = trackSelector.getParameters();
        isDisabled = parameters.getRendererDisabled(rendererIndex);
        override = parameters.getSelectionOverride(rendererIndex, trackGroups);
    }
}
