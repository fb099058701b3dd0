/*
 * Backs the comment and reply screens. It keeps screen state such as the loaded comments, paging
 * counters, helpers and adapter, and starts comment requests through the repository's
 * apiDataSource. It also reads and writes per-user comment reactions in the local store and the
 * last comment time in preferences. Each request method stores a new w in a repository field,
 * wires it to the request, calls l(owner) on it and returns it. Four of them queue a callback on
 * the service call, while addNewsLikeDislike passes the holder to ApiDataSource. Reaction methods
 * cast followingStore's commentsUserReactionDao to CommentsUserReactionDao_Impl.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import d.q.n_2;
import d.q.w;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import p.v0;

import s.s1;

import melvitro.shoot.yalla.com.melvitro.newapp.core.data.AddNewsCommentCallback;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.ApiDataSource;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.AppPreferences;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.CommentActionCallback;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.CommentByIdCallback;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.FollowingStore;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.NewsCommentsCallback;
import melvitro.shoot.yalla.com.melvitro.newapp.core.database.CommentsUserReactionDao;
import melvitro.shoot.yalla.com.melvitro.newapp.core.database.CommentsUserReactionDao_Impl;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentAdapter;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragmentHelper;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentRepository;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.reply.CommentReplyFragmentHelper;

public class CommentViewModel extends ViewModel {

    public boolean dataHasFetched = false;
    public  CommentRepository repository;




    public int type ;


    public CommentFragmentHelper commentFragmentHelper;
    public CommentReplyFragmentHelper commentReplyFragmentHelper;
    public CommentObject commentObject;
    public CommentAdapter adapter;
    public int commentId ;


    public String itemId;


    public boolean displayFragment;
    public int index;



    public List<CommentObject> dataArray = new ArrayList<>();
    public int retryCount = 0;

    public boolean isForeground = true;
    public boolean bottomAndTopSet  = false;
    /**
     * Created once per view model with CommentObject(1) and kept for the life of the view model.
     */
    public CommentObject commentObjectADS = new CommentObject(1);
    /**
     * Paging state for comment loading: counters start at 0 and flags at false, and no method in
     * this class reads or changes them.
     */
    public boolean loadingInProgress = false;
    public int        currentPage = 0;
    public int        totalPages  = 0;
    public boolean paginationHasSet = false;

    public CommentViewModel(CommentRepository repository) {
        // Update our state
        this.repository = repository;
    }

    /**
     * Comes from the preferences held by the repository, not from any comment response.
     */
    public int getUserId() {
        return repository.preferences.getUserId();
    }

    /**
     * Passes id, inset, index, type, commentId and sort_field unchanged to getNewsComments, along
     * with the key from apiKeyProvider, and NewsCommentsCallback delivers the result into the
     * returned holder. Calling again replaces newsCommentsLiveData, so the previously returned
     * holder gets nothing from the new request.
     */
    public LiveData<s1<ResultModelList<List<CommentObject>>>> getNewsComments(int id, int inset , int index
            , int type, int commentId,int sort_field, n_2 owner) {
        CommentRepository repository = this.repository;
        w newsCommentsLiveData = repository.newsCommentsLiveData = new w<>();
        ApiDataSource apiDataSource = repository.apiDataSource;
        PrintStream out = System.out;
        apiDataSource.apiService.getNewsComments(apiDataSource.apiKeyProvider.getApiKey(), 1, id, inset, index, type,
                commentId, sort_field).V(new NewsCommentsCallback(apiDataSource, newsCommentsLiveData));
        repository.newsCommentsLiveData.l(owner);
        return repository.newsCommentsLiveData;
    }

    /**
     * Posts a new comment; the reply, typed as a single Integer result, arrives through
     * AddNewsCommentCallback in a fresh addCommentLiveData.
     */
    public LiveData<s1<ResultModelListObject<Integer>>> addNewsComments(int id, int userId , int itemId,String content
            , int  type,n_2 owner) {
        CommentRepository repository = this.repository;
        w addCommentLiveData = repository.addCommentLiveData = new w<>();
        ApiDataSource apiDataSource = repository.apiDataSource;
        PrintStream out = System.out;
        apiDataSource.apiService.addNewsComment(apiDataSource.apiKeyProvider.getApiKey(), 1, id, userId, itemId, content,
                type).V(new AddNewsCommentCallback(apiDataSource, addCommentLiveData));
        repository.addCommentLiveData.l(owner);
        return repository.addCommentLiveData;
    }


    /**
     * msg and type are strings passed as they are. The server's reply reaches a fresh
     * commentActionLiveData through CommentActionCallback.
     */
    public LiveData<s1<ResultModelList<Object>>> sendCommentAction(int id, int commentId , String msg
            , String type,n_2 owner) {
        CommentRepository repository = this.repository;
        w commentActionLiveData = repository.commentActionLiveData = new w<>();
        ApiDataSource apiDataSource = repository.apiDataSource;
        PrintStream out = System.out;
        apiDataSource.apiService.sendCommentAction(apiDataSource.apiKeyProvider.getApiKey(), 1, id, commentId, msg, type)
                .V(new CommentActionCallback(apiDataSource, commentActionLiveData));
        repository.commentActionLiveData.l(owner);
        return repository.commentActionLiveData;
    }
    /**
     * Synchronous lookup keyed by comment id and user id. It can return null when nothing is
     * stored, a case updateReactionInDatabase checks for.
     */
    public CommentsUserReactionModel getCommentReaction(int commentId, int user_id) {
        return ((CommentsUserReactionDao_Impl) repository.followingStore.commentsUserReactionDao).getReaction(commentId, user_id);
    }

    /**
     * Acts as an upsert for one reaction. An existing row for (commentID, user_id) gets its
     * reaction type changed and is written back through updateAdapter; otherwise a new
     * CommentsUserReactionModel is inserted. Example: calling (10, 5, 2) and then (10, 5, 3)
     * inserts a row on the first call and updates that same row to 3 on the second.
     */
    public void updateReactionInDatabase(int commentID ,int user_id ,int type) {
        FollowingStore followingStore = repository.followingStore;
        CommentsUserReactionModel model =
                ((CommentsUserReactionDao_Impl) followingStore.commentsUserReactionDao).getReaction(commentID, user_id);
        try {
            if (model != null) {
                model.setReactionType(type);
                CommentsUserReactionDao dao = followingStore.commentsUserReactionDao;
                CommentsUserReactionModel[] models = {model};
                CommentsUserReactionDao_Impl daoImpl = (CommentsUserReactionDao_Impl) dao;
                // The update runs between these calls and l(). g() sits in finally, so it runs
                // even when f throws, while l() is reached only if f returns normally.
                daoImpl.database.b();
                daoImpl.database.c();
                try {
                    daoImpl.updateAdapter.f(models);
                    daoImpl.database.l();
                } finally {
                    daoImpl.database.g();
                }
            } else {
                CommentsUserReactionModel newModel = new CommentsUserReactionModel(commentID, user_id, type);
                ((CommentsUserReactionDao_Impl) followingStore.commentsUserReactionDao).insert(newModel);
                PrintStream out = System.out;
            }
        } catch (Exception e) {}
    }

    /**
     * Removes the given model through deletionAdapter. It uses the same b, c, l, g order as the
     * update branch of updateReactionInDatabase, with g in finally.
     */
    public void deleteReaction(CommentsUserReactionModel commentsUserReactionModel) {
        CommentsUserReactionDao_Impl dao = (CommentsUserReactionDao_Impl) repository.followingStore.commentsUserReactionDao;
        dao.database.b();
        dao.database.c();
        try {
            dao.deletionAdapter.e(commentsUserReactionModel);
            dao.database.l();
        } finally {
            dao.database.g();
        }
    }
    /**
     * The key string lastcommintDate matches the one GoalCommentViewModel uses, so renaming it
     * here alone would separate the two.
     */
    public void setLastCommentDate( long date) {
        AppPreferences preferences = repository.preferences;
        preferences.editor.putLong("lastcommintDate", date);
        preferences.editor.commit();
    }

    /**
     * Returns 0 when no date has been saved.
     */
    public long getLastCommentDate() {

       return repository.preferences.sharedPreferences.getLong("lastcommintDate", 0L);
    }


    public String getUserName() {
        return repository.preferences.getUserName();
    }
    public String getUserPhoto() {
        return repository.preferences.getUserPhoto();
    }



    /**
     * Asks for one comment by id, but the result is still typed as a list. CommentByIdCallback
     * fills a fresh commentByIdLiveData.
     */
    public LiveData<s1<ResultModelList<List<CommentObject>>>> getCommentByID(  int id, n_2 owner) {
        CommentRepository repository = this.repository;
        w commentByIdLiveData = repository.commentByIdLiveData = new w<>();
        ApiDataSource apiDataSource = repository.apiDataSource;
        PrintStream out = System.out;
        apiDataSource.apiService.getCommentById(apiDataSource.apiKeyProvider.getApiKey(), 1, id)
                .V(new CommentByIdCallback(apiDataSource, commentByIdLiveData));
        repository.commentByIdLiveData.l(owner);
        return repository.commentByIdLiveData;
    }

    /**
     * Unlike the other request methods, this queues no callback here. It hands the fresh
     * likeDislikeLiveData to ApiDataSource.addNewsLikeDislike with commentId, news_id and type.
     */
    public LiveData<s1<ResultModelList<List<v0>>>> addNewsLikeDislike(int commentId, int news_id , int type,n_2 owner) {
        CommentRepository repository = this.repository;
        w likeDislikeLiveData = repository.likeDislikeLiveData = new w<>();
        repository.apiDataSource.addNewsLikeDislike(likeDislikeLiveData, commentId, news_id, type);
        repository.likeDislikeLiveData.l(owner);
        return repository.likeDislikeLiveData;
    }
}
