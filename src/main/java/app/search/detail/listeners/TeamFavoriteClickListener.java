/*
 * Toggles the favourite state of the team shown in SearchSelectedTeamDetailFragment and sends the
 * new state to the team data source. A tap flips favoriteButton, plays its animation only when it
 * becomes checked, and writes is_faved as 1 or 0 on viewModel.selectedTeam. It then calls
 * subscribeTeamInCoroutine with the team id, the team and the new checked state.
 */
package app.search.detail.listeners;

import android.content.Context;
import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedTeamDetailFragment;

public final class TeamFavoriteClickListener implements View.OnClickListener {

    public final SearchSelectedTeamDetailFragment fragment;

    public TeamFavoriteClickListener(SearchSelectedTeamDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = fragment.getContext();
        // A null context means the fragment is detached, so nothing changes and no request is
        // sent.
        if (context != null) {
            // If the button was checked it becomes unchecked with is_faved 0. Otherwise it becomes
            // checked with is_faved 1.
            if (fragment.favoriteButton.isChecked()) {
                fragment.favoriteButton.setChecked(false);
                fragment.viewModel.selectedTeam.setIs_faved(0);
            } else {
                fragment.favoriteButton.setChecked(true);
                fragment.favoriteButton.playAnimation();
                fragment.viewModel.selectedTeam.setIs_faved(1);
            }
            boolean isChecked = false;
            // The state is read back after the toggle, so isChecked holds the new state. It is
            // true just after a check.
            if (fragment.favoriteButton != null && fragment.favoriteButton.isChecked()) {
                isChecked = true;
            }
            fragment.viewModel.repository.teamDataSource.subscribeTeamInCoroutine(
                    fragment.viewModel.selectedTeam.getTeam_id(),
                    fragment.viewModel.selectedTeam,
                    isChecked,
                    true
            );
        }
    }
}
