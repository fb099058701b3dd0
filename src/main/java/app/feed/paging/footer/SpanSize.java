/*
 * Captures a footer span count once: the grid's span count for a GridLayoutManager, otherwise 1.
 * Later span changes are not reflected.
 */
package app.feed.paging.footer;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpanSize {
    public final int spanSize;

    public SpanSize(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            spanSize = ((GridLayoutManager) layoutManager).getSpanCount();
        } else {
            spanSize = 1;
        }
    }
}
