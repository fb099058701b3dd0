/*
 * Opens MainActivity's goal comment screen for the tapped row's current item. It swaps to the
 * linked other-team object when the item's team is 2 and a link exists.
 */
package app.matches.timeline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TimelineObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public class TeamTwoOpenClickListener implements View.OnClickListener {
        public final TimelineAdapter adapter;
        public final RecyclerView.ViewHolder holder;

        public TeamTwoOpenClickListener(TimelineAdapter mAdapter, RecyclerView.ViewHolder mHolder) {
            this.adapter = mAdapter;
            this.holder = mHolder;
        }

        @Override
        public void onClick(View v) {
            if (holder.getBindingAdapterPosition() <= -1) return;
            // The item is read from the adapter when tapped, so it matches whatever the row is
            // bound to now.
            TimelineObject item = adapter.items.get(holder.getBindingAdapterPosition());
            // Example: team 2 with a link opens the linked object, while team 1 or a null link
            // opens the item itself.
            if ((item.getTeam() == 2) && (item.getOthTeamTimelineObject() != null)) {
                item = item.getOthTeamTimelineObject();
            }
            ((MainActivity) adapter.activity).openGoalComment(null, item, adapter.matchId, false);
        }
    }
