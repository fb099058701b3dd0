/*
 * Click handler for one card in the trending strip. It takes the item at the captured position
 * from NewsListAdapter.newsList at click time and passes it, with the holder, to openNews. A
 * negative position is ignored, and any exception, such as a position past the end of the list, is
 * absorbed.
 */
package app.feed.adapter;

import android.view.View;

public final class TrendingClickListener implements View.OnClickListener {

    public final NewsListAdapter adapter;
    public final int position;
    public final NewsViewHolder holder;

    public TrendingClickListener(NewsListAdapter adapter, int position, NewsViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (position > -1) {
            try {
                adapter.openNews(holder, position, adapter.newsList.get(position));
            } catch (Exception e) {
            }
        }
    }
}
