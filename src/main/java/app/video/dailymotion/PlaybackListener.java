/*
 * Empty implementation of every YouTube playback event callback, registered on a player so that
 * buffering, pausing, playing, seeking and stopping are ignored.
 */
package app.video.dailymotion;

import com.google.android.youtube.player.YouTubePlayer;

public final class PlaybackListener implements YouTubePlayer.PlaybackEventListener {

	@Override
	public void onBuffering(boolean arg0) {

	}

	@Override
	public void onPaused() {

	}

	@Override
	public void onPlaying() {

	}

	@Override
	public void onSeekTo(int arg0) {

	}

	@Override
	public void onStopped() {

	}
}
