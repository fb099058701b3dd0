/*
 * Forwards a click on a row's commentator name to the adapter's callback, passing the commentary
 * id of the row's current item.
 */
package app.matchinfo.listeners.adapter;

import android.view.View;

public class CommentaryItemClickListener implements View.OnClickListener {

    public final ItemViewHolder holder;
    public final CommentatorAdapter adapter;

    public CommentaryItemClickListener(CommentatorAdapter adapter, ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {

        // A negative position means the row is no longer bound to an item, so the click is
        // dropped.
        if (holder.getBindingAdapterPosition() < 0)
            return;

        int commId = adapter.items.get(holder.getBindingAdapterPosition()).getCommId();
        try {
            // Exceptions from a null or failing callback are swallowed.
            adapter.callback.callItemSelectedComm(commId);
        } catch (Exception e) {
        }
    }
}
