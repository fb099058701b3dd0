/*
 * Span lookup that gives the footer row footerSpan.spanSize spans and asks the wrapped original
 * lookup for every other position. With a SpanSize built from a 3-span grid, the footer takes all
 * 3 spans, a full row.
 */
package app.feed.paging.footer;

import androidx.recyclerview.widget.GridLayoutManager;

public class FooterSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final GridLayoutManager.SpanSizeLookup delegate;
    public final FooterAdapter footerAdapter;
    public final SpanSize footerSpan;

    public FooterSpanLookup(GridLayoutManager.SpanSizeLookup delegate, SpanSize footerSpan, FooterAdapter footerAdapter) {
        this.delegate = delegate;
        this.footerSpan = footerSpan;
        this.footerAdapter = footerAdapter;
    }

    @Override
    public int getSpanSize(int position) {
        if (footerAdapter.isFooterPosition(position)) {
            return footerSpan.spanSize;
        } else {
            return delegate.getSpanSize(position);
        }
    }
}
