/*
 * Drives match prediction: two methods send or fetch predictions over the API, and two work on the
 * local matchPrediction table. predictMatch and getPredictMatch share one pattern: each stores the
 * result of a.L in its own repository field, hands that object to a callback for the API call,
 * passes owner to the field's l and returns the field. The database methods cast the repository's
 * predictionDao to PredictionDaoImpl and use its database and insertion adapter directly, so
 * predictionDao must be a PredictionDaoImpl or the cast throws ClassCastException.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import d.q.i0;
import d.q.n_2;
import d.q.w;
import d.y.t_2;

import f.b.c.a.a;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import s.s1;

import sports.scores.mobile.android.app.main.data.local.PredictionDao;
import sports.scores.mobile.android.app.main.data.local.PredictionDaoImpl;
import sports.scores.mobile.android.app.main.data.remote.ApiDataSource;
import sports.scores.mobile.android.app.main.data.remote.PredictMatchCallback;
import sports.scores.mobile.android.app.main.data.remote.SendPredictionCallback;
import sports.scores.mobile.android.app.main.ui.matches.profile.predict.PredictRepository;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragment;

public class PredictViewModel extends i0 {


    public PredictRepository repository;

    public PredictViewModel(PredictRepository repository) {
        this.repository = repository;
    }

    public boolean dataHasFetched = false ;
    public MatchObject matchInfoObject ;
    public CommentFragment commentFragment ;

    public int liveId ;
    public boolean reCreation = false;
    public MatchPredictionObject currentMatchPredictionObject =  null ;
    public int retryCount = 0 ;
    public boolean isForeground = true ;

    public MatchPredictionResultObject matchPredictionResultObject ;

    /**
     * The values are sent unchanged; the result goes to predictionResultData, a field separate
     * from predictMatchData, so sending and fetching never overwrite each other's holder.
     */
    public LiveData<s1<ResultModelListObject>> predictMatch(int userId,int score1,
                                                            int score2,
                                                            int teamId,
                                                            n_2 owner) {
        PredictRepository repository = this.repository;
        w liveData = repository.predictionResultData = a.L(repository.preferences);
        ApiDataSource apiDataSource = repository.apiDataSource;
        PrintStream out = System.out;
        apiDataSource.apiService.predictMatch(apiDataSource.apiConfig.getApiKey(), 1, userId, score1, score2, teamId).V(new SendPredictionCallback(apiDataSource, liveData));
        repository.predictionResultData.l(owner);
        return repository.predictionResultData;
    }

    public LiveData<s1<ResultModelObject<MatchPredictionResultObject>>> getPredictMatch(int userId,  n_2 owner) {
        PredictRepository repository = this.repository;
        w liveData = repository.predictMatchData = a.L(repository.preferences);
        ApiDataSource apiDataSource = repository.apiDataSource;
        PrintStream out = System.out;
        apiDataSource.apiService.getPredictMatch(apiDataSource.apiConfig.getApiKey(), 1, userId).V(new PredictMatchCallback(apiDataSource, liveData));
        repository.predictMatchData.l(owner);
        return repository.predictMatchData;
    }

    public void insertMatchPrediction(MatchPredictionObject matchPredictionObject) {
        PredictionDao predictionDao = repository.localDataSource.predictionDao;
        // The insertion adapter takes an array, so the single object is wrapped in a one-element
        // array.
        MatchPredictionObject[] objects = {matchPredictionObject};
        PredictionDaoImpl daoImpl = (PredictionDaoImpl) predictionDao;
        // insert inside a database transaction
        daoImpl.database.b();
        daoImpl.database.c();
        // The try/finally makes database.g() run even when f() throws, while database.l() is
        // reached only after f() returns normally.
        try {
            daoImpl.insertionAdapter.f(objects);
            daoImpl.database.l();
        } finally {
            daoImpl.database.g();
        }
    }


    public List<MatchPredictionObject> loadAllMatchPredictionsById(int matchId) {
        PredictionDaoImpl predictionDao = (PredictionDaoImpl) repository.localDataSource.predictionDao;
        // The SQL has one ? placeholder, matching the count 1 passed here and the index 1 used on
        // the next line.
        t_2 query = t_2.i("SELECT * FROM matchPrediction where match_id=?", 1);
        query.k(1, matchId);
        predictionDao.database.b();
        Cursor cursor = d.y.e0.a.b(predictionDao.database, query, false, null);
        ArrayList<MatchPredictionObject> list;
        try {
            // Column positions are looked up by name once and reused for every row; only match_id
            // and type are copied, so other columns are never set on the objects.
            int matchIdIndex = d.x.a.k(cursor, "match_id");
            int typeIndex = d.x.a.k(cursor, "type");
            // Sized from the row count; a match with no rows yields an empty list, not null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                MatchPredictionObject object = new MatchPredictionObject();
                object.setMatch_id(cursor.getInt(matchIdIndex));
                object.setType(cursor.getInt(typeIndex));
                list.add(object);
            }
        } finally {
            cursor.close();
            query.q();
        }
        return list;
    }

    public int getUserId() {
        return repository.preferences.getUserId();
    }
}
