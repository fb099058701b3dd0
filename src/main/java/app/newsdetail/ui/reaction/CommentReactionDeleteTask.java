package app.newsdetail.ui.reaction;

import android.os.AsyncTask;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentsUserReactionModel;

// task used to delete comment reaction from db
public class CommentReactionDeleteTask extends AsyncTask<Void, Void, Void> {

    public final CommentReactionHolder holder;
    public final int reactionType;

    public CommentReactionDeleteTask(CommentReactionHolder holder, int reactionType) {
        this.holder = holder;
        this.reactionType = reactionType;
    }

    /**
     * Builds a model from comment id, parent id and the given type and passes it to
     * repository.deleteCommentReaction. Failures are swallowed, and nothing reaches the UI thread.
     */
    @Override
    public Void doInBackground(Void[] voids) {


        //delete from db
        try {

            LogHub.info("deleteReactionInDatabase: " + reactionType);

            CommentsUserReactionModel commentsUserReactionModel = new CommentsUserReactionModel(
                    holder.comment.getId(), holder.comment.getParentId(),reactionType);
            holder.repository.deleteCommentReaction(commentsUserReactionModel);
        } catch (Exception ignored) {
        }
        return null;
    }

    @Override
    public void onPostExecute(Void commentsReactionModel) {
        super.onPostExecute(commentsReactionModel);
    }
}
