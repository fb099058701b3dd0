/*
 * Opens the team profile of the current player's national team when its flag is tapped. It builds
 * a TeamObject from the player's national-team fields and passes it, with the flag view, to
 * MainActivity.openTeamProfile. On API 21 and above the flag view first gets a fresh transition
 * name. Below API 21 the same call runs without renaming the view.
 */
package app.player.profile.callbacks;

import android.os.Build;
import android.view.View;

import java.util.Random;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.PlayerProfileActivity;

public class NationalTeamClickListener implements View.OnClickListener {
    public final PlayerProfileActivity activity;

    public NationalTeamClickListener(PlayerProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PlayerProfileActivity activity = this.activity;
        if (Build.VERSION.SDK_INT >= 21) {
            // The name is "tr_" plus a random int, e.g. "tr_-4821", so each tap gives the view a
            // new name; openTeamProfile still receives null as the name argument.
            StringBuilder sb = new StringBuilder();
            sb.append("tr_");
            sb.append(new Random().nextInt());
            activity.nationalFlagView.setTransitionName(sb.toString());
            // A non-numeric other_team_id makes parseInt throw, as does a host that is not
            // MainActivity or a null currentPlayer; the exception is caught and the tap does
            // nothing.
            try {
                ((MainActivity) activity.getActivity()).openTeamProfile(new TeamObject(Integer.parseInt(activity.viewModel.currentPlayer.getOther_team_id()), activity.viewModel.currentPlayer.getNational_team(), activity.viewModel.currentPlayer.getNational_team(), activity.viewModel.currentPlayer.getNational_team_image(), activity.viewModel.currentPlayer.getDep_id(), 0, 0, 0, 0, 0), activity.nationalFlagView, null, false);
                return;
            } catch (Exception unused) {
                return;
            }
        }
        try {
            ((MainActivity) activity.getActivity()).openTeamProfile(new TeamObject(Integer.parseInt(activity.viewModel.currentPlayer.getOther_team_id()), activity.viewModel.currentPlayer.getNational_team(), activity.viewModel.currentPlayer.getNational_team(), activity.viewModel.currentPlayer.getNational_team_image(), activity.viewModel.currentPlayer.getDep_id(), 0, 0, 0, 0, 0), activity.nationalFlagView, null, false);
        } catch (Exception unused2) {
        }
    }
}
