/*
 * Drives the player screen's controls: the caller assigns the views and show flags, startPlayback
 * builds a PlaybackController session from source and the start values, and onClick routes each
 * button by view id to the session, dialogs or full-screen host. The session field is shared with
 * helper listeners that read overlay.session and trackDialog directly, so it must stay set while
 * controls are live. release tears the player down and saves watch history, and the retry button
 * calls release and then startPlayback. Screen locking keeps its flag in session.ended, which the
 * controller visibility listener reads.
 */
package app.player;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.momenzaq.videoplayer.R;
import com.momenzaq.videoplayer.data.database.AppDatabase;
import com.momenzaq.videoplayer.data.model.SingleSource;
import com.momenzaq.videoplayer.player.util.MyTrackSelectionView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import app.QualityAdapter;
import app.data.WatchHistoryDao;
import app.data.WatchHistoryEntry;
import app.video.player.base.BaseVideoPlayerFragment;
import app.video.twitter.TwitterPlayerFragment;
import r.i.b.b.b2.n;
import r.i.b.b.d2.t;
import r.i.b.b.e2.l0_2;
import r.i.b.b.j0_2;
import r.i.b.b.l1;
import r.i.b.b.p0_2;
import r.i.b.b.q0_2;
import r.i.b.b.r_2;

public class PlayerOverlay implements PlayerCallbacks, View.OnClickListener {
    public AudioManager audioManager;
    public ImageButton lockButton;
    public ImageButton unlockButton;
    /**
     * Mirrors the lock state; the flag the controls react to is session.ended, set alongside it in
     * setScreenLocked.
     */
    public boolean screenLocked = false;
    /**
     * Built by the quality picker and dismissed by SubtitleCloseListener, DialogDismissListener
     * and setSubtitleVisible.
     */
    public AlertDialog trackDialog;

    public ImageButton fullScreenButton;
    public ImageButton settingsButton;
    public ImageButton previousButton;
    public ImageButton nextButton;
    public Context context;
    public Activity activity;
    public SingleSource source;
    public boolean useWatchCache = false;
    public boolean autoPlay = true;
    public boolean showRotateButton = false;
    public boolean showSubtitleButton = false;
    public boolean showRepeatButton = false;
    public boolean showShuffleButton = false;
    public boolean showQualityButton = false;
    public boolean showPrevNextButtons = false;
    public boolean fullScreen = false;
    public boolean muteOnStart = false;
    public ProgressBar loadingIndicator;
    public ImageButton playButton;
    public ImageButton pauseButton;
    public ImageButton shuffleButton;
    public ImageButton repeatButton;
    public ImageButton qualityButton;
    public PlayerView playerView;
    /**
     * Both start values default to -1 and are handed unchanged to each new PlaybackController,
     * including the one the retry button builds.
     */
    public int startWindow = -1;
    public int startPosition = -1;
    /**
     * Null until startPlayback and again after release; most methods here dereference it without a
     * check.
     */
    public PlaybackController session;


    public ImageButton subtitleButton;
    public ImageButton rotateButton;
    public FullScreenCallbacks fullScreenCallbacks;
    /**
     * Created once per overlay so release can abandon focus with this same listener instance.
     */
    public final AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioFocusHandler(this);


    public PlayerOverlay(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }



    /**
     * Returns true when the current video's qualities are null or empty, after switching to the
     * no-quality icon; the quality picker uses the result to choose between its dialog and a
     * toast.
     */
    public final boolean updateQualityButton() {
        if (session.getCurrentVideo().qualities == null || session.getCurrentVideo().qualities.size() == 0) {
            qualityButton.setImageResource(R.drawable.ic_no_quality);
            return true;
        } else {
            qualityButton.setImageResource(R.drawable.ic_quality);
            return false;
        }
    }

    /**
     * A true loop shows the replay icon and disables the button; onClick's previous branch passes
     * false to enable it again.
     */
    public void updatePreviousButton(boolean loop) {
        if (loop) {
            previousButton.setImageResource(R.drawable.ic_replay);
            previousButton.setEnabled(false);

        } else {
            previousButton.setImageResource(R.drawable.ic_skip_previous);
            previousButton.setEnabled(true);

        }
    }


    @SuppressLint("WrongConstant")
    public void startPlayback() {
        if (context == null) {
            return;
        }
        // A source without a video list stops here with a toast, leaving session as it was.
        if (source.videos == null) {
            Toast.makeText(context, "can not play video", Toast.LENGTH_SHORT).show();
            return;
        }
        session = new PlaybackController(playerView, context, source, startWindow, startPosition, useWatchCache, this, fullScreenCallbacks);
        if (autoPlay) {
            session.resume();
        }

        if (showQualityButton) {
            updateQualityButton();

        }
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);


        // Subtitles start hidden; setSubtitleVisible(true) is what shows them.
        playerView.getSubtitleView().setVisibility(View.GONE);

        Display defaultDisplay = ((WindowManager) session.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // E.g. on a 1080-pixel-wide display SeekGestureListener treats a double tap with x below
        // 540 as a 5-second skip back and any other as a skip forward.
        defaultDisplay.getMetrics(metrics);
        // holds the screen width in pixels
        session.startIndex = metrics.widthPixels;
        GestureDetector detector = new GestureDetector(session.context, new SeekGestureListener(session));
        // This replaces any touch listener already set on the player view.
        session.playerView.setOnTouchListener(new GestureTouchListener(detector));
        playerView.setControllerVisibilityListener(new ControllerVisibilityListener(this));
        setVolumeMuted(muteOnStart);
    }

    /**
     * Each step checks its reference and clears it, so a second call finds nothing left to do.
     */
    public void release() {
        if (audioManager != null) {
            // Focus must be abandoned with the same listener object, which is why it is a final
            // field.
            audioManager.abandonAudioFocus(audioFocusListener);
            audioManager = null; // Clear the reference
        }
        if (session != null) {
            // History is saved before teardown because saveWatchHistory reads the player's current
            // position.
            if (session.player != null) {
                ((PlayerOverlay) session.callbacks).saveWatchHistory();
                session.playerView.setPlayer(null);
                l1 player = session.player;
                player.U();
                r_2 noisyReceiverManager = player.n;
                // The receiver is unregistered only while c marks it registered, and c is cleared
                // so it is not unregistered twice.
                if (noisyReceiverManager.c) {
                    noisyReceiverManager.a.unregisterReceiver(noisyReceiverManager.b);
                    noisyReceiverManager.c = false;
                }
                player.o.a(true);
                player.p.a = false;
                j0_2 playerImpl = player.c;
                Integer.toHexString(System.identityHashCode(playerImpl));
                String deviceInfo = l0_2.e;
                HashSet<String> moduleNames = q0_2.a;
                synchronized (q0_2.class) {
                    String modules = q0_2.b;
                }
                p0_2 internalPlayer = playerImpl.f;
                // Holds internalPlayer's monitor: unless E is already set or thread h has stopped,
                // it sends 7 through g.c and waits until E becomes true.
                synchronized (internalPlayer) {
                    if (!internalPlayer.E && internalPlayer.h.isAlive()) {
                        internalPlayer.g.c(7);
                        boolean wasInterrupted = false;
                        while (!internalPlayer.E) {
                            try {
                                internalPlayer.wait();
                            } catch (InterruptedException e) {
                                // An interrupt does not end the wait; it is remembered and
                                // re-raised on this thread after the loop, so callers still see
                                // it.
                                wasInterrupted = true;
                            }
                        }
                        if (wasInterrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                playerImpl.e.removeCallbacksAndMessages(null);
                playerImpl.t = playerImpl.H(false, false, false, 1);
                player.K();
                Surface surface = player.r_3;
                // The surface is released only when s is set, but the reference is cleared either
                // way.
                if (surface != null) {
                    if (player.s) {
                        surface.release();
                    }
                    player.r_3 = null;
                }
                r.i.b.b.z1.m mediaSource = player.z;
                // z is handed m_2 through q and then cleared.
                if (mediaSource != null) {
                    mediaSource.q(player.m_2);
                    player.z = null;
                }
                if (player.E) {
                    throw null;
                }
                r.i.b.b.d2.g bandwidthMeter = player.l;
                r.i.b.b.r1.c analyticsCollector = player.m_2;
                ((t) bandwidthMeter).c.a(analyticsCollector);
                player.A = Collections.emptyList();
                // The session listener is passed to j before the player reference is dropped, and
                // the session is cleared below so later calls see none.
                session.player.j(session.playerListener);
                session.player = null;
            }
            session = null;

        }
    }


    /**
     * Stores one entry for the current video with its position in whole seconds, e.g. 95,400 ms
     * becomes 95; nothing is written unless useWatchCache is set.
     */
    public final void saveWatchHistory() {
        try {
            if (session == null || session.getCurrentVideo() == null) {
                return;
            }
            List<WatchHistoryEntry> historyEntries = new ArrayList<>();
            historyEntries.add(new WatchHistoryEntry(session.getCurrentVideo().id,
                    session.getCurrentVideo() == null ? 0L : session.player.getCurrentPosition() / 1000L));
            if (useWatchCache) {
                // Any exception here or earlier is caught and ignored, so a failed write leaves no
                // entry and no error.
                WatchHistoryDao watchHistoryDao = AppDatabase.getInstance(context.getApplicationContext()).watchHistoryDao();
                watchHistoryDao.insert(historyEntries);
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * True shows play and hides pause, false the reverse; nothing happens without a session or
     * player view.
     */
    public void setPlayPauseVisible(boolean show) {
        if (session != null && playerView != null) {

            if (show) {
                pauseButton.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
            } else {
                playButton.setVisibility(View.GONE);
                pauseButton.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Acts only on a change: muting while y is above 0 calls S(0) and shows play, unmuting while y
     * is 0 calls S(1) and shows pause; e.g. mute true with y already 0 does nothing.
     */
    public void setVolumeMuted(boolean mute) {
        if (session.player.y > 0 && mute) {
            session.player.S(0);
            ((PlayerOverlay) session.callbacks).setPlayPauseVisible(true);
        } else if (!mute && session.player.y == 0) {
            session.player.S(1);
            ((PlayerOverlay) session.callbacks).setPlayPauseVisible(false);
        }
    }


    /**
     * onClick's full-screen branch reads this tag to pick the next direction, so it flips to
     * "not_full_screen" here and back to "full_screen" in exitFullScreen.
     */
    public final void enterFullScreen() {
        fullScreenButton.setTag("not_full_screen");
        if (showRotateButton) {
            rotateButton.setVisibility(View.VISIBLE);
        }
        fullScreen = true;
        fullScreenButton.setImageResource(R.drawable.ic_fullscreen_exit);
    }

    /**
     * Each optional button follows its show flag, with previous and next sharing one flag; all
     * these views must be assigned before calling.
     */
    public void updateButtonVisibility() {
        if (showRepeatButton) {
            repeatButton.setVisibility(View.VISIBLE);
        } else {
            repeatButton.setVisibility(View.GONE);
        }
        if (showSubtitleButton) {
            subtitleButton.setVisibility(View.VISIBLE);
        } else {
            subtitleButton.setVisibility(View.GONE);
        }
        if (showShuffleButton) {
            shuffleButton.setVisibility(View.VISIBLE);
        } else {
            shuffleButton.setVisibility(View.GONE);
        }

        if (showQualityButton) {
            qualityButton.setVisibility(View.VISIBLE);
        } else {
            qualityButton.setVisibility(View.GONE);
        }

        if (showPrevNextButtons) {
            nextButton.setVisibility(View.VISIBLE);
            previousButton.setVisibility(View.VISIBLE);
        } else {
            nextButton.setVisibility(View.GONE);
            previousButton.setVisibility(View.GONE);
        }
    }


    public void exitFullScreen() {
        fullScreenButton.setTag("full_screen");
        // Unlike enterFullScreen, the rotate button is hidden whatever showRotateButton says.
        rotateButton.setVisibility(View.GONE);
        fullScreen = false;
        fullScreenButton.setImageResource(R.drawable.ic_fullscreen_enter);
    }

    public void setLoadingVisible(boolean show) {
        loadingIndicator.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setSettingsVisible(boolean show) {
        settingsButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setSubtitleVisible(boolean show) {
        if (session == null || playerView.getSubtitleView() == null) {
            return;
        }

        if (!show) {
            playerView.getSubtitleView().setVisibility(View.GONE);

        } else {
            // Showing subtitles also closes trackDialog, which must already have been built by the
            // quality picker.
            this.trackDialog.dismiss();
            playerView.getSubtitleView().setVisibility(View.VISIBLE);

        }
    }


    /**
     * Locking and unlocking do nothing without a session or player view.
     */
    public final void setScreenLocked(boolean lock) {
        if (session == null || playerView == null) {
            return;
        }
            // session.ended doubles as the lock flag: while true, ControllerVisibilityListener
            // keeps rotate, play and pause hidden.
            session.ended = lock;
        if (lock) {
            screenLocked = true;
            playerView.d();
            lockButton.setVisibility(View.GONE);
            unlockButton.setVisibility(View.VISIBLE);

        } else {
            screenLocked = false;
            playerView.i(playerView.h());
            lockButton.setVisibility(View.VISIBLE);
            unlockButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Buttons are told apart by view id; an id matching no branch is ignored.
        int vId = v.getId();
        // The shuffle on and off ids mute and unmute playback through setVolumeMuted.
        if (vId == R.id.shuffle_button_on) {
            setVolumeMuted(true);
        } else if (vId == R.id.shuffle_button_off) {
            setVolumeMuted(false);
        } else if (vId == R.id.track_button) {
            // Starts true and stays true only when the first renderer type, b[0], is 2; type 1
            // clears it when the scan below finds any format, and any other type clears it
            // directly.
            boolean allowAdaptiveSelections = true;
            n trackSelector = session.trackSelector;
            if (trackSelector != null) {
                n.a mappedTrackInfo = trackSelector.c;
                if (mappedTrackInfo != null) {
                    l1 player = session.player;
                    if (player != null && player.q != null) {
                        int firstRendererType = mappedTrackInfo.b[0];
                        if (firstRendererType != 2) {
                            if (firstRendererType == 1) {
                                int videoSupport = 0;
                                for (int renderer = 0; renderer < mappedTrackInfo.a; renderer++) {
                                    if (mappedTrackInfo.b[renderer] == 2) {
                                        int[][] formatSupport = mappedTrackInfo.e[renderer];
                                        int rendererSupport = 0;
                                        // highest support level over all formats of this renderer
                                        outer:
                                        for (int[] groupSupport : formatSupport) {
                                            for (int support : groupSupport) {
                                                // The low three bits set the level: 0 to 2 count as
                                                // 1, 3 as 2, 4 as 3 and ends this renderer's scan,
                                                // anything else throws; e.g. low bits 3 then 4 give
                                                // 2, then 3.
                                                int formatLevel = support & 7;
                                                int level;
                                                if (formatLevel != 0 && formatLevel != 1 && formatLevel != 2) {
                                                    if (formatLevel != 3) {
                                                        if (formatLevel != 4) {
                                                            throw new IllegalStateException();
                                                        }
                                                        rendererSupport = 3;
                                                        break outer;
                                                    }
                                                    level = 2;
                                                } else {
                                                    level = 1;
                                                }
                                                rendererSupport = Math.max(rendererSupport, level);
                                            }
                                        }
                                        videoSupport = Math.max(videoSupport, rendererSupport);
                                    }
                                }
                                // Every accepted format scores at least 1, so any type-2 renderer
                                // with a format makes videoSupport nonzero and disables adaptive
                                // selections.
                                if (videoSupport != 0) {
                                    allowAdaptiveSelections = false;
                                }
                            } else {
                                allowAdaptiveSelections = false;
                            }
                        }
                        DefaultTrackSelector selector = session.trackSelector;
                        long duration = session.player.q.e;
                        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(activity);
                        // The static duration is set before inflating so the selection view reads
                        // this player's q.e.
                        MyTrackSelectionView.duration = duration;
                        View selectionLayout = LayoutInflater.from(dialogBuilder.getContext()).inflate(2131558506, null);
                        MyTrackSelectionView selectionView = (MyTrackSelectionView) selectionLayout.findViewById(2131362298);
                        selectionView.trackSelector = selector;
                        // Only renderer 0 is offered in this dialog.
                        selectionView.rendererIndex = 0;
                        selectionView.updateViews();
                        // OK applies the selection through TrackSelectionConfirmListener; cancel
                        // closes with no change.
                        TrackSelectionConfirmListener confirmListener = new TrackSelectionConfirmListener(selectionView);
                        Pair pair = Pair.create(dialogBuilder.setView(selectionLayout).setPositiveButton(android.R.string.ok, confirmListener)
                                .setNegativeButton(android.R.string.cancel, null).create(), selectionView);
                        ((MyTrackSelectionView) pair.second).setShowDisableOption(false);
                        ((MyTrackSelectionView) pair.second).setAllowAdaptiveSelections(allowAdaptiveSelections);
                        ((MyTrackSelectionView) pair.second).animate();
                        String listViewDescription = "dialogPair.first.getListView()"
                                + ((android.app.AlertDialog) pair.first).getListView();
                        ((android.app.AlertDialog) pair.first).show();
                    }
                }
            }
        } else if (vId == R.id.fullscreen_button) {
            // The tag holds "full_screen" while windowed, so a click from that state enters full
            // screen and any other tag exits.
            if (fullScreenButton.getTag().equals("full_screen")) {
                enterFullScreen();
                if (fullScreenCallbacks != null) {
                    // The callbacks are cast to TwitterPlayerFragment, and the host's own overlay
                    // is switched too before the fragment is notified.
                    BaseVideoPlayerFragment fragment = (TwitterPlayerFragment) fullScreenCallbacks;
                    fragment.getPlayerHost().playerHolder.overlay.enterFullScreen();
                    fragment.onEnterFullScreen();
                }
            } else {
                exitFullScreen();
                if (fullScreenCallbacks != null) {
                    BaseVideoPlayerFragment fragment = (TwitterPlayerFragment) fullScreenCallbacks;
                    fragment.getPlayerHost().playerHolder.overlay.exitFullScreen();
                    fragment.onExitFullScreen();
                }
            }


        } else if (vId == R.id.quality_picker) {
            // updateQualityButton doubles as the check: false means the video has qualities and
            // the dialog opens, true shows the no-quality toast.
            if (session != null && playerView.getSubtitleView() != null) {

                if (!updateQualityButton()) {
                    // Playback stays paused while the dialog is open; its two buttons resume it.
                    session.pause();
                    if (activity != null) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
                        LayoutInflater inflater = LayoutInflater.from(context);

                        final View dialogView = inflater.inflate(R.layout.track_select_dialog, null);

                        builder.a.n = dialogView;


                        this.trackDialog = builder.a();

                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        params.copyFrom(this.trackDialog.getWindow().getAttributes());
                        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        params.gravity = Gravity.CENTER;
                        // The dialog window wraps its content and sits centered.
                        this.trackDialog.getWindow().setAttributes(params);
                        RecyclerView qualityRecyclerView = dialogView.findViewById(R.id.select_dialog_listview);
                        // The adapter is handed the current video's quality list together with the
                        // session.
                        QualityAdapter qualityAdapter = new QualityAdapter(session.getCurrentVideo().qualities, session);
                        qualityRecyclerView.setAdapter(qualityAdapter);

                        for (int i = 0; i < session.getCurrentVideo().qualities.size(); i++) {
                            String quality = session.getCurrentVideo().qualities.get(i).name;

                        }
                        // Retrieve views from the dialog layout
                        TextView closeButton = dialogView.findViewById(R.id.remove_subtitle_button);
                        Button Subtitle_settings = dialogView.findViewById(R.id.Subtitle_settings);


                        closeButton.setOnClickListener(new SubtitleCloseListener(this));
                        Subtitle_settings.setOnClickListener(new DialogDismissListener(this));
                        // Outside taps do not close the dialog, leaving its buttons, which resume
                        // playback, as the way out.
                        this.trackDialog.setCanceledOnTouchOutside(false);

                        this.trackDialog.show();
                    }
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.no_quality), Toast.LENGTH_SHORT).show();
                }
            }
        } else if (vId == R.id.lock_button) {
            setScreenLocked(true);
        } else if (vId == R.id.unlock_button) {
            setScreenLocked(false);
        } else if (vId == R.id.repeat_button_off) {
            // The repeat-off button seeks the session back to 0.
            session.seek(0, true);

        } else if (vId == R.id.close_button) {
            // Closing defers to the activity's back handling and does nothing without an activity.
            if (activity != null) {
                activity.onBackPressed();
            }
        } else if (vId == R.id.try_again) {

            // Releases the old session, then builds a fresh one from the same source and start values.
            release();
            startPlayback();
            // After the restart the loading indicator shows and the settings button hides.
            setLoadingVisible(true);
            setSettingsVisible(false);

        } else if (vId == R.id.button_next) {
            // Logic for playing next video
            session.playNext();

            // The icon is refreshed because the new video may have a different quality list.
            updateQualityButton();
        } else if (vId == R.id.button_prev) {
            ((PlayerOverlay) session.callbacks).updatePreviousButton(false);

            // On the first video the previous button restarts it from 0 instead of moving back.
            if (session.currentIndex == 0) {
                session.seek(0, false);
            } else {
                if (session.currentIndex > 0) {
                    // The current video's position is saved before the index moves, then the
                    // earlier video's media source is built and passed to the player's J.
                    session.saveWatchedPosition();
                    session.currentIndex--;
                    session.mediaSource = session.createMediaSource(session.source.videos.get(session.currentIndex), session.cacheFactory);
                    session.player.J(session.mediaSource, true, true);
                    // A stored watchedPosition makes the earlier video resume there.
                    if (session.source.videos.get(session.currentIndex).watchedPosition != null) {

                        session.seek(session.source.videos.get(session.currentIndex).watchedPosition, false);

                    }
                }

            }
            updateQualityButton();
        }
    }

    public enum PlayerOption {
        VIDEO_SOURCE,
        USE_WATCH_CACHE,
        VIDEO_AUTO_PLAY,
        VIDEO_PLAY_MUTE,
        DISPLAY_BACK_BUTTON,
        DISPLAY_QUALITY_SETTING,
        DISPLAY_REPEAT,
        DISPLAY_SHUFFLE,
        DISPLAY_SUBTITLE,
        DISPLAY_PREV_NEXT,
        VIDEO_RESIZE_MODE,
        VIDEO_SCALE_MODE
    }
}
