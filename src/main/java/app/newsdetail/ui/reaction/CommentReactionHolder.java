/*
 * Reaction controller for one comment. It feeds the comment's id and like and dislike counts to
 * ReactionController, and it routes the persistence hooks to comment-specific async tasks.
 * resetCounts loads the stored reaction, restores the initial counts and plays the fade animation.
 * syncReaction writes a reaction type through CommentReactionUpdateTask, and reloadReactions
 * deletes one through CommentReactionDeleteTask, both on the thread pool executor.
 */
package app.newsdetail.ui.reaction;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.varunest.sparkbutton.SparkButton;

import androidx.lifecycle.LifecycleOwner;

import app.comments.ui.OwnerHolder;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentObject;

/**
 * Holder for comments
 * */
public class CommentReactionHolder extends ReactionController{

    /**
     * The tasks read its id and parent id to find, write and delete the stored reaction row.
     */
    public CommentObject comment;

    public CommentReactionHolder(ReactionRepository repository,
                                 Context context,
                                 CommentObject comment,
                                 int newsId,
                                 LinearLayout likesLayout,
                                 LinearLayout dislikesLayout,
                                 SparkButton likeButton,
                                 TextView likeCountView,
                                 SparkButton dislikeButton,
                                 TextView dislikeCountView,
                                 LifecycleOwner lifecycleOwner,
                                 OwnerHolder listener) {

        // Both layout arguments are replaced by null here, so CommentReactionLoader attaches click
        // handlers only to the two buttons.
        super(repository,context,
                comment.getId(),
                newsId,
                null,
                null,
                likeButton,
                likeCountView,
                dislikeButton,
                dislikeCountView,
                comment.getLikeNum(),
                comment.getDislikeNum(),
                lifecycleOwner,
                listener);

        this.comment = comment;
    }

    @Override
    public void resetCounts() {
        //load stored reaction to set buttons state
        new CommentReactionLoader(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        //set default counts
        likeCount = initialLikes;
        // The loader's lookup runs in the background, so these counts are set before it returns.
        // It later applies the checked states and enables the buttons.
        dislikeCount = initialDislikes;
        //play buttons animation
        playFadeAnimation(true, false, false);
    }


    /**
     * The thread pool executor lets this run alongside other AsyncTasks instead of waiting on the
     * default serial executor.
     */
    @Override
    public void syncReaction(int finalReactionType) {
        //async task to insert or update reaction in db
        new CommentReactionUpdateTask(this, finalReactionType)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void reloadReactions(int reaction) {

        //async task to delete reaction from db
        new CommentReactionDeleteTask(this, reaction)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
