/*
 * Click handler whose only action is calling onShareClicked on the league profile activity; unlike
 * its sibling listeners, it does not catch exceptions from that call.
 */
package app.leagues.profile;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueProfile.LeagueProfileActivity;

public class ProfileRefreshListener implements View.OnClickListener {
    public final LeagueProfileActivity activity;

    public ProfileRefreshListener(final LeagueProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onShareClicked();
    }
}
