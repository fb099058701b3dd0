/*
 * Holds the state of a goal comment screen, such as the event, player, news and video it refers
 * to. It reads the user's id, name and email from preferences and posts goal comments.
 * addGoalComment stores a fresh w in the repository and queues AddGoalCommentCallback on the
 * request. It then returns that holder after calling l(owner). The last comment time is kept in
 * preferences under lastcommintDate.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.core.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import d.q.n_2;
import d.q.w;

import java.io.PrintStream;
import java.util.List;

import s.s1;

import melvitro.shoot.yalla.com.melvitro.newapp.core.data.AddGoalCommentCallback;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.ApiDataSource;
import melvitro.shoot.yalla.com.melvitro.newapp.core.data.AppPreferences;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.GoalCommentRepository;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragment;

public class GoalCommentViewModel extends ViewModel {


    public  GoalCommentRepository repository;
    public CommentFragment commentFragment;
    public int live_id;

    public String eventTime;
    public int newsId;
    public int eventType;
    public int commentId;
    public String eventTitle;
    public int eventId;
    public int playerId;
    public String imgUrl;
    /**
     * playerStatus and retryCount start at 0, and the other screen fields keep Java defaults until
     * a caller sets them.
     */
    public int playerStatus =  0 ;
    public int retryCount = 0;
    public boolean fromNotification;
    public VideoObject videoObject;



    public GoalCommentViewModel(GoalCommentRepository repository) {
        // Update our state
        this.repository = repository;
    }

    public String getUserEmail() {

        return repository.preferences.getUserEmail();
    }

    public int getUserId() {
        return repository.preferences.getUserId();
    }

    public String getUserName() {
        return  repository.preferences.getUserName();

    }


    /**
     * Sends id, name, msg and userPhotoUrl with the key from apiKeyProvider, and the reply, a list
     * of GoalCommentObject, arrives through AddGoalCommentCallback. A second call replaces
     * addCommentLiveData, so an earlier holder receives nothing from the new request.
     */
    public LiveData<s1<ResultModelList<List<GoalCommentObject>>>> addGoalComment(int id, String name , String msg
            , String userPhotoUrl, n_2 owner) {
        GoalCommentRepository repository = this.repository;
        w addCommentLiveData = repository.addCommentLiveData = new w<>();
        ApiDataSource apiDataSource = repository.apiDataSource;
        PrintStream out = System.out;
        apiDataSource.apiService.addGoalComment(apiDataSource.apiKeyProvider.getApiKey(), 1, id, name, msg, userPhotoUrl)
                .V(new AddGoalCommentCallback(apiDataSource, addCommentLiveData));
        repository.addCommentLiveData.l(owner);
        return repository.addCommentLiveData;
    }


    /**
     * Returns 0 when no date is stored; the key string is the same one CommentViewModel uses.
     */
    public long getLastCommentDate() {

        return repository.preferences.sharedPreferences.getLong("lastcommintDate", 0L);
    }
    /**
     * Overwrites the stored time on every call and commits at once.
     */
    public void setLastCommentDate( long date) {
        AppPreferences preferences = repository.preferences;
        preferences.editor.putLong("lastcommintDate", date);
        preferences.editor.commit();
    }

}
