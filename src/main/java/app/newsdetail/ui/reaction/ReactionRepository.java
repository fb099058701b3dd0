package app.newsdetail.ui.reaction;

import android.database.Cursor;

import java.util.List;

import k0.w0;

import app.database.dao.CommentsReactionDaoImpl;
import app.database.dao.NewsReactionDao;
import app.database.dao.NewsReactionDaoContract;
import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.firebase.TeamRepository;
import app.network.connectivity.Resource;

import x.s.i0_2;
import x.z.t;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentsUserReactionModel;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsUserReactionModel;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

/**
 * ReactionController.sendReaction replaces reactionsLiveData on every request, so the field always
 * holds the latest request's result.
 */
public abstract class ReactionRepository {
    public i0_2<Resource<ResultModelBase<List<w0>>>> reactionsLiveData = new i0_2<>();
    public ApiRepository reactionDao;
    public AppPreferences commentDao;
    public TeamRepository newsDao;

    public ReactionRepository(AppPreferences commentDao, TeamRepository newsDao, ApiRepository reactionDao) {
        this.commentDao = commentDao;
        this.newsDao = newsDao;
        this.reactionDao = reactionDao;
    }

    /**
     * Each write calls c() before the adapter and l() after it. g() sits in finally, so it runs
     * even if the adapter throws. New writes should keep this order.
     */
    public void insertCommentReaction(CommentsUserReactionModel reaction) {
        CommentsReactionDaoImpl dao = (CommentsReactionDaoImpl) newsDao.commentsReactionDao;
        dao.db.b();
        dao.db.c();
        try {
            dao.insertionAdapter.e(reaction);
            dao.db.l();
        } finally {
            dao.db.g();
        }
    }

    public void replaceNewsReaction(NewsUserReactionModel reaction) {
        NewsReactionDao dao = (NewsReactionDao) newsDao.newsReactionDao;
        dao.db.b();
        dao.db.c();
        try {
            dao.insertionAdapter.e(reaction);
            dao.db.l();
        } finally {
            dao.db.g();
        }
    }

    /**
     * Returns the first row that matches both ids, or null when no row matches. The cursor and
     * query are released in finally, even when reading throws.
     */
    public NewsUserReactionModel getNewsReaction(int newsId, int reactionFrom) {
        NewsReactionDao dao = (NewsReactionDao) newsDao.newsReactionDao;
        t query = t.g("SELECT * FROM NewsReactionModel where newsId=? and reactionFrom=? ", 2);
        // Bind indices are 1-based and follow the order of the ? marks in the SQL.
        query.i(1, newsId);
        query.i(2, reactionFrom);
        dao.db.b();
        NewsUserReactionModel reaction = null;
        Cursor cursor = x.z.e0.a.b(dao.db, query, false, null);
        try {
            int newsIdIndex = x.p.a.k(cursor, "newsId");
            int reactionTypeIndex = x.p.a.k(cursor, "reactionType");
            int reactionFromIndex = x.p.a.k(cursor, "reactionFrom");
            if (cursor.moveToFirst()) {
                int storedNewsId = cursor.getInt(newsIdIndex);
                int reactionType = cursor.getInt(reactionTypeIndex);
                int storedReactionFrom = cursor.getInt(reactionFromIndex);
                reaction = new NewsUserReactionModel(storedNewsId, reactionType, storedReactionFrom);
            }
        } finally {
            cursor.close();
            query.p();
        }
        return reaction;
    }

    public void updateNewsReaction(NewsUserReactionModel reaction) {
        NewsReactionDao dao = (NewsReactionDao) newsDao.newsReactionDao;
        dao.db.b();
        dao.db.c();
        try {
            dao.updateAdapter.f(reaction);
            dao.db.l();
        } finally {
            dao.db.g();
        }
    }

    public void insertNewsReaction(NewsUserReactionModel reaction) {
        NewsReactionDaoContract contract = newsDao.newsReactionDao;
        NewsUserReactionModel[] reactions = {reaction};
        NewsReactionDao dao = (NewsReactionDao) contract;
        dao.db.b();
        dao.db.c();
        try {
            dao.deletionAdapter.f(reactions);
            dao.db.l();
        } finally {
            dao.db.g();
        }
    }
}
