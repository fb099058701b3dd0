/*
 * Opens the league profile screen for the current match's department, collecting the department
 * id, standings and players flags, live department values and logo from the match. Each value is
 * read in its own try block with a fallback of 0 for numbers or an empty string for text. This way
 * one bad field does not block navigation. Nothing happens while the fragment has no activity.
 */
package app.matchinfo.listeners;

import android.view.View;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.matchInfo.MatchInfoFragment;

public final class DepartmentClickListener implements View.OnClickListener {

    public final MatchInfoFragment fragment;

    public DepartmentClickListener(MatchInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getActivity() != null) {
            // The outer try also covers the cast to MainActivity, so a host of another type makes
            // the click do nothing.
            try {
                // Logs the raw department id string before it is parsed.
                LogHub.log("THEIDOFLEA: " + fragment.viewModel.match.getDep_id());
                int depId;
                try {
                    // A missing or non-numeric id becomes 0, and the profile is then opened with
                    // the string "0".
                    depId = Integer.parseInt(fragment.viewModel.match.getDep_id());
                } catch (Exception e) {
                    depId = 0;
                }
                int hasStandings;
                try {
                    // Flags are passed on as ints: "1" becomes 1, while null or "yes" falls back
                    // to 0.
                    hasStandings = Integer.parseInt(fragment.viewModel.match.getHas_standings());
                } catch (Exception e) {
                    hasStandings = 0;
                }
                int hasPlayers;
                try {
                    hasPlayers = Integer.parseInt(fragment.viewModel.match.getHas_players());
                } catch (Exception e) {
                    hasPlayers = 0;
                }
                String liveDep;
                try {
                    liveDep = fragment.viewModel.match.getLive_dep();
                } catch (Exception e) {
                    liveDep = "";
                }
                String liveDepName;
                try {
                    liveDepName = fragment.viewModel.match.getLive_dep();
                } catch (Exception e) {
                    liveDepName = "";
                }
                String depLogo;
                try {
                    depLogo = fragment.viewModel.match.getDep_logo();
                } catch (Exception e) {
                    depLogo = "";
                }
                ((MainActivity) fragment.getActivity())
                        .openLeagueProfile("" + depId, hasStandings, hasPlayers, liveDep, liveDepName, depLogo, 5, null, null);
            } catch (Exception e) {
            }
        }
    }
}
