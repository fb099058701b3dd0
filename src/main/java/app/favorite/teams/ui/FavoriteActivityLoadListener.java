/*
 * Callback for ViewPagerHelper readiness. When the pager is ready and the view model still reports
 * loading, it asks the tab controller to select tab index 1 after a delay. Exceptions are
 * swallowed.
 */
package app.favorite.teams.ui;

import app.adapter.ViewPagerHelper;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.favorite.FavoriteActivity;

public class FavoriteActivityLoadListener implements ViewPagerHelper.OnReadyListener {
    public final FavoriteActivity activity;

    public FavoriteActivityLoadListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReady() {
        try {
            if (activity.viewModel.isLoading) {
                activity.tabController.selectTabDelayed(1);
            }
        } catch (Exception ne) {
        }
    }
}
