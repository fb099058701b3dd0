package app.newsdetail.ui.reaction;

import android.os.AsyncTask;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsUserReactionModel;

/**
 * used to add and update record in data base
 * */
public class NewsReactionUpdateTask extends AsyncTask<Void, Void, NewsUserReactionModel> {

    public final ReactionController fragment;
    public final int reactionType;

    public NewsReactionUpdateTask(ReactionController fragment, int reactionType) {
        this.fragment = fragment;
        this.reactionType = reactionType;
    }

    /**
     * Upsert keyed by news id and user id. An existing row gets the new type through
     * replaceNewsReaction; otherwise a new row goes to updateNewsReaction.
     */
    @Override
    public NewsUserReactionModel doInBackground(Void[] voids) {

        //get reaction from db
        NewsUserReactionModel newsReactionModel = fragment.repository
                .getNewsReaction(fragment.newsId, fragment.commentId);

        try {

            LogHub.info("updateReactionInDatabase: " + reactionType);
            //if exists in db, update in db
            if (newsReactionModel != null) {
                //set new added reaction to update
                newsReactionModel.setReactionType(reactionType);
                //update db
                fragment.repository.replaceNewsReaction(newsReactionModel);


            }
            //if not exists, insert new record
            else {
                // Constructor order is news id, type, user id, e.g. (15, 2, userId) for a dislike.
                newsReactionModel =
                        new NewsUserReactionModel(fragment.newsId, reactionType, fragment.commentId);
                //insert in db
                fragment.repository.updateNewsReaction(newsReactionModel);
            }
        } catch (Exception ignored) {
        }
        // The model is returned even if the write failed, because write errors are swallowed
        // above.
        return newsReactionModel;
    }

    @Override
    public void onPostExecute(NewsUserReactionModel newsReactionModel) {
        super.onPostExecute(newsReactionModel);
    }
}
