/*
 * Handles a tap on the first filter button of a timeline row. It sets the fragment's view model to
 * live state 1 and refreshes the items, then highlights the home side of the row and asks the
 * adapter to rebind it. The adapter's listener must be a TimelineFragment; otherwise the cast
 * throws, the outer catch absorbs it, and nothing changes.
 */
package app.matches.timeline;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.TimelineViewModel;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.TimelineFragment;

public class FirstFilterClickListener implements View.OnClickListener {
        public final TimelineAdapter adapter;
        public final RecyclerView.ViewHolder holder;

        public FirstFilterClickListener(TimelineAdapter adapter, RecyclerView.ViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public void onClick(View v) {
            try {
                TimelineFragment fragment = (TimelineFragment) adapter.listener;
                try {
                    // Both checks keep the refresh from running on a fragment that has no activity
                    // or context.
                    if (fragment.getActivity() != null && fragment.getContext() != null) {
                        TimelineViewModel viewModel = fragment.viewModel;
                        // Comparing first means a repeated tap on the already selected filter does
                        // not refresh the list again.
                        if (viewModel.cachedLiveState != 1) {
                            viewModel.cachedLiveState = 1;
                            fragment.refreshItems(false);
                        }
                    }
                } catch (Exception ignored) {

                }
                // This sits outside the inner try, so the row is restyled even when the refresh
                // throws.
                adapter.highlightHome(holder);
                adapter.notifyItemChanged(holder.getBindingAdapterPosition());

            } catch (Exception w) {


            }

        }
    }
