/*
 * Loads the user's stored reaction for one comment in the background, then sets up the buttons on
 * the main thread. doInBackground looks the reaction up by comment id and parent id through the
 * repository's DAO, and returns null on any failure. onPostExecute resets both buttons and count
 * colors, then marks the stored choice and enables the buttons. Last it attaches the click
 * listeners, each of which calls the holder's onLikeClick or onDislikeClick.
 */
package app.newsdetail.ui.reaction;

import android.os.AsyncTask;

import androidx.core.content.ContextCompat;

import app.database.dao.CommentsReactionDaoImpl;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentsUserReactionModel;
import melvitro.shoot.yalla.com.melvitro.R;

//task used to load user comment reaction from database to initialize buttons
public class CommentReactionLoader extends AsyncTask<Void, Void, CommentsUserReactionModel> {
    public final CommentReactionHolder holder;

    public CommentReactionLoader(CommentReactionHolder holder) {
        this.holder = holder;
    }

    @Override
    public CommentsUserReactionModel doInBackground(Void[] voids) {
        CommentsUserReactionModel reaction = null;
        // The cast expects favoriteDao to be a CommentsReactionDaoImpl. A cast or query failure
        // leaves reaction null, which is handled exactly like having no stored reaction.
        try {
            //get from db by comment Id and parent id
            reaction = ((CommentsReactionDaoImpl) this.holder.repository.newsDao.favoriteDao)
                    .findReaction(holder.comment.getId(), holder.comment.getParentId());
        }catch (Exception ignore){

        }

        return reaction;
    }

    @Override
    public void onPostExecute(CommentsUserReactionModel reactionModel) {
        // Colors and checked states are reset before the stored type is applied, so a red count or
        // checked button from an earlier state is never left over.
        try {
            //set default color of texts
            this.holder.likeCountView.setTextColor(
                    ContextCompat.getColor(holder.context, R.color.gray_700));
            this.holder.dislikeCountView.setTextColor(
                    ContextCompat.getColor(holder.context, R.color.gray_700));
            //set buttons state to not checked
            this.holder.likeButton.setChecked(false);
            this.holder.dislikeButton.setChecked(false);

            // Type 1 checks like and turns its count red, and type 2 does the same for dislike.
            // Null or any other type leaves both gray and unchecked.
            if (reactionModel != null) {
                //check reaction type
                switch (reactionModel.getReactionType()) {
                    case 1://like
                        //change selected like
                        this.holder.likeCountView
                                .setTextColor(ContextCompat.getColor(holder.context, R.color.red));
                        this.holder.likeButton.setChecked(true);
                        break;

                    case 2://dislike
                        //change selected dislike
                        this.holder.dislikeButton.setChecked(true);
                        this.holder.dislikeCountView
                                .setTextColor(ContextCompat.getColor(holder.context, R.color.red));
                        break;

                }
            }

            // The buttons are enabled only after their checked state has been set.
            this.holder.likeButton.setEnabled(true);
            this.holder.dislikeButton.setEnabled(true);

            //set clicks
            if (this.holder.likesLayout != null) {
                // The layouts are optional, and CommentReactionHolder passes null for both, so for
                // comments only the buttons get handlers.
                this.holder.likesLayout
                        .setOnClickListener(new CommentReplyClickListener(this));
            }
            // Like button leads to onLikeClick and dislike button to onDislikeClick, through the
            // listener classes created here.
            this.holder.likeButton
                    .setOnClickListener(new CommentDislikeClickListener(this));

            if (this.holder.dislikesLayout != null) {
                this.holder.dislikesLayout
                        .setOnClickListener(new CommentExtraClickListener(this));
            }
            this.holder.dislikeButton
                    .setOnClickListener(new CommentLikeClickListener(this));

            super.onPostExecute(reactionModel);
        } catch (Exception ignore) {
        }

    }
}
