/*
 * Click handler set on the news like button by NewsReactionLoadTask. A tap calls onLikeClick on
 * the task's reaction controller.
 */
package app.newsdetail.ui.reaction;

import android.view.View;

//click listener for like button of news
public final class NewsDislikeClickListener implements View.OnClickListener {
    public final NewsReactionLoadTask holder;

    public NewsDislikeClickListener(NewsReactionLoadTask holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        holder.holder.onLikeClick();
    }
}
