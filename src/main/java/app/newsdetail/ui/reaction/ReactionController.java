/*
 * Drives the like and dislike buttons of one news item or comment. Each click handler flips the
 * SparkButton checked state, changes the in-memory count, sends a reaction code to the server and
 * fades the count label. The codes sent are 1 for like, 2 for dislike, 3 to remove a like and 4 to
 * remove a dislike. On a user click, setLiked and setDisliked first undo the opposite reaction, so
 * only one button stays checked. An inDB value of true restores a stored state without sending any
 * request.
 */
package app.newsdetail.ui.reaction;

import android.content.Context;
import android.os.AsyncTask;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.varunest.sparkbutton.SparkButton;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import app.comments.ui.OwnerHolder;
import app.content.SoundPlayer;
import app.firebase.ApiRepository;
import app.firebase.BestTeamsResponseCallback;
import app.network.connectivity.Resource;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.core.content.ContextCompat;
import app.util.Layouts;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

public class ReactionController {
    public Context context;
    public ReactionRepository repository;
    public LifecycleOwner lifecycleOwner;
    public OwnerHolder listener;

    public LinearLayout likesLayout, dislikesLayout;
    public SparkButton likeButton, dislikeButton;
    public TextView likeCountView, dislikeCountView;
    /**
     * likeCount and dislikeCount are the shown values and stay 0 until resetCounts copies
     * initialLikes and initialDislikes into them; newsId and commentId go with every reaction
     * request.
     */
    public int initialDislikes, initialLikes, likeCount = 0, dislikeCount = 0, newsId, commentId;

    public ReactionController(ReactionRepository repository, Context context, int newsId, int commentId, LinearLayout likesLayout, LinearLayout dislikesLayout, SparkButton likeButton, TextView likeCountView, SparkButton dislikeButton, TextView dislikeCountView, int initialLikes, int initialDislikes, LifecycleOwner lifecycleOwner, OwnerHolder listener) {
        this.repository = repository;
        this.context = context;
        this.newsId = newsId;
        this.commentId = commentId;

        this.likesLayout = likesLayout;
        this.dislikesLayout = dislikesLayout;
        this.likeButton = likeButton;
        this.likeCountView = likeCountView;
        this.dislikeButton = dislikeButton;
        this.dislikeCountView = dislikeCountView;
        this.initialLikes = initialLikes;
        this.initialDislikes = initialDislikes;

        this.lifecycleOwner = lifecycleOwner;
        this.listener = listener;
    }

    /**
     * A fresh MutableLiveData is created for each call and stored on the repository before the
     * request, so the network callback and the observer below work on the same instance.
     */
    public final void sendReaction(int reaction) {
        MutableLiveData<Resource<ResultModelBase<List<ResponseBody>>>> liveData = new MutableLiveData<>();
        repository.reactionsLiveData = liveData;
        ApiRepository apiRepository = repository.reactionDao;
        // The debug message is built from the repository, the live data and the method name, then
        // logged through Timber.
        String logMessage = Layouts.appendAll(Layouts.beginMessage(apiRepository, liveData, "mutableLiveData"), ApiRepository.TAG, "addNewsLikeDislike");
        timber.log.Timber.d(logMessage);
        SoundPlayer soundPlayer = apiRepository.soundPlayer;
        // only a like (1) or a dislike (2) plays a raw sound
        int soundId = 0;
        if (reaction == 1) {
            soundId = 2131886089;
        } else if (reaction == 2) {
            soundId = 2131886082;
        }
        if (soundId > 0) {
            soundPlayer.playSound(soundId);
        }
        // The request carries a newly generated token, a fixed 1, newsId, the reaction code and
        // commentId; BestTeamsResponseCallback gets the same liveData to report the outcome into.
        apiRepository.retrofitService.createCommentsService().addNewsLikeDislike(apiRepository.tokenGeneration.generateToken(), 1, newsId, reaction, commentId)
                .enqueue(new BestTeamsResponseCallback(apiRepository, liveData));
        repository.reactionsLiveData.removeObservers(lifecycleOwner);
        LiveData reactionsLiveData = repository.reactionsLiveData;
        // CommentReactionObserver receives this controller, the live data and the reaction code,
        // so it can tell which request a response belongs to.
        reactionsLiveData.observe(lifecycleOwner, new CommentReactionObserver(this, reactionsLiveData, reaction));
    }

    /**
     * The task runs on AsyncTask's shared thread pool because the repository's database methods
     * assert they are not on the main thread.
     */
    public void reloadReactions(int id) {
        new NewsReactionDeleteTask(this, id).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public void syncReaction(int reaction) {
        new NewsReactionUpdateTask(this, reaction).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * A checked button is undone, with a request and a fade; an unchecked one is set. Any
     * exception thrown here is discarded without logging.
     */
    public void onDislikeClick() {
        try {
            if (context == null) return;
            if (dislikeButton.isChecked()) {
                undoDislike(false, false);
            } else
                setDisliked(false);
        } catch (Exception e) {
        }
    }

    /**
     * With inDB false, a checked like is undone with updateOnly true, which suppresses its own
     * fade, and then code 2 is sent. Example: like checked, likeCount 10, dislikeCount 3 gives
     * like 9, dislike 4, requests 3 then 2, and both labels fade.
     */
    public final void setDisliked(boolean inDB) {
        dislikeButton.setChecked(true);
        dislikeCountView.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        dislikeCount++;

        boolean fadeoutLike = false;
        if (!inDB) {
            if (likeButton.isChecked()) {
                fadeoutLike = true;
                undoLike(true, false);
            }
            sendReaction(2);
        }

        playFadeAnimation(false, fadeoutLike, true);
    }

    /**
     * Same toggle as onDislikeClick, except that exceptions are printed to the stack trace.
     */
    public void onLikeClick() {
        try {
            if (context == null) return;
            if (likeButton.isChecked()) {
                undoLike(false, false);
            } else {
                setLiked(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also plays the SparkButton burst animation. With inDB true the stored state is shown with no
     * request, and only the like label fades.
     */
    public void setLiked(boolean inDB) {
        likeButton.setChecked(true);
        likeCountView.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        likeButton.playAnimation();
        likeCount++;

        boolean fadeoutDislike = false;
        if (!inDB) {
            if (dislikeButton.isChecked()) {
                fadeoutDislike = true;
                undoDislike(true, false);
            }
            sendReaction(1);
        }

        playFadeAnimation(false, true, fadeoutDislike);

    }

    /**
     * The load task starts in the background and this method does not wait for it; the counts are
     * restored to the initial values and written to the labels at once.
     */
    public void resetCounts() {
        new NewsReactionLoadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        likeCount = initialLikes;
        dislikeCount = initialDislikes;
        playFadeAnimation(true, false, false);
    }

    /**
     * The alpha goes from 1 to 0 in 200 ms, and one REVERSE repeat brings it back, for 400 ms in
     * total. One animation instance is shared by both labels, and the listener is given settext.
     */
    public void playFadeAnimation(boolean settext, boolean fadeoutLikes, boolean fadeoutDislike) {
        AlphaAnimation alp = new AlphaAnimation(1.0f, 0.0f);
        alp.setDuration(200);
        alp.setRepeatCount(1);
        alp.setRepeatMode(Animation.REVERSE);
        alp.setAnimationListener(new ReactionAnimationListener(this, settext));

        if (settext)
            updateCountTexts();

        if (fadeoutLikes)
            likeCountView.startAnimation(alp);

        if (fadeoutDislike)
            dislikeCountView.startAnimation(alp);

    }

    /**
     * Counts above 1000 are shown in thousands with at most one decimal plus the thousand string,
     * for example 2300 → "2.3". Exactly 1000 prints "1000", and negative counts print "0".
     * Locale.US symbols keep the dot as the separator.
     */
    public final void updateCountTexts() {
        DecimalFormatSymbols formatsymbol = new DecimalFormatSymbols(Locale.US);
        if (likeCount > 1000) {
            likeCountView.setText(new DecimalFormat("#.#", formatsymbol).format((double) likeCount / 1000)
                    + context.getResources().getString(R.string.

                    thousand));
        } else if (likeCount < 0) {
            likeCountView.setText("0");
        } else {
            likeCountView.setText(likeCount + "");
        }

        if (dislikeCount > 1000) {
            dislikeCountView.setText(new DecimalFormat("#.#", formatsymbol).format((double) dislikeCount / 1000)
                    + context.getResources().getString(R.string.

                    thousand));
        } else if (dislikeCount < 0) {
            dislikeCountView.setText("0");
        } else {
            dislikeCountView.setText(dislikeCount + "");
        }
    }

    /**
     * updateOnly skips the fade, as when setLiked clears a dislike and runs its own fade; inDB
     * skips sending code 4. A negative dislikeCount is later shown as 0.
     */
    public final void undoDislike(boolean updateOnly, boolean inDB) {
        dislikeButton.setChecked(false);
        dislikeCountView.setTextColor(ContextCompat.getColor(context, R.color.colorGray2));
        dislikeCount--;
        if (!inDB)
            sendReaction(4);
        if (!updateOnly)
            playFadeAnimation(false, false, true);
    }

    /**
     * Mirror of undoDislike for the like side, sending code 3 unless inDB is true.
     */
    public final void undoLike(boolean updateOnly, boolean inDB) {
        likeButton.setChecked(false);
        likeCountView.setTextColor(ContextCompat.getColor(context, R.color.colorGray2));
        likeCount--;
        if (!inDB)
            sendReaction(3);
        if (!updateOnly)
            playFadeAnimation(false, true, false);
    }
}
