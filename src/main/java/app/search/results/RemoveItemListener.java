/*
 * Deletes a saved search row when its container is tapped. The entry is removed from the
 * SearchResultsAdapter's items, RecyclerView is told of the removal, and the list is saved through
 * the adapter's item listener cast to SearchMostFragment.
 */
package app.search.results;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.searchMost.SearchMostFragment;

import app.log.LogHub;

public final class RemoveItemListener implements android.view.View.OnClickListener {
    public final app.search.results.SearchResultsAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    @Override
    public final void onClick(android.view.View view) {
        SearchResultsAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        int position = this.position;
        try {
            // Works from the holder's current adapter position. The position field is only logged.
            // A value of -1 means the row is no longer bound, and the tap is then ignored.
            if (holder.getAdapterPosition() > -1) {
                LogHub.info("RemoveItem: " + position);
                LogHub.info("RemoveItem2: " + holder.getAdapterPosition());
                List<String> items = adapter.items;
                // Removes by value, so when there are duplicate entries the first equal one in the
                // list is removed. Removal and notification happen before the save, so if the cast
                // or the save throws, the row is already gone.
                items.remove(items.get(holder.getAdapterPosition()));
                adapter.notifyItemRemoved(holder.getAdapterPosition());
                ((SearchMostFragment) adapter.itemListener).saveSearches();
            }
        } catch (Exception e) {
        }
        return;
    }

    public RemoveItemListener(app.search.results.SearchResultsAdapter adapter, RecyclerView.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        return;
    }
}
