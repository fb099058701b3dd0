/*
 * A one-shot layout callback that logs an item's width and asks the tab adapter to rebind while
 * resizePasses stays below two.
 */
package app.adapter;

import android.view.ViewTreeObserver;

public class RelayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final TabAdapter adapter;
    public final ItemViewHolder holder;

    @Override
    public void onGlobalLayout() {
        // Removed first so that each registration fires only once.
        holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ++adapter.resizePasses;
        timber.log.Timber.d("THEWIDTHIS3: " + holder.itemView.getWidth());
        // resizePasses lives on the adapter, so all holders share it. Example: starting from 0,
        // the first call raises it to 1 and rebinds; the second reaches 2 and does not.
        if (adapter.resizePasses < 2) {
            adapter.notifyDataSetChanged();
            timber.log.Timber.d("notifiNOW3");
        }
    }

    public RelayoutListener(TabAdapter adapter, ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
