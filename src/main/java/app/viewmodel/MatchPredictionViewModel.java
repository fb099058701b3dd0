/*
 * Backs a match prediction screen: it sends prediction reads and submissions to the server and
 * stores or reads local predictions in the matchPrediction table. Each network method makes a new
 * MutableLiveData, stores it on the repository, starts an asynchronous call whose handler receives
 * that LiveData, and returns it at once, so the value arrives later. The two local methods run
 * Room work directly and assert they are off the main thread.
 */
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

public class MatchPredictionViewModel extends androidx.lifecycle.ViewModel {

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
     * Returns a LiveData with no value yet; the answer of getPredictMatch for matchId is posted
     * later by MatchPredictionHandler. Each call replaces repository.predictionResultData, so only
     * the latest call's LiveData stays reachable through the repository.
     */
    public LiveData<Resource<ResultModelBase<MatchPredictionResultObject>>> loadPrediction(int matchId, androidx.lifecycle.LifecycleOwner owner) {
        PredictionViewModel repository = this.repository;
        // getClass only makes a null preferences throw NullPointerException before any request is
        // sent.
        repository.preferences.getClass();
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData();
        repository.predictionResultData = liveData;
        ApiRepository api = repository.apiRepository;
        timber.log.Timber.d(ApiRepository.TAG + "getPredictMatch");
        api.retrofitService.createMainService().getPredictMatch(api.tokenGeneration.generateToken(), 1, matchId).enqueue(new MatchPredictionHandler(api, liveData));
        repository.predictionResultData.removeObservers(owner);
        return repository.predictionResultData;
    }

    /**
     * Inserts one prediction in a transaction: setTransactionSuccessful runs only if insert
     * returns normally, so endTransaction in finally commits on success and rolls back when insert
     * throws.
     */
    public void savePrediction(MatchPredictionObject predictionObject) {
        MatchPredictionDaoContract dao = repository.source.playerDao;
        MatchPredictionObject[] objects = {predictionObject};
        MatchPredictionDao daoImpl = (MatchPredictionDao) dao;
        // Throws IllegalStateException on the main thread unless the database allows main-thread
        // queries.
        daoImpl.database.assertNotMainThread();
        daoImpl.database.beginTransaction();
        try {
            daoImpl.insertAdapter.insert(objects);
            daoImpl.database.setTransactionSuccessful();
        } finally {
            daoImpl.database.endTransaction();
        }
    }

    /**
     * Reads every stored prediction for match_id into new objects, filling only match_id and type;
     * no matching row gives an empty list, and a missing column makes getColumnIndexOrThrow throw
     * IllegalArgumentException.
     */
    public List<MatchPredictionObject> getPredictions(int match_id) {
        MatchPredictionDao dao = (MatchPredictionDao) repository.source.playerDao;
        dao.getClass();
        androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM matchPrediction where match_id=?", 1);
        statement.bindLong(1, match_id);
        dao.database.assertNotMainThread();
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, statement, false, null);
        ArrayList<MatchPredictionObject> list;
        try {
            int matchIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "match_id");
            int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                MatchPredictionObject object = new MatchPredictionObject();
                object.setMatch_id(cursor.getInt(matchIdIndex));
                object.setType(cursor.getInt(typeIndex));
                list.add(object);
            }
        } finally {
            // Runs even if reading a row throws, so the cursor is closed and the statement returns
            // to Room's pool.
            cursor.close();
            statement.release();
        }
        return list;
    }

    /**
     * Follows the loadPrediction pattern for predictMatch with matchId, type, team1 and team2 as
     * given; the reply goes through ResultResponseHandlerB into repository.predictData, which each
     * call replaces.
     */
    public LiveData<Resource<ResultModelBase<Object>>> submitPrediction(int matchId, int type, int team1, int team2, androidx.lifecycle.LifecycleOwner owner) {
        PredictionViewModel repository = this.repository;
        repository.preferences.getClass();
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData();
        repository.predictData = liveData;
        ApiRepository api = repository.apiRepository;
        timber.log.Timber.d(ApiRepository.TAG + "predictMatch");
        api.retrofitService.createMainService().predictMatch(api.tokenGeneration.generateToken(), 1, matchId, type, team1, team2).enqueue(new ResultResponseHandlerB(api, liveData));
        repository.predictData.removeObservers(owner);
        return repository.predictData;
    }
}
