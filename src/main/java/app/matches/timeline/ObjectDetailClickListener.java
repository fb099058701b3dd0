/*
 * Routes a tap on a timeline row's detail view to the adapter's video opener, for the item
 * captured when the listener was created.
 */
package app.matches.timeline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TimelineObject;

public class ObjectDetailClickListener implements View.OnClickListener {
        public final TimelineAdapter adapter;
        public final RecyclerView.ViewHolder holder;
        public final TimelineObject item;

        public ObjectDetailClickListener(TimelineAdapter adapter, RecyclerView.ViewHolder holder, TimelineObject item) {
            this.adapter = adapter;
            this.holder = holder;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            try {
                // A position of -1 means the holder is no longer bound to the adapter. The tap is
                // dropped instead of opening an item the row no longer shows.
                if (holder.getBindingAdapterPosition() <= -1) return;
                adapter.openVideo(item);
            } catch (Exception ignored) {



            }
        }
    }
