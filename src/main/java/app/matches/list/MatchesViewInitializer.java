/*
 * Runs the matches fragment's view setup once its root view exists. It stores the looked-up views
 * in fragment fields and lets MainActivity set up the shimmer. It gives the list a vertical layout
 * with no item animator and connects pull-to-refresh and the retry button. It copies the stored
 * sort order into the view model, may start a fetch, and then sets initialLoadDone.
 */
package app.matches.list;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.SimpleItemAnimator;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;

public final class MatchesViewInitializer implements Runnable {
    public final MatchesFragment fragment;

    public MatchesViewInitializer(final MatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MatchesFragment f = fragment;

        // Without a context the fragment is not attached, so no fields are assigned and
        // initialLoadDone stays unchanged.
        if (f.getContext() != null) {
            f.bannerContainer = f.rootView.findViewById(2131362352);

            f.layoutRoot = f.rootView.findViewById(2131362167);
            f.messageText = f.rootView.findViewById(2131363198);
            f.titleText = f.rootView.findViewById(2131363199);

            f.recyclerView = f.rootView.findViewById(2131362899);
            app.log.LogHub.info("InitRecyclerViewInMatches");
            f.swipeRefresh = f.rootView.findViewById(2131363050);
            f.emptyLayout = f.rootView.findViewById(2131362138);
            f.shimmerContainer = f.rootView.findViewById(2131362986);
            f.retryButton = f.rootView.findViewById(2131362029);
            final ConstraintLayout constraintLayout = f.rootView.findViewById(2131362176);
            f.headerLayout = f.rootView.findViewById(2131362818);

            if (f.getActivity() != null) {
                ((MainActivity) f.getActivity()).setupShimmer(f.shimmerContainer);
            }

            final Context ctx = f.getContext();

            LinearLayoutManager layoutManager = new LinearLayoutManager(ctx, RecyclerView.VERTICAL, false);
            f.recyclerView.setLayoutManager(layoutManager);

            ((SimpleItemAnimator) f.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            f.recyclerView.setItemAnimator(null);
            f.swipeRefresh.setOnRefreshListener(new MatchesRefreshListener(f));

            f.updateHasMore();
            f.swipeRefresh.setColorSchemeResources(2131099731, 2131099734, 2131100054);

            f.viewModel.sortType = f.viewModel.getSortOrder();

            f.retryButton.setOnClickListener(new FilterClickListener(f));

            // Only fromType 4 starts a fetch here, for the current date with the last three flags
            // true; fromType 2 instead sets the message text after initialLoadDone is set.
            if (f.viewModel.fromType == 4) {
                f.fetchMatches(f.viewModel.currentDate, false, true, true);
            }

            f.initialLoadDone = true;

            if (f.viewModel.fromType == 2) {
                f.messageText.setText(f.getResources().getString(2131951984));
            }

        }
    }
}
