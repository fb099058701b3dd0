/*
 * Delegate used as Delegate.DEFAULT. It creates a FooterHolder over a fixed inflated layout and
 * leaves binding empty, so the footer shows the same static view every time.
 */
package app.feed.paging.footer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class DefaultDelegate implements Delegate {
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(2131558565, parent, false);
        return new FooterHolder(this, v);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    }
}
