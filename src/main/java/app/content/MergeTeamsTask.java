/*
 * Worker task that merges a freshly fetched team list into the local database while keeping each
 * team's favorite mark. It reads the stored favorite IDs first. When the resource is a success, it
 * reinserts every received team with two fixed flags set to 1 and the favorite flag taken from
 * that set. Afterwards onPostExecute registers a result observer on the owner's LiveData and
 * passes that LiveData to the team repository's subscription-status request.
 */
package app.content;

import android.os.AsyncTask;

import java.util.HashSet;
import java.util.List;

import app.network.connectivity.Resource;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;

public class MergeTeamsTask extends AsyncTask<Void, Void, Object> {
    public final TeamsObserver owner;
    public final Resource source;

    public MergeTeamsTask(TeamsObserver owner, Resource source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public Object doInBackground(Void... voids) {
        try {
            // A HashSet makes each favorite lookup constant time instead of a list scan per team.
            HashSet<Integer> favorites = new HashSet<>(owner.owner.teamDao.getFavoriteIds());
            // A non-success resource skips the merge, but onPostExecute still runs the
            // subscription step.
            if (source instanceof Resource.Success) {
                for (TeamObject teamObject : (List<TeamObject>) ((ResultModelBase) ((Resource.Success) source).value).getItems()) {
                    // Example: with stored favorites {5, 9}, team 9 is written with favorite 1 and
                    // team 7 with 0.
                    boolean isFavorite = favorites.contains(teamObject.getTeam_id());
                    owner.owner.teamDao.insertTeam(new TeamObject(
                            teamObject.getTeam_id(),
                            teamObject.getTeam_name(),
                            teamObject.getTeam_name_en(),
                            teamObject.getTeam_logo(owner.owner.prefs.getServerUrl()), teamObject.getDep_id(),
                            1,
                            1,
                            isFavorite ? 1 : 0,
                            teamObject.getHas_standings(),
                            teamObject.getHas_players()));
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public void onPostExecute(Object o) {
        super.onPostExecute((Void) o);
        try {
            // The observer is attached before the request is made, so a result delivered through
            // the LiveData is seen.
            owner.source.observeForever(new ResultObserver(this));
            owner.owner.teamRepo.getMySubscribtionsStatus(owner.source);
        } catch (Exception e) {
        }
    }
}
