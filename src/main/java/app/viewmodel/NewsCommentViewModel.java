/*
 * Holds state for a news item's comment screen and starts a fetch of one news item through the
 * NewsViewModel's ApiRepository. The result arrives asynchronously in a new dataSource.results
 * LiveData, which callers read after the call. The other public fields are references and flags
 * set by callers.
 */
package app.viewmodel;

import app.news.detail.NewsDetailFragment;
import app.news.detail.NewsViewModel;
import androidx.lifecycle.LifecycleOwner;
import app.newsdetail.ui.reaction.ReactionController;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;
import app.firebase.ApiRepository;
import app.firebase.NewsResponseCallback;
import androidx.lifecycle.MutableLiveData;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragment;

public class NewsCommentViewModel extends androidx.lifecycle.ViewModel {
    public CommentFragment fragment;
    public NewsViewModel dataSource;
    public NewsObject news;
    public NewsDetailFragment repository;
    public int sortIndex;
    public com.r0adkll.slidr.model.SlidrInterface disposable;
    public ReactionController reactionController;
    public boolean isShowing;

    public NewsCommentViewModel(NewsViewModel dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Fetches the full news item (body included) by its id into dataSource.results.
     */
    public void displayDetailsById(String newsId, LifecycleOwner lifecycleOwner) {
        ApiRepository apiRepository = dataSource.reactionDao;
        // A fresh LiveData is created on each call, so observers of the previous results object
        // get nothing from this request. Callers need to read dataSource.results again after each
        // call.
        dataSource.results = new MutableLiveData<>();
        apiRepository.retrofitService.createNewsService().getNewsByID(apiRepository.tokenGeneration.generateToken(), 1, newsId, 1)
                .enqueue(new NewsResponseCallback(apiRepository, dataSource.results));
        dataSource.results.removeObservers(lifecycleOwner);
    }

}
