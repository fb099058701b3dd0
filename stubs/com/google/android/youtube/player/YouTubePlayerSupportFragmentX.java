// Stand-in for the YouTube Android Player API in this project, not the real library:
// an AndroidX fragment showing an empty view; initialize() reports success with a player that
// plays nothing (never playing) and keeps the start position of the loaded video.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragmentX extends Fragment implements YouTubePlayer.Provider {
    private YouTubePlayer.OnInitializedListener pendingListener;
    private YouTubePlayer player;

    public YouTubePlayerSupportFragmentX() {
    }

    public static YouTubePlayerSupportFragmentX newInstance() {
        return new YouTubePlayerSupportFragmentX();
    }

    /** Reports to the listener once the fragment's view exists (at once if it already does). */
    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        pendingListener = listener;
        if (getView() != null) {
            deliverInitialization();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (pendingListener != null) {
            deliverInitialization();
        }
    }

    private void deliverInitialization() {
        YouTubePlayer.OnInitializedListener listener = pendingListener;
        pendingListener = null;
        boolean restored = player != null;
        if (player == null) {
            player = new StandInPlayer();
        }
        listener.onInitializationSuccess(this, player, restored);
    }

    private static final class StandInPlayer implements YouTubePlayer {
        private int timeMillis;
        private PlayerStateChangeListener stateListener;
        private PlaybackEventListener playbackListener;
        private OnFullscreenListener fullscreenListener;

        @Override
        public void release() {
            stateListener = null;
            playbackListener = null;
            fullscreenListener = null;
        }

        @Override
        public void loadVideo(String videoId, int timeMillis) {
            this.timeMillis = timeMillis;
        }

        @Override
        public void play() {
        }

        @Override
        public void pause() {
        }

        @Override
        public boolean isPlaying() {
            return false;
        }

        @Override
        public int getCurrentTimeMillis() {
            return timeMillis;
        }

        /**
         * Nothing changes here and the fullscreen listener is never called, while the library
         * switches the player to fullscreen and reports the change through OnFullscreenListener.
         */
        @Override
        public void setFullscreen(boolean fullscreen) {
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            this.stateListener = listener;
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            this.playbackListener = listener;
        }

        @Override
        public void setOnFullscreenListener(OnFullscreenListener listener) {
            this.fullscreenListener = listener;
        }
    }
}
