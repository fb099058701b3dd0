/*
 * Handles taps on an order row by storing the row's adapter position as the selected one and
 * having OrderAdapter rebind all rows. The rebind runs the expand and collapse animations and, on
 * the selected row, the details callback.
 */
package player.profile.order;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.log.LogHub;

public final class ItemClickListener implements View.OnClickListener
{
    public final OrderAdapter adapter;
    public final OrderViewHolder holder;
    
    public ItemClickListener(final OrderAdapter adapter, final OrderViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    
    @Override
    public final void onClick(final View view) {
        final OrderAdapter adapter = this.adapter;
        final OrderViewHolder holder = this.holder;
        final StringBuilder sb = new StringBuilder();
        sb.append("setOnClickListener: ");
        sb.append(holder.getBindingAdapterPosition());
        LogHub.info(sb.toString());
        // getBindingAdapterPosition returns -1 when the holder is no longer bound to a position;
        // in that case a long toast is shown and the selection stays unchanged.
        if (holder.getBindingAdapterPosition() <= -1) {
            final Context context = adapter.context;
            Toast.makeText(context, context.getString(2131951828), 1).show();
        }
        else {
            adapter.selectOnBind = true;
            adapter.selectedPosition = holder.getBindingAdapterPosition();
            adapter.notifyDataSetChanged();
        }
    }
}
