/*
 * Background job that empties the team table and refills it from the bundled bestTeams.json asset,
 * parsed by Gson into team objects. Any exception is printed and swallowed, so if the read or
 * parse fails after clearTeams, the table stays empty.
 */
package app.content;

import app.di.providers.ModuleHolder;
import android.os.AsyncTask;

import java.util.List;

public class BestTeamsLoadTask extends AsyncTask<Void, Void, Object> {
    public final FavoriteTeamsSync repository;

    public BestTeamsLoadTask(FavoriteTeamsSync repository, ModuleHolder moduleHolder) {
        this.repository = repository;
    }

    @Override
    public Object doInBackground(Void... voids) {
        try {
            repository.teamDao.clearTeams();
            String localData = repository.matchRepo.readAssetText("bestTeams.json");

            com.google.gson.Gson parser = new com.google.gson.Gson();
            List teams = (List) parser.fromJson(localData, new BestTeamsTypeToken(this).getType());

            timber.log.Timber.d("insertListTeam: Best");
            repository.teamDao.insertListTeam(teams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
