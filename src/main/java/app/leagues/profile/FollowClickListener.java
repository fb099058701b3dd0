package app.leagues.profile;

import android.view.View;

import java.util.List;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueProfileObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueProfile.LeagueProfileActivity;

public final class FollowClickListener implements View.OnClickListener {
    public final LeagueProfileActivity activity;
    /**
     * Raw list; its first element is cast to LeagueProfileObject on click.
     */
    public final List leagues;

    /**
     * Creates a listener that handles follow interactions for a league profile.
     *
     * @param activity owner activity responsible for updating UI state
     * @param leagues  collection containing the league information
     */
    public FollowClickListener(final LeagueProfileActivity activity, final List leagues) {
        this.activity = activity;
        this.leagues = leagues;
    }

    /**
     * Reads only the first league. An empty list, an element of another type, or any failure in
     * followLeague is silently ignored.
     */
    @Override
    public void onClick(View view) {
        LeagueProfileActivity activity = this.activity;
        try {
            LogHub.info(" imgviewFollow.setOnClickListener");
            activity.loadFavoriteState(((LeagueProfileObject) this.leagues.get(0)).getDep_id());
        } catch (final Exception ignored) {
        }

    }
}
