package app.content;

import app.di.providers.ModuleHolder;
import android.os.AsyncTask;

import java.util.List;

import app.database.dao.TeamDaoImpl;
import app.firebase.AppPreferences;
import x.z.z_2;

/**
 * Runs the DAO's statement in a transaction, then loads allTeams.json into the DAO and marks the
 * copy done. moduleHolder is not kept.
 */
public class AllTeamsLoadTask extends AsyncTask<Void, Void, Object> {
    public final FavoriteTeamsSync repository;

    public AllTeamsLoadTask(FavoriteTeamsSync repository, ModuleHolder moduleHolder) {
        this.repository = repository;
    }

    @Override
    public Object doInBackground(Void... voids) {
        // runs the DAO's shared statement inside a transaction, then releases it
        TeamDaoImpl dao = (TeamDaoImpl) repository.teamDao.dao;
        dao.database.b();
        x.b0.a.f.i compiled = dao.statement.a();
        dao.database.c();
        try {
            // On failure the statement is released and the exception rethrown, so no JSON is read
            // and copy_tema stays unset.
            compiled.e();
            dao.database.l();
        } catch (Throwable e) {
            dao.database.g();
            dao.statement.c(compiled);
            throw e;
        }
        dao.database.g();
        z_2 sharedStatement = dao.statement;
        if (compiled == sharedStatement.c) {
            sharedStatement.a.set(false);
        }

        String localData = repository.matchRepo.loadJsonFile("allTeams.json");

        r.i.e.l parser = new r.i.e.l();
        List teams = (List) parser.c(localData, new TeamListTypeToken(this).b);

        timber.log.Timber.d("insertListTeam: ALL");
        repository.teamDao.insertListTeam(teams);
        AppPreferences prefs = repository.prefs;
        // Set only after the insert returns. commit() writes synchronously, here on the background
        // thread.
        prefs.editor.putBoolean("copy_tema", true);
        prefs.editor.commit();
        return "";
    }

    @Override
    public void onPostExecute(Object o) {
        super.onPostExecute((String) o);
    }
}
