/*
 * Opens the goal comment screen for the tapped row's item, read from the adapter's list at click
 * time. When that item is team 1 and links to another team object, the linked object is opened
 * instead.
 */
package app.matches.timeline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TimelineObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public class TeamOneOpenClickListener implements View.OnClickListener {
        public final TimelineAdapter adapter;
        public final RecyclerView.ViewHolder holder;

        public TeamOneOpenClickListener(TimelineAdapter mAdapter, RecyclerView.ViewHolder mHolder) {
            this.adapter = mAdapter;
            this.holder = mHolder;
        }

        @Override
        public void onClick(View v) {
            // Without this check, items.get(-1) on an unbound holder would throw
            // IndexOutOfBoundsException.
            if (holder.getBindingAdapterPosition() <= -1) return;
            TimelineObject item = adapter.items.get(holder.getBindingAdapterPosition());
            // Example: team 1 with a link opens the linked object, while team 2 or no link opens
            // the row's own item.
            if ((item.getTeam() == 1) && (item.getOthTeamTimelineObject() != null)) {
                item = item.getOthTeamTimelineObject();

            }
            ((MainActivity) adapter.activity).openGoalComment(null, item, adapter.matchId, false);
        }
    }
