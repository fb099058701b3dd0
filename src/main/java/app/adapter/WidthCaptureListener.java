/*
 * A one-shot layout callback that stores an item's laid-out width in the adapter's widths map by
 * position, and rebinds once the last item reports.
 */
package app.adapter;

import android.view.ViewTreeObserver;

public class WidthCaptureListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final TabAdapter adapter;
    public final ItemViewHolder holder;

    @Override
    public void onGlobalLayout() {
        holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // This is keyed by getBindingAdapterPosition, so a holder with no position stores its
        // width under -1.
        this.adapter.widths.put(holder.getBindingAdapterPosition(), holder.itemView.getWidth());
        // Only the item at itemsList.size() - 1 calls notifyDataSetChanged; every other item only
        // records its width.
        if (holder.getBindingAdapterPosition() == this.adapter.itemsList.size() - 1) {
            this.adapter.notifyDataSetChanged();
        }

    }

    public WidthCaptureListener(TabAdapter adapter, ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

}
