/*
 * Forwards a click on a row's channel name to the adapter's callback, passing the channel id of
 * the row's current item.
 */
package app.matchinfo.listeners.adapter;

import android.view.View;

public class ChannelItemClickListener implements View.OnClickListener {

    public final ItemViewHolder holder;
    public final CommentatorAdapter adapter;

    public ChannelItemClickListener(CommentatorAdapter adapter, ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // getBindingAdapterPosition returns -1 (NO_POSITION) while the holder is not bound to an
        // item, so the list is never indexed with it.
        if (holder.getBindingAdapterPosition() < 0)
            return;

        int channelId = adapter.items.get(holder.getBindingAdapterPosition()).getChannelId();
        try {
            // A null callback throws here, and the click is then ignored.
            adapter.callback.callItemSelectedChannel(channelId);
        } catch (Exception e) {
        }
    }
}
