// Stand-in for ExoPlayer 2.11 in this project, not the real library:
// plays nothing: it keeps what the app sets (play-when-ready, repeat mode, volume, seek
// position, media source) and reads it back; it stays idle, never playing, and sends no events.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements ExoPlayer {
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final TrackSelector trackSelector;
    private MediaSource mediaSource;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private long positionMs;
    private float volume = 1f;

    protected SimpleExoPlayer(Context context, TrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        this.mediaSource = mediaSource;
        if (resetPosition) {
            positionMs = 0;
        }
    }

    @Override
    public int getPlaybackState() {
        // Always idle here; ExoPlayer moves through buffering, ready and ended once prepared.
        return STATE_IDLE;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        // No onPlayerStateChanged is sent here, unlike ExoPlayer, which notifies listeners of the
        // change.
        this.playWhenReady = playWhenReady;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public boolean isPlaying() {
        // Always false here; ExoPlayer returns true while ready, playWhenReady is set and playback
        // is not suppressed.
        return false;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0, positionMs);
    }

    @Override
    public long getCurrentPosition() {
        return positionMs;
    }

    @Override
    public long getDuration() {
        // Always unset here; ExoPlayer gives the current window's duration once it is known.
        return C.TIME_UNSET;
    }

    public void setVolume(float audioVolume) {
        this.volume = audioVolume;
    }

    public float getVolume() {
        return volume;
    }

    public Format getVideoFormat() {
        return null;
    }

    @Override
    public void release() {
        listeners.clear();
        mediaSource = null;
    }

    public static final class Builder {
        private final Context context;
        private TrackSelector trackSelector;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTrackSelector(TrackSelector trackSelector) {
            this.trackSelector = trackSelector;
            return this;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context, trackSelector != null ? trackSelector : new DefaultTrackSelector(context));
        }
    }
}
