/*
 * Handles taps on the team profile's favourite button. It flips the button's checked state,
 * playing the spark animation only when the button becomes checked. It then builds a TeamObject
 * from the profile's team and sends it with the new state to the data source's
 * subscribeTeamInCoroutine.
 */
package app.teams.profile;

import android.view.View;

import com.varunest.sparkbutton.SparkButton;

import app.viewmodel.TeamDepartmentViewModel;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.teamProfile.TeamProfileActivity;

public final class TeamFavoriteClickListener implements View.OnClickListener {
    public final FavoriteStatusTask owner;

    public TeamFavoriteClickListener(FavoriteStatusTask favoriteStatusTask) {
        this.owner = favoriteStatusTask;
    }

    @Override
    public final void onClick(View view) {
        FavoriteStatusTask task = this.owner;
        SparkButton favoriteButton = task.activity.favoriteButton;
        if (favoriteButton.isChecked()) {
            favoriteButton.setChecked(false);
        } else {
            favoriteButton.setChecked(true);
            task.activity.favoriteButton.playAnimation();
        }
        TeamProfileActivity activity = task.activity;
        TeamDepartmentViewModel viewModel = activity.viewModel;
        SparkButton button = activity.favoriteButton;
        // This is read after the flip, so it holds the new state; a button unchecked before the
        // tap gives true.
        boolean isFavorite = button != null && button.isChecked();
        int teamId = viewModel.team.getTeam_id();
        // The copy takes the id, both names, the logo resolved against the server URL, the
        // department id and the standings and players flags. The values 1, 1, 0 are passed the
        // same way whatever the state.
        TeamObject team = new TeamObject(activity.viewModel.team.getTeam_id(), activity.viewModel.team.getTeam_name(),
                activity.viewModel.team.getTeam_name_en(), activity.viewModel.team.getTeam_logo(activity.preferences.getServerUrl()),
                activity.viewModel.team.getDep_id(), 1, 1, 0, activity.viewModel.team.getHas_standings(),
                activity.viewModel.team.getHas_players());
        // The last argument is true, as in TeamsAdapter.toggleFavorite.
        viewModel.repository.dataSource.subscribeTeamInCoroutine(teamId, team, isFavorite, true);
    }
}
