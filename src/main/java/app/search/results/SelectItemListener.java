/*
 * SearchResultsAdapter attaches this click listener to each text row so that it reports which
 * saved search was picked.
 */
package app.search.results;

import androidx.recyclerview.widget.RecyclerView;

import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageEventSearchSelectedItem;

/**
 * Posts the tapped row's text, wrapped in MessageEventSearchSelectedItem, through EventBus.getDefault().
 */
public final class SelectItemListener implements android.view.View.OnClickListener {
    public final app.search.results.SearchResultsAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    @Override
    public final void onClick(android.view.View view) {
        SearchResultsAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        try {
            // Reads the holder's adapter position at click time, so the posted entry matches the
            // row even after earlier rows were removed. A value of -1 means the row is unbound and
            // the click is ignored. Any exception, such as an out-of-range index, is swallowed.
            if (holder.getAdapterPosition() > -1) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEventSearchSelectedItem(adapter.items.get(holder.getAdapterPosition())));
            }
        } catch (Exception e) {
        }
        return;
    }

    public SelectItemListener(app.search.results.SearchResultsAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
        return;
    }
}
