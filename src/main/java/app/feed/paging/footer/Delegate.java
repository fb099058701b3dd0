/*
 * Strategy for creating and binding the footer row's view holder; DEFAULT is one shared
 * DefaultDelegate instance.
 */
package app.feed.paging.footer;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface Delegate {
    Delegate DEFAULT = new DefaultDelegate();

    RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType);

    void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position);
}
