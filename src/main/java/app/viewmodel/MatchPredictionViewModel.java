package app.viewmodel;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import app.database.dao.MatchPredictionDao;
import app.database.dao.MatchPredictionDaoContract;
import app.firebase.ApiRepository;
import app.firebase.MatchPredictionHandler;
import app.firebase.ResultResponseHandlerB;
import app.match.predict.PredictionViewModel;
import app.network.connectivity.Resource;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchPredictionObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchPredictionResultObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragment;

/**
 * Keeps one match's prediction state. It reads and writes stored picks through the repository's
 * database, and it fetches or submits picks through the repository's ApiRepository.
 */
public class MatchPredictionViewModel extends x.s.x0 {

    public CommentFragment commentFragment;
    public MatchPredictionResultObject predictionResult;
    public PredictionViewModel repository;
    public boolean enabled = true;
    public MatchObject match;
    public int matchIndex;
    public boolean loading = false;
    public MatchPredictionObject prediction = null;

    public MatchPredictionViewModel(PredictionViewModel repository) {
        this.repository = repository;
    }

    /**
     * Every call replaces repository.predictionResultData with a new holder. The response handler
     * is given that same holder, so callers must observe the returned value and not one from an
     * earlier call.
     */
    public LiveData<Resource<ResultModelBase<MatchPredictionResultObject>>> loadPrediction(int matchId, x.s.x_2 owner) {
        PredictionViewModel repository = this.repository;
        repository.preferences.getClass();
        x.s.i0_2 liveData = r.c.c.a.a.b0(repository.preferences);
        repository.predictionResultData = liveData;
        ApiRepository api = repository.apiRepository;
        timber.log.Timber.d(r.c.c.a.a.A(r.c.c.a.a.P(api, liveData, "mutableLiveData"), ApiRepository.TAG, "getPredictMatch"));
        api.apiClients.getApi().getPredictMatch(api.tokenProvider.getToken(), 1, matchId).x(new MatchPredictionHandler(api, liveData));
        repository.predictionResultData.l(owner);
        return repository.predictionResultData;
    }

    /**
     * Stores one prediction. The finally call runs even when the insert throws; in that case the
     * call after the insert inside the try is skipped.
     */
    public void savePrediction(MatchPredictionObject predictionObject) {
        MatchPredictionDaoContract dao = repository.database.matchPredictionDao;
        MatchPredictionObject[] objects = {predictionObject};
        MatchPredictionDao daoImpl = (MatchPredictionDao) dao;
        daoImpl.database.b();
        daoImpl.database.c();
        try {
            daoImpl.insertionAdapter.g(objects);
            daoImpl.database.l();
        } finally {
            daoImpl.database.g();
        }
    }

    /**
     * Runs synchronously and returns every stored row for the match. Only match_id and type are
     * read from each row, and the list is empty when nothing is stored.
     */
    public List<MatchPredictionObject> getPredictions(int match_id) {
        MatchPredictionDao dao = (MatchPredictionDao) repository.database.matchPredictionDao;
        dao.getClass();
        x.z.t statement = x.z.t.g("SELECT * FROM matchPrediction where match_id=?", 1);
        statement.i(1, match_id);
        dao.database.b();
        Cursor cursor = x.z.e0.a.b(dao.database, statement, false, null);
        ArrayList<MatchPredictionObject> list;
        try {
            int matchIdIndex = x.p.a.k(cursor, "match_id");
            int typeIndex = x.p.a.k(cursor, "type");
            // Sized to the row count so the list never grows while it is filled.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                MatchPredictionObject object = new MatchPredictionObject();
                object.setMatch_id(cursor.getInt(matchIdIndex));
                object.setType(cursor.getInt(typeIndex));
                list.add(object);
            }
        } finally {
            // Closes the cursor and releases the statement even when reading a row throws.
            cursor.close();
            statement.p();
        }
        return list;
    }

    /**
     * Follows the same steps as loadPrediction but keeps the holder in repository.predictData.
     * matchId, type, team1 and team2 are passed to the request unchanged.
     */
    public LiveData<Resource<ResultModelBase<Object>>> submitPrediction(int matchId, int type, int team1, int team2, x.s.x_2 owner) {
        PredictionViewModel repository = this.repository;
        repository.preferences.getClass();
        x.s.i0_2 liveData = r.c.c.a.a.b0(repository.preferences);
        repository.predictData = liveData;
        ApiRepository api = repository.apiRepository;
        timber.log.Timber.d(r.c.c.a.a.A(r.c.c.a.a.P(api, liveData, "mutableLiveDataPredict"), ApiRepository.TAG, "predictMatch"));
        api.apiClients.getApi().predictMatch(api.tokenProvider.getToken(), 1, matchId, type, team1, team2).x(new ResultResponseHandlerB(api, liveData));
        repository.predictData.l(owner);
        return repository.predictData;
    }
}
