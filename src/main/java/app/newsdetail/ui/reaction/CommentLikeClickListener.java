/*
 * Click handler set on the comment dislike button by CommentReactionLoader. A tap calls
 * onDislikeClick on the loader's reaction holder.
 */
package app.newsdetail.ui.reaction;

import android.view.View;

//click listener for dislike button of comment
public final class CommentLikeClickListener implements View.OnClickListener {
    public final CommentReactionLoader holder;

    public CommentLikeClickListener(CommentReactionLoader holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        holder.holder.onDislikeClick();
    }
}
