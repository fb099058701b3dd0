/*
 * Relays each change from the inner adapter to the EndlessPaginator's footer adapter using the
 * same positions. Those positions stay valid because the footer row sits after all inner rows.
 * After each relay it calls updateFooter, so the footer's visibility follows callback.isEnded and
 * checkLoadMore can request the next page once data grows or shrinks. It is registered on the
 * inner adapter only when a footer is shown.
 */
package app.feed.paging.footer;

import androidx.recyclerview.widget.RecyclerView;

public class DataObserver extends RecyclerView.AdapterDataObserver {
    public final EndlessPaginator paginator;

    public DataObserver(EndlessPaginator paginator) {
        this.paginator = paginator;
    }

    @Override
    public void onChanged() {
        paginator.footerAdapter.notifyDataSetChanged();
        paginator.updateFooter(paginator);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        paginator.footerAdapter.notifyItemRangeChanged(positionStart, itemCount, payload);
        paginator.updateFooter(paginator);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        paginator.footerAdapter.notifyItemRangeInserted(positionStart, itemCount);
        paginator.updateFooter(paginator);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        paginator.footerAdapter.notifyItemMoved(fromPosition, toPosition);
        paginator.updateFooter(paginator);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        paginator.footerAdapter.notifyItemRangeRemoved(positionStart, itemCount);
        paginator.updateFooter(paginator);
    }
}
