/*
 * Click handler set on the comment like button by CommentReactionLoader. A tap calls onLikeClick
 * on the loader's reaction holder.
 */
package app.newsdetail.ui.reaction;

import android.view.View;

//click listener for like button of comment
public final class CommentDislikeClickListener implements View.OnClickListener {
    public final CommentReactionLoader holder;

    public CommentDislikeClickListener(CommentReactionLoader holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        holder.holder.onLikeClick();
    }
}
