/*
 * Asks the repository in the background whether the profile's team is a favourite. On the main
 * thread, it then sets the profile's favourite button to match and attaches a
 * TeamFavoriteClickListener. The listener is attached only after the stored status is applied.
 */
package app.teams.profile;

import android.os.AsyncTask;

import app.viewmodel.TeamDepartmentViewModel;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.teamProfile.TeamProfileActivity;

public class FavoriteStatusTask extends AsyncTask {

    public final TeamProfileActivity activity;

    public FavoriteStatusTask(TeamProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPostExecute(Object result) {
        // A null result makes the if below throw while unboxing. The catch then leaves the button
        // unchanged and attaches no listener.
        Boolean status = (Boolean) result;
        try {
            if (status) {
                activity.favoriteButton.setChecked(true);
            } else {
                activity.favoriteButton.setChecked(false);
            }
            activity.favoriteButton.setOnClickListener(
                    new TeamFavoriteClickListener(this)
            );
        } catch (Exception unused) {
        }
        super.onPostExecute(status);
    }

    @Override
    public Object doInBackground(Object[] params) {
        TeamDepartmentViewModel teamProfileViewModel = this.activity.viewModel;
        // This runs off the main thread, so only the repository is touched here and no views.
        return teamProfileViewModel.repository.repository.isTeamFavorite(teamProfileViewModel.team.getTeam_id());
    }

}
