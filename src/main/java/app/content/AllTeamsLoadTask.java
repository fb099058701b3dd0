/*
 * Background job that runs the team DAO's shared favorite statement inside a transaction, then
 * reads the bundled allTeams.json asset and parses it with Gson into team objects. It inserts that
 * list through the repository's team DAO and commits a "copy_tema" preference flag. The statement
 * runs before the asset import, so whatever that update changes is applied before the new rows are
 * inserted.
 */
package app.content;

import app.di.providers.ModuleHolder;
import android.os.AsyncTask;

import java.util.List;

import app.database.dao.TeamDao;
import app.firebase.AppPreferences;
import androidx.sqlite.db.SupportSQLiteStatement;

public class AllTeamsLoadTask extends AsyncTask<Void, Void, Object> {
    public final FavoriteTeamsSync repository;

    public AllTeamsLoadTask(FavoriteTeamsSync repository, ModuleHolder moduleHolder) {
        this.repository = repository;
    }

    @Override
    public Object doInBackground(Void... voids) {
        // runs the DAO's shared statement inside a transaction, then releases it
        TeamDao dao = (TeamDao) repository.teamDao.teamDao;
        // Room statements must not run on the main thread. doInBackground runs on a worker thread,
        // so this check passes when the task is executed normally.
        dao.database.assertNotMainThread();
        SupportSQLiteStatement compiled = dao.setFavoriteQuery.acquire();
        dao.database.beginTransaction();
        try {
            compiled.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } catch (Throwable e) {
            dao.database.endTransaction();
            dao.setFavoriteQuery.release(compiled);
            throw e;
        }
        dao.database.endTransaction();
        dao.setFavoriteQuery.release(compiled);

        String localData = repository.matchRepo.readAssetText("allTeams.json");

        com.google.gson.Gson parser = new com.google.gson.Gson();
        List teams = (List) parser.fromJson(localData, new TeamListTypeToken(this).getType());

        timber.log.Timber.d("insertListTeam: ALL");
        repository.teamDao.insertListTeam(teams);
        AppPreferences prefs = repository.prefs;
        // commit() writes the flag synchronously, before the task returns.
        prefs.editor.putBoolean("copy_tema", true);
        prefs.editor.commit();
        // The empty string reaches onPostExecute, which casts it to String.
        return "";
    }

    @Override
    public void onPostExecute(Object o) {
        super.onPostExecute((String) o);
    }
}
