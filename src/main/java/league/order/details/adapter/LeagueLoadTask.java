/*
 * Runnable that turns the fragment's raw order details into a sorted list and attaches a
 * LeagueDataObserver to it. It does nothing when the details are null or empty, or when the
 * fragment has no activity or context. If building or observing the sorted list throws, it falls
 * back to whatever adapter the view model already holds and stops the shimmer.
 */
package league.order.details.adapter;

import android.view.View;

import java.util.ArrayList;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.OrderLeagueDetailsFragment;

public class LeagueLoadTask implements Runnable {
    public final OrderLeagueDetailsFragment fragment;

    public LeagueLoadTask(OrderLeagueDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ArrayList orderDetails = this.fragment.viewModel.orderDetails;
        // These checks matter because the task runs later than it is posted, by which time the
        // fragment may have left its activity.
        if (orderDetails != null && this.fragment.getActivity() != null && this.fragment.getContext() != null) {
            if (orderDetails.isEmpty())
                return;
            this.fragment.recyclerView.setVisibility(View.VISIBLE);
            LogHub.info("SSSSSSSSSSSIIIIII: " + orderDetails.size());
            try {
                // The observer is tied to the view lifecycle and passes false, so reuse of an
                // existing adapter only triggers notifyDataSetChanged.
                this.fragment.viewModel.buildSortedList(orderDetails, this.fragment.getContext())
                        .observe(this.fragment.getViewLifecycleOwner(), new LeagueDataObserver(this.fragment, false));
            } catch (Exception exception) {

                LogHub.info("ERRORISCATCHH: " + exception);
                exception.printStackTrace();

                try {
                    // If no adapter has been created yet, this sets a null adapter and the list
                    // stays empty. Errors in this fallback are ignored.
                    this.fragment.recyclerView.setAdapter(this.fragment.viewModel.leagueFilter);
                    this.fragment.shimmerLayout.stopShimmer();
                    this.fragment.shimmerLayout.setVisibility(View.GONE);
                    this.fragment.removeShimmerView();
                } catch (Exception exception1) {

                }
            }
        }
    }
}
