/*
 * Drives infinite scrolling: checkLoadMore asks the Callback for more data once the visible window
 * nears the end of the list. It runs from the constructor, on every scroll and after every relayed
 * data change. When a footer is wanted, construction wraps the current adapter in a FooterAdapter
 * and relays inner changes through a DataObserver; for grids it also wraps the span lookup. detach
 * undoes these hooks.
 */
package app.feed.paging.footer;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.feed.paging.Paginator;

final public class EndlessPaginator extends Paginator {
    public final RecyclerView.OnScrollListener scrollListener = new ScrollListener(this);
    public final RecyclerView.AdapterDataObserver dataObserver = new DataObserver(this);
    public final RecyclerView recyclerView;
    public final int prefetchDistance;
    public final Callback callback;
    public FooterAdapter footerAdapter;
    public FooterSpanLookup spanLookup;

    public EndlessPaginator(RecyclerView recyclerView, Callback callback, int prefetchDistance, boolean showFooter, Delegate footerDelegate, SpanSize footerSpanSize) {
        this.recyclerView = recyclerView;
        this.callback = callback;
        this.prefetchDistance = prefetchDistance;

        recyclerView.addOnScrollListener(scrollListener);

        if (showFooter) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            footerAdapter = new FooterAdapter(adapter, footerDelegate);
            // Registered on the inner adapter so that its changes reach footerAdapter; an adapter
            // must already be set, or this call fails.
            adapter.registerAdapterDataObserver(dataObserver);
            recyclerView.setAdapter(footerAdapter);

            // The original span lookup is kept inside FooterSpanLookup so that detach can put it
            // back.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                spanLookup = new FooterSpanLookup(((GridLayoutManager) recyclerView.getLayoutManager()).getSpanSizeLookup(),
                        footerSpanSize, footerAdapter);
                ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(spanLookup);
            }
        }

        // Runs at once, so an empty or short list requests its first page without waiting for a
        // scroll.
        checkLoadMore();
    }

    /**
     * Shows the footer until callback.isEnded is true, then rechecks loading. It needs a
     * footerAdapter, which exists whenever its caller, DataObserver, is registered.
     */
    public static void updateFooter(EndlessPaginator paginator) {
        paginator.footerAdapter.setShowFooter(!paginator.callback.isEnded());
        paginator.checkLoadMore();
    }

    @Override
    public void setShowFooter(final boolean showFooter) {
        if (footerAdapter != null && footerAdapter.showFooter != showFooter) {
            footerAdapter.showFooter = showFooter;
            footerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void detach() {
        recyclerView.removeOnScrollListener(scrollListener);
        if (recyclerView.getAdapter() instanceof FooterAdapter) {
            RecyclerView.Adapter oldInnerAdapter = ((FooterAdapter) recyclerView.getAdapter()).innerAdapter;
            oldInnerAdapter.unregisterAdapterDataObserver(dataObserver);
            recyclerView.setAdapter(oldInnerAdapter);
        }

        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            if (spanLookup != null) {
                GridLayoutManager.SpanSizeLookup original = spanLookup.delegate;
                ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(original);
            }
        }
    }

    /**
     * Checks if the view needs to load more data and requests load if necessary
     */
    public void checkLoadMore() {
        int childCount = recyclerView.getChildCount();
        // Includes the footer row when the adapter is wrapped.
        int totalItems = recyclerView.getLayoutManager().getItemCount();
        int firstVisibleItem = 0;

        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            // With no children laid out, firstVisibleItem stays 0; otherwise only the first span's
            // position counts.
            if (recyclerView.getLayoutManager().getChildCount() > 0) {
                StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                int[] foundPositions = manager.findFirstVisibleItemPositions(null);
                firstVisibleItem = foundPositions[0];
            }
        } else {
            // The constructor calls this method, so an unsupported layout manager makes
            // construction throw.
            throw new IllegalStateException("LayoutManager needs to subclass LinearLayoutManager or "
                    + "StaggeredGridLayoutManager");
        }

        // Loads when the rows after the visible window are at most prefetchDistance beyond it, or
        // when the list is empty, and nothing is loading or ended. Example: 50 items, 10 children,
        // first visible 38 and distance 5 give 40 <= 43, so loadMore runs; first visible 30 gives
        // 40 <= 35, so it waits.
        if ((totalItems - childCount <= firstVisibleItem + prefetchDistance || totalItems == 0) && !callback.isLoading() && !callback.isEnded()) {
            callback.loadMore();
        }
    }
}
