/*
 * Handles a tab item click by selecting that tab, or shows a toast when the holder has no adapter
 * position.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

public final class ItemClickListener implements View.OnClickListener {
    public final TabAdapter adapter;
    public final ItemViewHolder holder;

    @Override
    public void onClick(View view) {
        TabAdapter adapter = this.adapter;
        ItemViewHolder holder = this.holder;
        // -1 is RecyclerView.NO_POSITION, returned when the holder currently has no position in
        // the adapter.
        if (holder.getBindingAdapterPosition() > -1) {
            ItemClickCallback listener = adapter.listener;
            int position = holder.getBindingAdapterPosition();
            ((ViewPagerHelper) listener).selectTab(position);
        } else {
            Activity activity = adapter.mContext;
            String message = activity.getResources().getString(2131951828);
            Toast.makeText(activity, message, 1).show();
        }
    }

    public ItemClickListener(TabAdapter adapter, ItemViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

}
