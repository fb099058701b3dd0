/*
 * Click handler set on the comment dislikes layout by CommentReactionLoader. A tap calls
 * onDislikeClick on the loader's reaction holder.
 */
package app.newsdetail.ui.reaction;

import android.view.View;

//click listener for dislikes layout of comment
public final class CommentExtraClickListener implements View.OnClickListener {
    public final CommentReactionLoader holder;

    public CommentExtraClickListener(CommentReactionLoader holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        holder.holder.onDislikeClick();
    }
}
