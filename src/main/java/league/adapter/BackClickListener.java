/*
 * Sends a click to the back-press handling of the activity hosting the leagues fragment.
 */
package league.adapter;

import android.view.View;

import androidx.fragment.app.Fragment;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.allLeagues.LeaguesActivity;

public class BackClickListener implements View.OnClickListener {

    public final LeaguesActivity activity;
    public BackClickListener(LeaguesActivity leaguesActivity) {
        this.activity = leaguesActivity;
    }

    @Override
    public void onClick(View view) {
        Fragment fragment = this.activity;
        try {
            // A detached fragment gives a null activity here; the exception is swallowed and the
            // click does nothing.
            fragment.getActivity().onBackPressed();
        }
        catch (Exception e) { }
    }
}
