/*
 * Click handler bound to one row of MainNewsAdapter. It keeps the adapter, the row's position and
 * its view holder, and on click passes the item that newsList holds at that position at click time
 * to the adapter's openNews.
 */
package app.feed.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterItemClickListener implements View.OnClickListener {

    public final MainNewsAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public AdapterItemClickListener(MainNewsAdapter adapter, int position, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // A negative position such as -1 stands for no row, so the click is ignored.
        if (position > -1) {
            adapter.openNews(holder, position, adapter.newsList.get(position));
        }
    }
}
