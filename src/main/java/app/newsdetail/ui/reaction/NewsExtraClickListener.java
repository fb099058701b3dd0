/*
 * Click handler set on the news dislikes layout by NewsReactionLoadTask. A tap calls
 * onDislikeClick on the task's reaction controller.
 */
package app.newsdetail.ui.reaction;

import android.view.View;

//click listener for dislikes layout of news
public final class NewsExtraClickListener implements View.OnClickListener {
    public final NewsReactionLoadTask holder;

    public NewsExtraClickListener(NewsReactionLoadTask holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        holder.holder.onDislikeClick();
    }
}
