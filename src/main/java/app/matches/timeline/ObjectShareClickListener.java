/*
 * The click opens the captured item's video through the adapter, the same as the action and detail
 * listeners, and performs no sharing itself.
 */
package app.matches.timeline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TimelineObject;

public class ObjectShareClickListener implements View.OnClickListener {
        public final TimelineAdapter adapter;
        public final RecyclerView.ViewHolder holder;
        public final TimelineObject item;


        public ObjectShareClickListener(TimelineAdapter adapter, RecyclerView.ViewHolder holder, TimelineObject item) {
            this.adapter = adapter;
            this.holder = holder;
            this.item = item;
        }

        @Override
        public void onClick(View v) {

            try {
                // -1 is RecyclerView.NO_POSITION, which is returned while the holder is unbound,
                // so those taps do nothing.
                if (holder.getBindingAdapterPosition() <= -1) return;
                adapter.openVideo(item);
            } catch (Exception ex) {

            }

        }
    }
