/*
 * Click handler that asks the host MainActivity to change its drawer state for the tapped view; if
 * the host is not a MainActivity or the call fails, the exception is swallowed.
 */
package app.leagues.profile;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueProfile.LeagueProfileActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final LeagueProfileActivity activity;

    public MenuClickListener(final LeagueProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            ((MainActivity) activity.getActivity()).changeDrawerState(view);
        } catch (Exception ignored) {
        }
    }
}
