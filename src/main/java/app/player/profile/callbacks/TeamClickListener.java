/*
 * Opens the profile of the player's club when its logo is tapped. It builds a TeamObject from
 * team_id, team_name, team_image and dep_id, with the five trailing numeric arguments set to zero.
 * It passes that object, with the logo view, to MainActivity.openTeamProfile.
 */
package app.player.profile.callbacks;

import android.os.Build;
import android.view.View;

import java.util.Random;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.PlayerProfileActivity;

public class TeamClickListener implements View.OnClickListener {
    public final PlayerProfileActivity activity;

    public TeamClickListener(PlayerProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PlayerProfileActivity activity = this.activity;
        if (Build.VERSION.SDK_INT >= 21) {
            // On API 21 and above the logo gets a new random transition name, e.g. "tr_731", which
            // is then passed to openTeamProfile; older versions pass null instead.
            StringBuilder sb = new StringBuilder();
            sb.append("tr_");
            sb.append(new Random().nextInt());
            activity.teamLogoView.setTransitionName(sb.toString());
            // If the host is not MainActivity or currentPlayer is null, the exception is caught
            // and the tap does nothing.
            try {
                ((MainActivity) activity.getActivity()).openTeamProfile(new TeamObject(activity.viewModel.currentPlayer.getTeam_id(), activity.viewModel.currentPlayer.getTeam_name(), activity.viewModel.currentPlayer.getTeam_name(), activity.viewModel.currentPlayer.getTeam_image(), activity.viewModel.currentPlayer.getDep_id(), 0, 0, 0, 0, 0), activity.teamLogoView, activity.teamLogoView.getTransitionName(), false);
                return;
            } catch (Exception unused) {
                return;
            }
        }
        try {
            ((MainActivity) activity.getActivity()).openTeamProfile(new TeamObject(activity.viewModel.currentPlayer.getTeam_id(), activity.viewModel.currentPlayer.getTeam_name(), activity.viewModel.currentPlayer.getTeam_name(), activity.viewModel.currentPlayer.getTeam_image(), activity.viewModel.currentPlayer.getDep_id(), 0, 0, 0, 0, 0), activity.teamLogoView, null, false);
        } catch (Exception unused2) {
        }
    }
}
