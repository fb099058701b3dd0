/*
 * Selects the opening tab once the view pager helper reports it is ready. The choice depends on
 * flags in the match view model.
 */
package app.matchprofile.listeners;

import app.adapter.ViewPagerHelper.OnReadyListener;
import app.viewmodel.MatchInfoViewModel;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity;

public final class StatusRefreshListener
        implements OnReadyListener {
    public final MatchProfileActivity activity;

    @Override
    public final void onReady() {
        MatchProfileActivity activity = this.activity;
        activity.getClass();
        try {
            MatchInfoViewModel viewModel = activity.viewModel;
            // showVideos takes precedence: when both flags are set, the tab is chosen by matchId
            // and the lineup flag is ignored.
            if (viewModel.showVideos) {
                activity.viewPagerHelper.selectTab(viewModel.matchId);
            } else if (viewModel.showLineup) {
                // When neither flag is set, no tab is selected and the pager stays where it is.
                // Exceptions are swallowed.
                activity.viewPagerHelper.selectTab(viewModel.itemType);
            }
        } catch (Exception ignored) {
        }
    }

    public StatusRefreshListener(MatchProfileActivity activity) {
        this.activity = activity;
    }
}
