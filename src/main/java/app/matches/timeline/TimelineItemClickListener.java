/*
 * Decides what a tap on a timeline row opens. Rows with a linked other-team object, rows of type
 * 8, and rows whose text equals either of two fixed strings do nothing. A type 2 item with a video
 * opens that video. Every other item opens MainActivity's goal comment screen.
 */
package app.matches.timeline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TimelineObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public class TimelineItemClickListener implements View.OnClickListener {
        public final TimelineAdapter adapter;
        public final RecyclerView.ViewHolder holder;

        public TimelineItemClickListener(TimelineAdapter adapter, RecyclerView.ViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            if (holder.getBindingAdapterPosition() <= -1) return;
            TimelineObject item = adapter.items.get(holder.getBindingAdapterPosition());

            // Paired rows return before the try, so a whole-row tap on them has no effect.
            if (item.getOthTeamTimelineObject() != null) return;

            try {
                // The texts are compared with strings from the adapter's context. An exception
                // here, including a null text, is printed by the catch.
                if (item.getType() == 8 ||
                        item.getText().equals(adapter.context.getString(2131952347)) ||
                        item.getText().equals(adapter.context.getString(2131952345))) {
                    return;
                }

                // A type 2 item without a video falls through to the goal comment screen.
                if (item.getType() == 2 && item.getVideo_item() != null) {
                    adapter.openVideo(item);
                    return;
                }
                ((MainActivity) adapter.activity).openGoalComment(null, item, adapter.matchId, false);

            } catch (Exception x) {
                x.printStackTrace();
            }

        }
    }
