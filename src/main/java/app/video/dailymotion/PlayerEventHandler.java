/*
 * Single-argument callback that receives Dailymotion player events and reacts by type. It starts
 * playback once the API is ready, dismisses the error snackbar on progress, posts an open-player
 * message on the EventBus on ad start and on playing, switches fullscreen on request, and turns
 * error codes into a localized error message. Each event path ends by returning Unit. Exceptions
 * in the fullscreen and error paths are caught, so a failed handler does not reach the player.
 */
package app.video.dailymotion;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.content.res.Resources;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import kotlin.jvm.internal.Intrinsics;

import com.dailymotion.android.player.sdk.events.PlayerEvent;
import com.dailymotion.android.player.sdk.events.PlayingEvent;
import com.dailymotion.android.player.sdk.events.ProgressEvent;
import com.dailymotion.android.player.sdk.events.AdStartEvent;
import com.dailymotion.android.player.sdk.events.ApiReadyEvent;
import com.dailymotion.android.player.sdk.events.StartEvent;
import com.dailymotion.android.player.sdk.events.TimeUpdateEvent;
import com.dailymotion.android.player.sdk.events.ErrorEvent;
import com.dailymotion.android.player.sdk.events.VideoStartEvent;
import com.dailymotion.android.player.sdk.events.FullScreenToggleRequestedEvent;
import com.dailymotion.android.player.sdk.events.DurationChangeEvent;

import app.video.player.base.BaseVideoPlayerFragment;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageOpenVideoPlayer;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageOpenVideoPlayerObject;

public final class PlayerEventHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    @Override
    public kotlin.Unit invoke(Object event) {
        // A null event passes the cast but then fails the Intrinsics check, which throws naming
        // "it".
        PlayerEvent it = (PlayerEvent) event;
        Intrinsics.checkNotNullParameter(it, "it");
        // Types are tested in order with instanceof, so an event takes only the first branch it
        // matches; any other event type falls through and just returns Unit.
        if (it instanceof ApiReadyEvent) {

            timber.log.Timber.d("ApiReadyEvent");
            // Playback starts as soon as the player reports its API ready, with no user action.
            owner.createViewModel().dailymotionPlayer.play();

        } else if (it instanceof StartEvent) {

            timber.log.Timber.d("StartEvent");

        } else if (it instanceof ProgressEvent) {

            // Progress means playback is advancing, so any error snackbar left from an earlier
            // failure is dismissed.
            BaseTransientBottomBar baseTransientBottomBar =
                    this.owner.errorSnackbar;
            if (baseTransientBottomBar != null)
                baseTransientBottomBar.dismiss();

        } else if (it instanceof DurationChangeEvent) {

            timber.log.Timber.d("DurationChangeEvent");

        } else if (it instanceof TimeUpdateEvent) {
            // nothing to do for this event
        } else if (it instanceof VideoStartEvent) {
            timber.log.Timber.d("VideoStartEvent");

        } else if (it instanceof AdStartEvent) {
            // Ad start and playing both post the same MessageOpenVideoPlayer to the default
            // EventBus, so subscribers of that type see the same message for either event.
            EventBus.getDefault().post(new MessageOpenVideoPlayer(new MessageOpenVideoPlayerObject(null, null, 2,true)));
        } else if (it instanceof PlayingEvent) {
            timber.log.Timber.d("PlayingEvent " + it);
            EventBus.getDefault().post(new MessageOpenVideoPlayer(new MessageOpenVideoPlayerObject(null, null, 2,true)));
            // When the view model marks the player as fullscreen, playback is paused as soon as a
            // playing event arrives.
            if (owner.createViewModel().isFullscreen) {
                owner.createViewModel().dailymotionPlayer.pause();
            }


        } else if (it instanceof FullScreenToggleRequestedEvent) {

            try {
                // The choice rests on the view model's isPaused flag: true clears the fullscreen
                // button and exits fullscreen, false sets it and enters fullscreen.
                timber.log.Timber.d("isFullScreenNow: " + owner.createViewModel().isPaused);
                if (owner.createViewModel().isPaused) {
                    this.owner.createViewModel().dailymotionPlayer.setFullscreenButton(false);
                    this.owner.exitFullscreen();
                } else {
                    this.owner.createViewModel().dailymotionPlayer.setFullscreenButton(true);
                    this.owner.enterFullscreen();
                }
            } catch (Exception e) {
                // Failures are only printed, and the player stays in its current mode.
                e.printStackTrace();
            }

        } else if (it instanceof ErrorEvent) {
            try {

                timber.log.Timber.d("ErrorEvent " + ((ErrorEvent) it).getCode());
                String it1 = null;
                // Intrinsics.areEqual is null-safe, so a null code counts as not DM014 and takes
                // the no_internet path.
                final boolean isDm014Error = Intrinsics.areEqual(((ErrorEvent) it).getCode(), "DM014");
                try {
                    // Code DM014 shows the story_private string, and every other code shows
                    // no_internet; both paths call showVideoError with the same flags.
                    if (isDm014Error) {
                        // The string is looked up only while the fragment has a context; without
                        // one it stays null and no error is shown.
                        Context _it = owner.getContext();
                        if (_it != null) {
                            Resources it11 = _it.getResources();
                            if (it11 != null) {
                                it1 = it11.getString(R.string.story_private);
                            }
                        }
                        if (it1 != null) {


                            DailymotionPlayerFragment youTubeFragment = owner;
                            Intrinsics.checkNotNullExpressionValue(it1, "it1");
                            // mask 4: the third argument takes its default value
                            youTubeFragment.showVideoError(true, it1, true);
                        }

                    } else {
                        Context _it = owner.getContext();
                        if (_it != null) {
                            Resources it11 = _it.getResources();
                            if (it11 != null) {
                                it1 = it11.getString(R.string.no_internet);
                            }
                        }
                        if (it1 != null) {


                            DailymotionPlayerFragment youTubeFragment = owner;
                            Intrinsics.checkNotNullExpressionValue(it1, "it1");
                            youTubeFragment.showVideoError(true, it1, true);
                        }

                    }

                } catch (Exception ignored) {
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        return kotlin.Unit.INSTANCE;
    }

    /**
     * super(1) gives the lambda an arity of one, matching the single event parameter of invoke.
     */
    public PlayerEventHandler(DailymotionPlayerFragment owner) {
        super(1);
        this.owner = owner;
    }

    public final DailymotionPlayerFragment owner;
}
