/*
 * Click handler set on the news dislike button by NewsReactionLoadTask. A tap calls onDislikeClick
 * on the task's reaction controller.
 */
package app.newsdetail.ui.reaction;

import android.view.View;

//click listener for dislike button of news
public final class NewsLikeClickListener implements View.OnClickListener {
    public final NewsReactionLoadTask holder;

    public NewsLikeClickListener(NewsReactionLoadTask holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        holder.holder.onDislikeClick();
    }
}
