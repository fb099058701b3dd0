/*
 * Row click handler that opens the bound video in MainActivity's player with a null first argument
 * and the adapter's selectedIndex, but only when the stored position is non-negative.
 */
package app.matches.videos;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.VideoObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public final class PositionedVideoClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final int position;
    public final VideoObject video;

    public PositionedVideoClickListener(VideoListAdapter adapter, int position, VideoObject video) {
        this.adapter = adapter;
        this.position = position;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        VideoListAdapter adapter = this.adapter;
        // The position is captured at bind time; at -1 or below the click does nothing.
        if (this.position > -1) {
            // If the adapter's activity is not a MainActivity, the cast throws and the click is
            // silently ignored.
            try {
                ((MainActivity) adapter.activity).openVideoPlayer(null, this.video, adapter.selectedIndex, true);
            } catch (Exception e) {
            }
        }
    }
}
