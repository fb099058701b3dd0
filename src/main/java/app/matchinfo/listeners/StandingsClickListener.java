/*
 * Shows the fragment's stadium view when clicked; any exception thrown while showing it is
 * ignored.
 */
package app.matchinfo.listeners;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.matchInfo.MatchInfoFragment;

public final class StandingsClickListener implements View.OnClickListener {

    public final MatchInfoFragment fragment;

    public StandingsClickListener(MatchInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            fragment.showStadium();
        } catch (Exception e) {
        }
    }
}
