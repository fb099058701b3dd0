/*
 * Opens the video of the timeline item captured when the listener was built. It goes through the
 * adapter, and only while the row still has a binding position.
 */
package app.matches.timeline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TimelineObject;

public final class ItemPositionClickListener implements View.OnClickListener {
    public final TimelineAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * The item is fixed at construction and is not read from the adapter at click time. A holder
     * rebound to another item therefore needs a new listener.
     */
    public final TimelineObject item;

    public ItemPositionClickListener(TimelineAdapter timelineAdapter, RecyclerView.ViewHolder viewHolder, TimelineObject timelineObject) {
        this.adapter = timelineAdapter;
        this.holder = viewHolder;
        this.item = timelineObject;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimelineAdapter timelineAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        TimelineObject timelineObject = this.item;
        try {
            // getBindingAdapterPosition returns -1 (NO_POSITION) when the holder is unbound or
            // awaiting a rebind. Taps on such rows are dropped.
            if (viewHolder.getBindingAdapterPosition() > -1) {
                timelineAdapter.openVideo(timelineObject);
            }
        } catch (Exception ignored) {
        }
    }
}
