/*
 * Runnable that sets up the match videos fragment's views, but only while an activity is attached.
 * It looks up the list, empty view, swipe layout, shimmer and overlay in rootView and hands the
 * shimmer to MainActivity. It then gives the list a vertical layout manager, attaches the refresh
 * listener and finally sets initialLoadDone.
 */
package app.matches.videos;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.videos.MatchVideosFragment;

public final class MatchVideosSetupTask implements Runnable {
    public final MatchVideosFragment fragment;

    public MatchVideosSetupTask(MatchVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MatchVideosFragment fragment = this.fragment;
        // With no activity, nothing is assigned and initialLoadDone keeps its previous value.
        if (fragment.getActivity() != null) {
            fragment.recyclerView = (RecyclerView) fragment.rootView.findViewById(2131362911);
            fragment.emptyView = (TextView) fragment.rootView.findViewById(2131363198);
            fragment.swipeRefresh = (SwipeRefreshLayout) fragment.rootView.findViewById(2131363050);
            fragment.shimmerLayout = (ShimmerFrameLayout) fragment.rootView.findViewById(2131362986);
            // Three color resources cycle in the refresh spinner.
            fragment.swipeRefresh.setColorSchemeResources(2131099731, 2131099734, 2131100054);
            fragment.overlayView = (LinearLayout) fragment.rootView.findViewById(2131362818);
            if (fragment.getActivity() != null) {
                ((MainActivity) fragment.getActivity()).setupShimmer(fragment.shimmerLayout);
            }
            fragment.getContext();
            // Orientation 1 is vertical, and false keeps the items in normal order.
            androidx.recyclerview.widget.LinearLayoutManager llm = new androidx.recyclerview.widget.LinearLayoutManager(fragment.getContext(), 1, false);
            fragment.recyclerView.setLayoutManager(llm);
            // The listener is attached only after shimmerLayout and swipeRefresh are assigned,
            // since onRefresh reads both.
            fragment.swipeRefresh.setOnRefreshListener(new MatchVideosRefreshListener(fragment));
            // Set last, after every view field above has been assigned.
            fragment.initialLoadDone = true;
        }
    }
}
