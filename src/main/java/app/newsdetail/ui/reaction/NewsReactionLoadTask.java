/*
 * Loads the user's stored reaction for a news item in the background, then prepares the reaction
 * buttons on the main thread. doInBackground asks the repository for the reaction by newsId and
 * the holder's commentId, and gives null on error. onPostExecute sets both count texts gray, then
 * checks and highlights the stored choice. It then enables the buttons and wires the layouts and
 * buttons to the holder's like and dislike handlers.
 */
package app.newsdetail.ui.reaction;

import android.os.AsyncTask;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsUserReactionModel;
import melvitro.shoot.yalla.com.melvitro.R;

/**
 * load record from database to initialize buttons
 */
public class NewsReactionLoadTask extends AsyncTask<Void, Void, NewsUserReactionModel> {
    public final ReactionController holder;

    public NewsReactionLoadTask(ReactionController holder) {
        this.holder = holder;
    }

    @Override
    public NewsUserReactionModel doInBackground(Void[] voids) {
        NewsUserReactionModel reaction = null;
        try {
            //get from db by news id and user id
            reaction = holder.repository.getNewsReaction(holder.newsId, holder.commentId);
        } catch (Exception ignored) {
        }
        return reaction;
    }

    @Override
    public void onPostExecute(NewsUserReactionModel reactionModel) {

        try {
            //set colors of texts to default
            holder.likeCountView.setTextColor(ContextCompat.getColor(holder.context, R.color.gray_700));
            holder.dislikeCountView.setTextColor(ContextCompat.getColor(holder.context, R.color.gray_700));

            // Null or any type other than 1 or 2 leaves both counts gray and the buttons
            // untouched.
            if (reactionModel != null) {
                //set state according to reaction [ like or dis like]
                switch (reactionModel.getReactionType()) {
                    case 1://like
                        //set selected color to texts
                        holder.likeCountView
                                .setTextColor(ContextCompat.getColor(holder.context, R.color.red));
                        //select like button
                        holder.likeButton.setChecked(true);
                        break;

                    case 2://dislike
                        //select dislike button
                        holder.dislikeButton.setChecked(true);
                        //set selected color to texts
                        holder.dislikeCountView
                                .setTextColor(ContextCompat.getColor(holder.context, R.color.red));
                        break;

                }
            }

            //enable buttons
            holder.likeButton.setEnabled(true);
            holder.dislikeButton.setEnabled(true);

            //set clicks
            LinearLayout likesLayout = holder.likesLayout;
            // When a layout is null, only the buttons get handlers. The like button leads to
            // onLikeClick through NewsDislikeClickListener, and the dislike button leads to
            // onDislikeClick through NewsLikeClickListener.
            if (likesLayout != null) {
                likesLayout
                        .setOnClickListener(new NewsReplyClickListener(this));
            }
            holder.likeButton
                    .setOnClickListener(new NewsDislikeClickListener(this));

            LinearLayout dislikesLayout = holder.dislikesLayout;
            if (dislikesLayout != null) {
                dislikesLayout
                        .setOnClickListener(new NewsExtraClickListener(this));
            }
            holder.dislikeButton
                    .setOnClickListener(new NewsLikeClickListener(this));

            super.onPostExecute(reactionModel);
        } catch (Exception ignore) {
        }

    }
}
