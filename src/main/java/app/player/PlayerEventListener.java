/*
 * Turns player callbacks into updates on a PlaybackController's overlay. Only the error and
 * playback-state callbacks have real handling: both cast controller.host to PlayerOverlay and
 * toggle its loading and settings views, and the ended state advances to the next video. Every
 * other callback forwards its arguments to a static helper on b1.
 */
package app.player;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;

import com.google.android.exoplayer2.source.TrackGroupArray;

import app.video.player.base.BaseVideoPlayerFragment;
import app.video.twitter.TwitterPlayerFragment;
import r.i.b.b.b1;
import r.i.b.b.b2.p;
import r.i.b.b.c1;
import r.i.b.b.g0_2;
import r.i.b.b.p1;
import r.i.b.b.z0;

public class PlayerEventListener implements c1.a {
    public final PlaybackController controller;
    public PlayerEventListener(PlaybackController controller, SeekGestureListener seekGestureListener) {
        this.controller = controller;
    }

    @Override
    public void h(g0_2 error) {
        // Any error hides the loading view and shows settings before the optional message.
        PlayerOverlay host = (PlayerOverlay) controller.host;
        host.setLoadingVisible(false);
        host.setSettingsVisible(true);
        if (controller.statusListener != null) {
            FullScreenCallbacks fullScreenCallbacks = controller.statusListener;
            // If statusListener is not the fragment type cast to here, the cast throws and the
            // catch drops it, so only that fragment shows the message; a null context or resources
            // also skips it.
            try {
                TwitterPlayerFragment subscribePlayerFragment = (TwitterPlayerFragment) fullScreenCallbacks;
                Context context = subscribePlayerFragment.getContext();
                if (context != null) {
                    Resources resources = context.getResources();
                    if (resources != null) {
                        // playback error message
                        String msg = resources.getString(2131951829);
                        if (msg != null) {
                            BaseVideoPlayerFragment.showError(subscribePlayerFragment, true, msg, false, 4, null);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void u(boolean playWhenReady, int playbackState) {
        // 1 idle, 2 buffering, 3 ready, 4 ended
        if (playbackState != 1) {
            if (playbackState != 2) {
                if (playbackState != 3) {
                    // The overlay is notified first, then host.session advances; that controller's
                    // playNext does nothing on the last video, so the list stops there.
                    if (playbackState == 4) {
                        PlayerOverlay host = (PlayerOverlay) controller.host;
                        host.setLoadingVisible(false);
                        host.onPlaybackEnded();
                        PlaybackController playbackController = host.session;
                        if (playbackController != null) {
                            playbackController.playNext();
                        }
                    }
                } else {
                    // The ready state hides loading and requests audio focus with the overlay's
                    // listener, only when the overlay has an AudioManager.
                    PlayerOverlay host = (PlayerOverlay) controller.host;
                    host.setLoadingVisible(false);
                    AudioManager audioManager = host.audioManager;
                    if (audioManager != null) {
                        // STREAM_MUSIC, AUDIOFOCUS_GAIN
                        audioManager.requestAudioFocus(host.audioFocusListener, 3, 1);
                    }
                }
            } else {
                ((PlayerOverlay) controller.host).setLoadingVisible(true);
            }
        } else {
            ((PlayerOverlay) controller.host).setLoadingVisible(false);
            // The idle state hides loading and shows settings, the same as the error path.
            PlayerOverlay host2 = ((PlayerOverlay) controller.host);
            host2.setSettingsVisible(true);
        }
    }

    /**
     * The remaining callbacks have no local handling; each passes this listener and its arguments
     * to b1.
     */
    @Override
    public void F(TrackGroupArray trackGroups, p trackSelections) {
        b1.k(this, trackGroups, trackSelections);
    }

    @Override
    public void I(z0 playbackParameters) {
        b1.c(this, playbackParameters);
    }

    @Override
    public void K(boolean shuffleModeEnabled) {
        b1.a(this, shuffleModeEnabled);
    }

    @Override
    public void b(int repeatMode) {
        b1.d(this, repeatMode);
    }

    @Override
    public void c(boolean loadingInProgress) {
        b1.b(this, loadingInProgress);
    }

    @Override
    public void d(int reason) {
        b1.f(this, reason);
    }

    @Override
    public void j() {
        b1.h(this);
    }

    @Override
    public void k(p1 timeline, int reason) {
        b1.j(this, timeline, reason);
    }

    @Override
    public void q(boolean isPlaying) {
        b1.i(this, isPlaying);
    }

    @Override
    public void x(int reason) {
        b1.g(this, reason);
    }
}
