/*
 * Click handler set on the news likes layout when it is present. A tap calls onLikeClick on the
 * task's reaction controller.
 */
package app.newsdetail.ui.reaction;

import android.view.View;

//click listener for likes layout of news
public final class NewsReplyClickListener implements View.OnClickListener {
    public final NewsReactionLoadTask holder;

    public NewsReplyClickListener(NewsReactionLoadTask holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        holder.holder.onLikeClick();
    }
}
