package app.newsdetail.ui.reaction;

import android.os.AsyncTask;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsUserReactionModel;

// task used to delete news reaction from database
public class NewsReactionDeleteTask extends AsyncTask<Void, Void, Void> {

    public final ReactionController fragment;
    public final int reactionType;

    public NewsReactionDeleteTask(ReactionController fragment, int reactionType) {
        this.fragment = fragment;
        this.reactionType = reactionType;
    }

    /**
     * Builds a model from news id, type and user id and passes it to
     * repository.deleteNewsReaction. Errors are swallowed, and nothing is returned to the UI
     * thread.
     */
    @Override
    public Void doInBackground(Void[] voids) {

        //delete from db
        try {
            LogHub.info("deleteReactionInDatabase: " + reactionType);
           NewsUserReactionModel newsUserReactionModel = new NewsUserReactionModel(
                    fragment.newsId,reactionType, fragment.commentId);
            fragment.repository.deleteNewsReaction(newsUserReactionModel);

        } catch (Exception ignored) {
        }
        return null;
    }

    @Override
    public void onPostExecute(Void newsReactionModel) {
        super.onPostExecute(newsReactionModel);
    }
}
