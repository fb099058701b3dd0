/*
 * Wraps an inner adapter and, while showFooter is true, appends one extra row at the end that a
 * Delegate draws. Every other position maps one-to-one to the inner adapter, so ids, view types,
 * creation and binding are forwarded unchanged.
 */
package app.feed.paging.footer;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class FooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Footer view type. An inner view type equal to it would be routed to the footer delegate in
     * onCreateViewHolder.
     */
    private static final int TYPE_FOOTER = Integer.MAX_VALUE - 50;

    public final Delegate footerDelegate;
    public final RecyclerView.Adapter innerAdapter;
    public boolean showFooter = true;

    public FooterAdapter(RecyclerView.Adapter innerAdapter, Delegate footerDelegate) {
        this.innerAdapter = innerAdapter;
        this.footerDelegate = footerDelegate;
    }

    /**
     * Calling notifyDataSetChanged only on a real change avoids needless full rebinds.
     */
    public void setShowFooter(boolean show) {
        if (showFooter != show) {
            showFooter = show;
            notifyDataSetChanged();
        }
    }

    public boolean isFooterPosition(int position) {
        // The footer is the last position: with 20 inner items and the footer shown, the count is
        // 21 and only position 20 matches.
        return showFooter && position == (showFooter ? getItemCount() - 1 : -1);
    }

    @Override
    public int getItemCount() {
        return showFooter ? innerAdapter.getItemCount() + 1 : innerAdapter.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        // The footer row reports id -1, whatever ids the inner adapter uses.
        return isFooterPosition(position) ? -1 : innerAdapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return isFooterPosition(position) ? TYPE_FOOTER : innerAdapter.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isFooterPosition(position)) {
            footerDelegate.bindViewHolder(holder, position);
        } else {
            innerAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return footerDelegate.createViewHolder(parent, viewType);
        } else {
            return innerAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
        // Forwarded so that the inner adapter's stable-id setting matches the wrapper's.
        innerAdapter.setHasStableIds(hasStableIds);
    }
}
