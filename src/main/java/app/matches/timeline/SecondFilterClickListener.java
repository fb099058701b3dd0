/*
 * Handles a tap on the second filter button of a timeline row. For a bound row it sets the view
 * model's live state to 2 and shows the filtered items. It then highlights the away side of the
 * row and asks the adapter to rebind that position. The adapter's listener must be a
 * TimelineFragment, or the cast throws and the outer catch ends the click.
 */
package app.matches.timeline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.TimelineViewModel;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.TimelineFragment;

public class SecondFilterClickListener implements View.OnClickListener {
        public final TimelineAdapter adapter;
        public final RecyclerView.ViewHolder holder;

        public SecondFilterClickListener(TimelineAdapter adapter, RecyclerView.ViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            try {
                // An unbound row (position -1) is rejected here, before any state or styling
                // changes.
                if (holder.getBindingAdapterPosition() < 0) return;
                TimelineFragment fragment = (TimelineFragment) adapter.listener;
                try {
                    // The fragment must still have an activity and a context before the view model
                    // is touched.
                    if (fragment.getActivity() != null && fragment.getContext() != null) {
                        TimelineViewModel viewModel = fragment.viewModel;
                        // Skipping when the state is already 2 keeps repeated taps from reloading
                        // the list.
                        if (viewModel.cachedLiveState != 2) {
                            viewModel.cachedLiveState = 2;
                            fragment.showFilteredItems(false);
                        }
                    }
                } catch (Exception ignored) {

                }
                // This is outside the inner try, so a failed reload still restyles the row.
                adapter.highlightAway(holder);
                adapter.notifyItemChanged(holder.getBindingAdapterPosition());

            } catch (Exception ignored) {

            }

        }
    }
