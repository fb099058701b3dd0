/*
 * Calls checkLoadMore on every scroll callback, so any scroll movement can trigger a load of the
 * next page.
 */
package app.feed.paging.footer;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollListener extends RecyclerView.OnScrollListener {
    public final EndlessPaginator paginator;

    public ScrollListener(EndlessPaginator paginator) {
        this.paginator = paginator;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        paginator.checkLoadMore();
    }
}
