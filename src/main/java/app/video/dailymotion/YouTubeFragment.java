/*
 * Hosts a YouTube player inside the base video player fragment. Once the view exists and the view
 * model holds a link, it checks the connection and lets VideoLoadCallback derive the id and
 * initialize a player fragment that reports back here. On successful initialization the player
 * gets state, playback and fullscreen listeners, then loads the video at any start time found
 * after "t=" in the link. A NOT_PLAYABLE error requests checkEmbeddableYoutube and, on its answer,
 * runs a snackbar countdown that opens the link externally at zero; other errors show an error
 * message. The view model holds the player and player fragment shared with the callback, and
 * lifecycle methods forward resume, stop and destroy to them.
 */
package app.video.dailymotion;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.content.AppUtils;
import app.content.SnackbarTextHelper;
import app.content.YoutubeHelper;
import app.firebase.ApiRepository;
import app.firebase.StringResponseCallback;
import app.log.LogHub;
import app.util.Layouts;
import app.video.viewer.VideoDetailsViewModel;
import app.video.player.base.BaseVideoPlayerFragment;
import app.viewmodel.VideoViewModel;

import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageChangeVideoSettingsToNormal;

public final class YouTubeFragment extends BaseVideoPlayerFragment implements YouTubePlayer.OnInitializedListener {
    public static final String TAG = YouTubeFragment.class.getSimpleName();
    /**
     * Supplies the id patterns used by VideoLoadCallback; while it is null, a non-restored
     * initialization loads nothing and does not store the player.
     */
    public YoutubeHelper youtubeHelper;
    /**
     * Set by VideoLoadCallback before the player fragment is initialized; null when no helper
     * pattern matched. It is read by loadVideo and by the embeddable check.
     */
    public String youtubeId;
    /**
     * Request code passed to the recoverable-error dialog in onInitializationFailure and matched
     * in onActivityResult to retry initialization.
     */
    public final int REQUEST_CODE = 264;
    public final PlaybackListener playbackListener = new PlaybackListener();
    /**
     * Reacts only to errors; the other state callbacks are left empty.
     */
    public final YouTubePlayer.PlayerStateChangeListener playerStateListener = new YouTubePlayer.PlayerStateChangeListener() {
        @Override
        public void onError(YouTubePlayer.ErrorReason errorReason) {
            LogHub.info("onError: " + errorReason);
            String reason = String.valueOf(errorReason);
            // The reason's hash is compared first and equals then confirms the exact text, so a
            // different string with the same hash falls through to the generic error at the
            // bottom.
            int hashCode = reason.hashCode();
            if (hashCode != -513113115) {
                if (hashCode == 383333018 && reason.equals("NOT_PLAYABLE")) {
                    final YouTubeFragment fragment = YouTubeFragment.this;
                    // Without a context nothing is requested or observed, but the error below is
                    // still shown.
                    if (fragment.getContext() != null) {
                        VideoViewModel model = fragment.viewModel;
                        LiveData data = null;
                        if (model != null) {
                            String id = fragment.youtubeId;
                            LifecycleOwner owner = fragment.getViewLifecycleOwner();
                            VideoDetailsViewModel repository = model.repository;
                            // The live data is stored on the repository as embeddableLiveData and
                            // handed to the request's StringResponseCallback.
                            MutableLiveData liveData = Layouts.newLiveData(repository.commentDao);
                            repository.embeddableLiveData = liveData;
                            ApiRepository apiRepository = repository.reactionDao;
                            // ask the backend whether the video may be embedded
                            LogHub.info(ApiRepository.TAG + "checkEmbeddableYoutube");
                            apiRepository.retrofitService.createMainService().checkEmbeddableYoutube(id).enqueue(new StringResponseCallback(liveData));
                            // Drops any observers this view lifecycle owner already has on the
                            // stored live data before one is added below.
                            repository.embeddableLiveData.removeObservers(owner);
                            data = repository.embeddableLiveData;
                        }
                        if (data != null) {
                            final LiveData observed = data;
                            // One-shot observer: on the first value, whatever it is, it detaches
                            // itself and starts the retry countdown from the current retryCount.
                            data.observe(fragment.getViewLifecycleOwner(), result -> {
                                observed.removeObservers(fragment.getViewLifecycleOwner());
                                showRetrySnackbar(fragment, fragment.retryCount);
                            });
                        }
                    }
                    // Runs whether or not the check was started, and the return skips the generic
                    // error message below.
                    YouTubeFragment.this.showVideoError(true, "", false);
                    return;
                }
            } else if (reason.equals("UNAUTHORIZED_OVERLAY")) {
                // This reason is ignored, so no error is shown.
                return;
            }
            // Any other reason, including a null one (String.valueOf gives "null"), shows the
            // generic error string; failures while reading resources are swallowed.
            try {
                Context context = YouTubeFragment.this.getContext();
                if (!(context == null || context.getResources() == null)) {
                    String string1 = context.getResources().getString(2131951829);
                    if (string1 != null) {
                        YouTubeFragment.this.showVideoError(true, string1, true);
                    }
                }
            } catch (Exception unused) {
            }
        }

        @Override
        public void onLoading() {
        }

        @Override
        public void onLoaded(String str) {
        }

        @Override
        public void onAdStarted() {
        }

        @Override
        public void onVideoStarted() {
        }

        @Override
        public void onVideoEnded() {
        }
    };
    /**
     * Mirrors the player's own fullscreen toggle into the base fragment's enterFullscreen and
     * exitFullscreen.
     */
    public final YouTubePlayer.OnFullscreenListener fullscreenListener = new YouTubePlayer.OnFullscreenListener() {

        @Override
        public void onFullscreen(boolean b) {
            LogHub.info("fullScreen: " + b);
            if (b) {
                YouTubeFragment.this.enterFullscreen();
            } else {
                YouTubeFragment.this.exitFullscreen();
            }
        }
    };
    /**
     * Cleared once the countdown reaches zero and the link has been opened.
     */
    public boolean retryEnabled = true;
    /**
     * Seconds left in the retry countdown. showRetrySnackbar decrements it on each tick, and the
     * snackbar action sets it to -1 to end the countdown.
     */
    public int retryCount = 3;
    /**
     * Created on the first tick and reused for later ticks; dismissed on cancel, at zero and in
     * onDestroy.
     */
    public Snackbar retrySnackbar;
    /**
     * Guards loadVideoIfReady so the connection check and load start at most once per fragment
     * instance; onVideoLoaded does not check it.
     */
    public boolean videoRequested;

    @Override
    public void onVideoLoaded() {
        // Loads again through VideoLoadCallback without the videoRequested guard, so each time
        // that callback receives true, it builds and initializes another player fragment.
        checkConnection(new VideoLoadCallback(this));
    }

    @Override
    public void onAdClosed() {
        // Resumes playback when an ad closes, while onAdOpened pauses it; both do nothing before a
        // player has been stored.
        if (getViewModel().player != null) {
            getViewModel().player.play();
        }
    }

    @Override
    public void onAdOpened() {
        if (getViewModel().player != null) {
            getViewModel().player.pause();
        }
    }

    private void loadVideoIfReady() {
        // Skips loading when the arguments, the activity or a non-empty link is missing, or when a
        // load was already requested.
        if (!(getArguments() == null || getActivity() == null || getViewModel().videoLink == null || getViewModel().videoLink.equals("") || videoRequested)) {
            LogHub.info("videoUrl: " + getViewModel().videoLink);
            videoRequested = true;
            checkConnection(new VideoLoadCallback(this));
        }
    }

    @Override
    public void onResume() {
        LogHub.info("onResume");
        super.onResume();
        try {
            // The child player fragment is resumed by hand, and its own failures are ignored.
            // Playback restarts only when isFinished was set, and the flag is then cleared.
            if (getViewModel().playerFragment != null) {
                try {
                    getViewModel().playerFragment.onResume();
                } catch (Exception unused) {
                }
                if (!(getViewModel().player == null || !getViewModel().isFinished)) {
                    getViewModel().player.play();
                    getViewModel().isFinished = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts the retry snackbar down once per second; at zero the video url is opened externally.
     */
    public static final void showRetrySnackbar(final YouTubeFragment fragment, int retryIndex) {
        try {
            if (fragment.getContext() != null) {
                // A negative index ends the countdown. It comes from the snackbar action setting
                // retryCount to -1, and here it only dismisses.
                if (retryIndex < 0) {
                    Snackbar snackbar = fragment.retrySnackbar;
                    if (snackbar != null) {
                        snackbar.dismiss();
                    }
                } else {
                    // With retryCount starting at 3, the ticks show 3, 2 and 1 a second apart, and
                    // the fourth tick, at 0, opens the link. If opening throws, the code falls
                    // through, shows 0 once more and then dismisses on the next tick.
                    if (retryIndex == 0) {
                        try {
                            AppUtils methods = fragment.getMethods();
                            if (methods != null) {
                                VideoViewModel model = fragment.viewModel;
                                methods.openUrl(model != null ? model.videoLink : null);
                            }
                            fragment.retryEnabled = false;
                            Snackbar snackbar2 = fragment.retrySnackbar;
                            if (snackbar2 != null) {
                                snackbar2.dismiss();
                            }
                            return;
                        } catch (Exception unused) {
                        }
                    }
                    // LENGTH_INDEFINITE (-2) keeps the snackbar up between ticks. Without helper
                    // methods or an anchor view it stays null and the display steps are skipped,
                    // while the countdown still runs.
                    if (fragment.retrySnackbar == null) {
                        Snackbar created = null;
                        AppUtils methods = fragment.getMethods();
                        if (methods != null) {
                            View anchorView = methods.anchorView;
                            if (anchorView != null) {
                                created = Snackbar.make(anchorView, "", -2);
                                created.setAnchorView(2131363010);
                            }
                        }
                        fragment.retrySnackbar = created;
                    }
                    Snackbar snackbar3 = fragment.retrySnackbar;
                    if (snackbar3 != null) {
                        Resources resources = fragment.getResources();
                        // The text uses retryCount, not retryIndex; the two match because each
                        // tick passes the current retryCount.
                        snackbar3.setText(resources.getString(2131951701) + " " + fragment.retryCount);
                    }
                    Snackbar snackbar4 = fragment.retrySnackbar;
                    if (snackbar4 != null) {
                        snackbar4.setAction(fragment.getResources().getString(2131951702), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Snackbar shown = fragment.retrySnackbar;
                                if (shown != null) {
                                    shown.dismiss();
                                }
                                // Setting -1 makes both any pending tick and the one posted here
                                // dismiss instead of counting on.
                                fragment.retryCount = -1;
                                new Handler().postDelayed(new DelayedUpdateRunnable(fragment), 1000);
                            }
                        });
                    }
                    Snackbar snackbar5 = fragment.retrySnackbar;
                    if (snackbar5 != null) {
                        SnackbarTextHelper.instance.increaseTextLineSpacing(snackbar5);
                    }
                    Snackbar snackbar6 = fragment.retrySnackbar;
                    if (snackbar6 != null) {
                        snackbar6.show();
                    }
                    // Decrement before scheduling, so the next tick, one second later, shows the
                    // lower number; the no-argument Handler posts to the calling thread's looper.
                    fragment.retryCount--;
                    new Handler().postDelayed(new DelayedUpdateRunnable(fragment), 1000);
                }
            }
        } catch (Exception unused2) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the error dialog's request code triggers re-initialization; resultCode is not
        // checked, so the retry happens whether or not the user resolved the problem.
        if (requestCode == this.REQUEST_CODE) {
            YouTubePlayerSupportFragmentX youTubePlayerSupportFragmentX = getViewModel().playerFragment;
            Context context = getContext();
            youTubePlayerSupportFragmentX.initialize((context == null || context.getResources() == null) ? null : context.getResources().getString(2131952435), YouTubeFragment.this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released and the child player fragment torn down before it is removed.
        // commitAllowingStateLoss is used because onDestroy can run after state has been saved,
        // and any failure is ignored.
        if (getViewModel().player != null) {
            getViewModel().player.release();
        }
        if (getViewModel().playerFragment != null) {
            getViewModel().playerFragment.onDestroy();
        }
        try {
            FragmentManager parentFragmentManager = getParentFragmentManager();
            FragmentTransaction transaction = parentFragmentManager.beginTransaction();
            transaction.remove(getViewModel().playerFragment);
            transaction.commitAllowingStateLoss();
        } catch (Exception unused) {
        }
        try {
            Snackbar snackbar = this.retrySnackbar;
            if (snackbar != null) {
                snackbar.dismiss();
            }
        } catch (Exception unused2) {
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        // Without an activity nothing is shown. Otherwise a recoverable error gets its resolution
        // dialog, tied to REQUEST_CODE, and the generic error message is shown as well.
        if (getActivity() != null) {
            if (youTubeInitializationResult != null && youTubeInitializationResult.isUserRecoverableError()) {
                youTubeInitializationResult.getErrorDialog(getActivity(), this.REQUEST_CODE).show();
            }
            try {
                Context context = getContext();
                if (!(context == null || context.getResources() == null)) {
                    String string1 = context.getResources().getString(2131951829);
                    if (string1 != null) {
                        showVideoError(true, string1, true);
                    }
                }
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean z) {
        try {
            // Listeners are attached before deciding whether to load, so both restored and fresh
            // players report errors and fullscreen changes.
            if (youTubePlayer != null) {
                youTubePlayer.setPlayerStateChangeListener(playerStateListener);
            }
            if (youTubePlayer != null) {
                youTubePlayer.setPlaybackEventListener(playbackListener);
            }
            if (youTubePlayer != null) {
                youTubePlayer.setOnFullscreenListener(fullscreenListener);
            }
            // A restored player keeps its own state and is only stored; a fresh one loads
            // youtubeId, but only when youtubeHelper is set.
            if (z) {
                getViewModel().player = youTubePlayer;
            } else if (this.youtubeHelper != null) {
                String videoUrl = getViewModel().videoLink;
                int youtubeCurrentTime = 0;
                // start position in seconds taken from the url's "t=" parameter
                if (videoUrl.contains("t=")) {
                    try {
                        // Everything after the first "t=" must be a plain integer. For example,
                        // "t=90" starts at 90 s (90000 ms), while "t=90s" or a trailing "&"
                        // parameter fails to parse and starts at 0. A null link throws before this
                        // point and is caught below, leaving the player unstored.
                        youtubeCurrentTime = Integer.parseInt(videoUrl.split("t=")[1]);
                    } catch (Exception unused) {
                        youtubeCurrentTime = 0;
                    }
                }
                LogHub.info("youtubeId: " + this.youtubeId);
                LogHub.info("youtubeCurrentTime: " + youtubeCurrentTime);
                if (youTubePlayer != null) {
                    youTubePlayer.loadVideo(this.youtubeId, youtubeCurrentTime * 1000);
                }
                // If the view model is already flagged as errored, the video is loaded but held
                // paused.
                if (getViewModel().isError && youTubePlayer != null) {
                    youTubePlayer.pause();
                }
                if (youTubePlayer != null) {
                    youTubePlayer.setFullscreen(false);
                }
                if (youTubePlayer != null) {
                    youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
                }
                getViewModel().player = youTubePlayer;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageChangeVideoSettingsToNormal(MessageChangeVideoSettingsToNormal messageChangeVideoSettingsToNormal) {
        try {
            exitFullscreen();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        // The child player fragment is stopped by hand and playback is paused; onResume resumes
        // the fragment but restarts play only when isFinished is set.
        super.onStop();
        LogHub.info("onStop");
        try {
            if (getViewModel().playerFragment != null) {
                getViewModel().playerFragment.onStop();
            }
            if (getViewModel().player != null) {
                getViewModel().player.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (getContext() != null) {
            try {
                // The first load attempt happens here once the view exists; exceptions are printed
                // rather than rethrown.
                loadVideoIfReady();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posted by showRetrySnackbar for the next countdown tick. It reads retryCount at run time, so
     * a change made in the meantime, such as the action's -1, takes effect.
     */
    static final class DelayedUpdateRunnable implements Runnable {
        final YouTubeFragment fragment;

        DelayedUpdateRunnable(YouTubeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            showRetrySnackbar(fragment, fragment.retryCount);
        }
    }
}
