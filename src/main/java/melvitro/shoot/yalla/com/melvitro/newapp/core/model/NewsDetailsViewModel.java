/*
 * Backs the news detail screen. getNewsByID and addNewsLikeDislike fetch remote data into holders
 * stored on the repository. The reaction methods work with NewsUserReactionModel rows through the
 * NewsReactionDao_Impl held by the repository's local data source. Insert, update and delete each
 * wrap one adapter call in the same sequence on the DAO's database: b, then c, then the adapter
 * call and l inside try, with g in finally. getNewsReaction runs a SQL query by news id and builds
 * at most one model from the first row.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import d.q.i0;
import d.q.n_2;
import d.q.w;
import d.y.p_2;
import d.y.t_2;

import f.l.a.d.c_2;

import java.util.List;

import p.v0;

import s.s1;

import melvitro.shoot.yalla.com.melvitro.newapp.core.data.ApiDataSource;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.NewsByIdCallback;
import melvitro.shoot.yalla.com.melvitro.newapp.core.database.NewsReactionDao;
import melvitro.shoot.yalla.com.melvitro.newapp.core.database.NewsReactionDao_Impl;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.details.NewsDetailFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.details.NewsDetailsRepository;

public class NewsDetailsViewModel extends i0 {

    public NewsDetailsViewModel(NewsDetailsRepository mRepository) {
        this.repository = mRepository;
    }

    public NewsDetailsRepository repository;

    /**
     * Puts a fresh holder in repository.newsData and binds NewsByIdCallback to it. The request
     * carries the session token, the constant 1, newsId and timeZone.
     */
    public LiveData<s1<ResultModelList<List<NewsObject>>>> getNewsByID(String newsId, int timeZone, n_2 lifecycleOwner) {
        NewsDetailsRepository repository = this.repository;
        w<s1<ResultModelList<List<NewsObject>>>> newsData = repository.newsData = new w<>();
        ApiDataSource dataSource = repository.dataSource;
        dataSource.apiService.getNewsById(dataSource.session.getToken(), 1, newsId, timeZone)
                .V(new NewsByIdCallback(dataSource, newsData));
        repository.newsData.l(lifecycleOwner);
        return repository.newsData;
    }

    public String transitionName;
    public String postDate, postTitle, postDetails, imgUrl, imgThumbUrl, newsId = "";
    public int newsReactionLikeTotal = 0;
    public int newsReactionDisLikeTotal = 0;
    public boolean fromNotification;

    public int paddingBottom = 0, commentId, commentsCount;
    public c_2 slidrInterface;

    public NewsDetailFragment newDetailFragment;
    public CommentFragment commentParentFragment;
    public String likeNum, disLikeNum;

    /**
     * Unlike getNewsByID, the request is delegated to dataSource.addNewsLikeDislike, which
     * receives the new holder directly. The same holder is stored on the repository, passed to l
     * and returned.
     */
    public LiveData<s1<ResultModelList<List<v0>>>> addNewsLikeDislike(int likeDislike, int newsId, int countryId, n_2 lifecycleOwner) {
        NewsDetailsRepository repository = this.repository;
        w<s1<ResultModelList<List<v0>>>> likeDislikeData = repository.likeDislikeData = new w<>();
        repository.dataSource.addNewsLikeDislike(likeDislikeData, likeDislike, newsId, countryId);
        repository.likeDislikeData.l(lifecycleOwner);
        return repository.likeDislikeData;
    }

    public void addNewsReaction(NewsReactionsObject likeDislikeObject) {
        // Intentionally does nothing.
    }

    /**
     * The DAO is cast to NewsReactionDao_Impl, so any other NewsReactionDao implementation in the
     * local data source would throw ClassCastException. g sits in finally, so it runs whether the
     * delete returns or throws, while l is reached only when e returns normally.
     */
    public void deleteNewsReaction(NewsUserReactionModel newsUserReactionModel) {
        NewsReactionDao_Impl dao = (NewsReactionDao_Impl) repository.localDataSource.newsReactionDao;
        dao.database.b();
        dao.database.c();
        try {
            dao.deleteAdapter.e(newsUserReactionModel);
            dao.database.l();
        } finally {
            dao.database.g();
        }
    }

    /**
     * Passes the single model inside a one-element array to the update adapter's f. Otherwise it
     * follows the same sequence as deleteNewsReaction.
     */
    public void updateNewsReaction(NewsUserReactionModel newsUserReactionModel) {
        NewsReactionDao reactionDao = repository.localDataSource.newsReactionDao;
        NewsUserReactionModel[] models = {newsUserReactionModel};
        NewsReactionDao_Impl dao = (NewsReactionDao_Impl) reactionDao;
        dao.database.b();
        dao.database.c();
        try {
            dao.updateAdapter.f(models);
            dao.database.l();
        } finally {
            dao.database.g();
        }
    }

    /**
     * Same sequence as deleteNewsReaction, but through insertAdapter.
     */
    public void insertNewsReaction(NewsUserReactionModel newsUserReactionModel) {
        NewsReactionDao_Impl dao = (NewsReactionDao_Impl) repository.localDataSource.newsReactionDao;
        dao.database.b();
        dao.database.c();
        try {
            dao.insertAdapter.e(newsUserReactionModel);
            dao.database.l();
        } finally {
            dao.database.g();
        }
    }

    /**
     * The SQL has one ? placeholder, and newsId is given to k with index 1. Only the first row is
     * read: if no row matches, moveToFirst returns false and the method returns null, and if
     * several rows share the id, the rest are ignored. The cursor is closed and q is called in
     * finally, even when reading a column throws.
     */
    public NewsUserReactionModel getNewsReaction(int newsId) {
        NewsReactionDao_Impl dao = (NewsReactionDao_Impl) repository.localDataSource.newsReactionDao;
        t_2 query = t_2.i("SELECT * FROM NewsReactionModel where newsId=? ", 1);
        query.k(1, newsId);
        dao.database.b();
        p_2 database = dao.database;
        NewsUserReactionModel model = null;
        Cursor cursor = d.y.e0.a.b(database, query, false, null);
        try {
            int newsIdIndex = d.x.a.k(cursor, "newsId");
            int reactionTypeIndex = d.x.a.k(cursor, "reactionType");
            if (cursor.moveToFirst()) {
                int storedNewsId = cursor.getInt(newsIdIndex);
                int reactionType = cursor.getInt(reactionTypeIndex);
                model = new NewsUserReactionModel(storedNewsId, reactionType);
            }
        } finally {
            cursor.close();
            query.q();
        }
        return model;
    }
}
