/*
 * Background job that writes each team's topic name into the database, keyed by team ID. Each
 * update has its own try block, so a failing team is skipped and the rest are still written.
 */
package app.content;

import app.di.providers.ModuleHolder;
import android.os.AsyncTask;

import java.util.List;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

public class TeamTopicsTask extends AsyncTask<Void, Void, Object> {
    public List<TeamObject> teams;
    public final FavoriteTeamsSync owner;

    public TeamTopicsTask(FavoriteTeamsSync owner, List teams, ModuleHolder moduleHolder) {
        this.owner = owner;
        this.teams = teams;
    }

    @Override
    public Object doInBackground(Void... voids) {
        // A null list would throw here, outside the per-team catch.
        for (TeamObject team : teams) {
            try {
                owner.teamDao.updateTopicName(team.getTeam_id(),
                        team.getTopic());
            } catch (Exception e) {
            }
        }
        return null;
    }

}
