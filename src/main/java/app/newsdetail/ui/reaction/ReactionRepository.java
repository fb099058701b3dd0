/*
 * Holds the reaction live data shared with ReactionController and reads or writes stored reactions
 * through DAO objects. It reaches these by casting fields of newsDao to the comment and news
 * reaction DAO classes. Every method asserts it is off the main thread, so callers must run it
 * from a background executor. Each write runs in a transaction that is marked successful only
 * after the adapter call returns, and endTransaction in finally commits it or rolls it back.
 */
package app.newsdetail.ui.reaction;

import android.database.Cursor;

import java.util.List;

import okhttp3.ResponseBody;

import app.database.dao.CommentsReactionDaoImpl;
import app.database.dao.NewsReactionDao;
import app.database.dao.NewsReactionDaoContract;
import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.firebase.TeamRepository;
import app.network.connectivity.Resource;

import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentsUserReactionModel;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsUserReactionModel;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

public abstract class ReactionRepository {
    /**
     * ReactionController.sendReaction replaces this instance on every request; the one created
     * here is only the starting value.
     */
    public MutableLiveData<Resource<ResultModelBase<List<ResponseBody>>>> reactionsLiveData = new MutableLiveData<>();
    /**
     * Supplies the network service, token generator and sound player that
     * ReactionController.sendReaction uses.
     */
    public ApiRepository reactionDao;
    public AppPreferences commentDao;
    /**
     * Its favoriteDao and standingsDao fields are cast to the concrete DAO classes below, so any
     * other implementation there throws ClassCastException.
     */
    public TeamRepository newsDao;

    public ReactionRepository(AppPreferences commentDao, TeamRepository newsDao, ApiRepository reactionDao) {
        this.commentDao = commentDao;
        this.newsDao = newsDao;
        this.reactionDao = reactionDao;
    }

    /**
     * Deletes one comment reaction row through the comment DAO's delete adapter, inside a
     * transaction.
     */
    public void deleteCommentReaction(CommentsUserReactionModel reaction) {
        CommentsReactionDaoImpl dao = (CommentsReactionDaoImpl) newsDao.favoriteDao;
        dao.database.assertNotMainThread();
        dao.database.beginTransaction();
        try {
            dao.deleteAdapter.handle(reaction);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
    }

    /**
     * Writes through insertAdapter in a transaction, exactly as updateNewsReaction does, so the
     * two behave the same.
     */
    public void replaceNewsReaction(NewsUserReactionModel reaction) {
        NewsReactionDao dao = (NewsReactionDao) newsDao.standingsDao;
        dao.database.assertNotMainThread();
        dao.database.beginTransaction();
        try {
            dao.insertAdapter.insert(reaction);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
    }

    /**
     * Returns the first row that matches both newsId and reactionFrom, or null when none does. The
     * column lookups throw if a named column is missing. The cursor and the pooled query are
     * released in finally even when reading fails.
     */
    public NewsUserReactionModel getNewsReaction(int newsId, int reactionFrom) {
        NewsReactionDao dao = (NewsReactionDao) newsDao.standingsDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM NewsReactionModel where newsId=? and reactionFrom=? ", 2);
        query.bindLong(1, newsId);
        query.bindLong(2, reactionFrom);
        dao.database.assertNotMainThread();
        NewsUserReactionModel reaction = null;
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            int newsIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "newsId");
            int reactionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reactionType");
            int reactionFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reactionFrom");
            if (cursor.moveToFirst()) {
                int storedNewsId = cursor.getInt(newsIdIndex);
                int reactionType = cursor.getInt(reactionTypeIndex);
                int storedReactionFrom = cursor.getInt(reactionFromIndex);
                reaction = new NewsUserReactionModel(storedNewsId, reactionType, storedReactionFrom);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return reaction;
    }

    /**
     * Same insertAdapter write as replaceNewsReaction.
     */
    public void updateNewsReaction(NewsUserReactionModel reaction) {
        NewsReactionDao dao = (NewsReactionDao) newsDao.standingsDao;
        dao.database.assertNotMainThread();
        dao.database.beginTransaction();
        try {
            dao.insertAdapter.insert(reaction);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
    }

    /**
     * Wraps the single model in a one-element array because the delete adapter is called through
     * handleMultiple.
     */
    public void deleteNewsReaction(NewsUserReactionModel reaction) {
        NewsReactionDaoContract contract = newsDao.standingsDao;
        NewsUserReactionModel[] reactions = {reaction};
        NewsReactionDao dao = (NewsReactionDao) contract;
        dao.database.assertNotMainThread();
        dao.database.beginTransaction();
        try {
            dao.deleteAdapter.handleMultiple(reactions);
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
        }
    }
}
