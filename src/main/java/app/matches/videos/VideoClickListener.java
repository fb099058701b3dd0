/*
 * Thumbnail click handler that opens the bound video in MainActivity's player, passing null first
 * and the adapter's selectedIndex.
 */
package app.matches.videos;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.VideoObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public final class VideoClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final VideoObject video;

    public VideoClickListener(VideoListAdapter adapter, VideoObject video) {
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        VideoListAdapter adapter = this.adapter;
        VideoObject object = this.video;
        // Any exception, including a failed cast when the adapter's activity is not a
        // MainActivity, is ignored and the click does nothing.
        try {
            ((MainActivity) adapter.activity).openVideoPlayer(null, object, adapter.selectedIndex, true);
        } catch (Exception e) {
        }
    }
}
