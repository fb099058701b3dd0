/*
 * Holds the state of a comment screen and hands its work to a CommentsViewModel: preference reads
 * and writes go through its sharedPreferences, the comment list load goes through its
 * networkHelper, and posting a comment runs as a coroutine flow. Most fields are public, mutable
 * screen state that callers set and read directly. The class itself assigns only the two
 * dependencies, commentHidden, comments and draftComment. The constructor fixes commentHidden once
 * from the stored preference for the current language, so later changes to the preference or the
 * language do not show up here. Network results come back as LiveData that the caller observes.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;

import app.network.connectivity.Resource;
import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.firebase.BestTeamsResponseCallback;
import app.match.comments.AddCommentCoroutineKt;
import app.match.comments.CommentsAdapter;
import app.match.comments.CommentsViewModel;
import app.comments.ui.CommentReplyView;
import app.content.LocaleManager;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelAddComment;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.CommentFragmentHelper;

public final class CommentViewModel
extends androidx.lifecycle.ViewModel {
    public int totalPages;
    public int page;
    public boolean hasMore;
    public String text;
    public boolean isEdited;
    public CommentsViewModel repository;
    public final LocaleManager languageHelper;
    public boolean isSending;
    public boolean commentHidden;
    public CommentObject selectedComment;
    public CommentsAdapter newsRequest;
    public CommentReplyView commentRequest;
    public int sortOrder;
    public final List<CommentObject> comments;
    public CommentObject draftComment;
    public boolean loading;
    public boolean refreshing;
    public int commentCount;
    public int matchId;
    public int teamId;
    public boolean isEnabled;
    public com.r0adkll.slidr.model.SlidrInterface disposable;
    public boolean noteShown;
    public CommentFragmentHelper helper;
    
    public CommentViewModel(CommentsViewModel repository, LocaleManager languageHelper) {
        super();
        this.repository = repository;
        this.languageHelper = languageHelper;
        // This must run after repository and languageHelper are assigned, because isCommentHidden
        // reads both. The value is fixed for the life of this instance.
        this.commentHidden = this.isCommentHidden();
        // The field is final, so callers change the list's contents rather than replace it; it
        // starts empty.
        this.comments = new ArrayList<CommentObject>();
        // A draft object exists from construction onward, so readers of draftComment get a
        // non-null value until a caller assigns null.
        this.draftComment = new CommentObject(1);
    }
    
    /**
     * Passes the locale's isArabic result to the preference lookup, so the answer can differ by
     * current language.
     */
    public final boolean isCommentHidden() {
        CommentsViewModel repository = this.repository;
        boolean isArabic = this.languageHelper.isArabic();
        return repository.sharedPreferences.isCommentsHidden(isArabic);
    }
    
    /**
     * Builds a cold flow that calls AddCommentCoroutineKt.addNewsComment with these arguments,
     * attaches a start action and an error handler, and converts the result to LiveData.
     * asLiveData collects only while the LiveData has an active observer, so the request starts
     * when the caller observes the result, not when this method returns.
     */
    public final LiveData<Resource<ResultModelAddComment<Integer>>> addComment(int matchId, int goalId, int teamId, final String comment, int accessToken) {
        final CommentsViewModel repository = this.repository;
        final kotlin.jvm.functions.Function2 addComment = (collector, continuation) -> AddCommentCoroutineKt.addNewsComment(repository, matchId, goalId, teamId, comment, accessToken, (kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) continuation);
        // flowOn changes only the operators above it, so the addNewsComment body runs on the IO
        // dispatcher. The onStart and error handling added below run in the collecting context.
        final kotlinx.coroutines.flow.Flow flow = kotlinx.coroutines.flow.FlowKt.flowOn(kotlinx.coroutines.flow.FlowKt.flow(addComment), kotlinx.coroutines.Dispatchers.getIO());
        final AddNewsCommentsCoroutine onStart = new AddNewsCommentsCoroutine(null);
        // The AddNewsCommentsCoroutine action runs before the upstream request starts.
        final kotlinx.coroutines.flow.Flow startedFlow = kotlinx.coroutines.flow.FlowKt.onStart(flow, onStart);
        // catchErrors receives this handler with the started flow. Each invocation wraps the
        // collector and the throwable in a new AddNewsCommentsErrorHandler and runs it with the
        // continuation.
        final kotlin.jvm.functions.Function3 errorHandler = (collector, exception, continuation) -> new AddNewsCommentsErrorHandler((kotlinx.coroutines.flow.FlowCollector) collector, (Throwable) exception).invoke((kotlin.coroutines.Continuation) continuation);
        return androidx.lifecycle.FlowLiveDataConversions.asLiveData(AddCommentCoroutineKt.catchErrors(startedFlow, errorHandler));
    }
    
    public final long getLastCommentDate() {
        final CommentsViewModel repository = this.repository;
        final AppPreferences sharedPreferencesHelper = repository.sharedPreferences;
        // Returns 0L when nothing is stored under this key, so any writer has to use exactly the
        // same key string.
        return sharedPreferencesHelper.prefs.getLong("lastcommintDate", 0L);
    }
    
    /**
     * Creates a new MutableLiveData, stores it as repository.comments, and enqueues the comments
     * request. The request's callback fills that LiveData later, so the returned object has no
     * value when this method returns.
     */
    public final LiveData<Resource<ResultModelBase<List<CommentObject>>>> loadNewsComments(final int newsId, final int sign, final int pageIndex, final int limit, final int sortType, final int matchId, final int goalId, final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        final CommentsViewModel repository = this.repository;
        final androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData();
        // Each call replaces repository.comments, so an observer of the LiveData from an earlier
        // call gets nothing from this request.
        repository.comments = liveData;
        final ApiRepository networkHelper = repository.networkHelper;
        timber.log.Timber.d(ApiRepository.TAG + "getNewsComments");
        // The request is asynchronous. The token comes from tokenGeneration on every call, and the
        // literal 1 is always sent as the second argument.
        networkHelper.retrofitService.createCommentsService().getNewsComments(networkHelper.tokenGeneration.generateToken(), 1, newsId, sign, pageIndex, sortType, matchId, goalId)
                .enqueue((retrofit2.Callback<ResultModelBase<List<CommentObject>>>) (retrofit2.Callback) new BestTeamsResponseCallback(networkHelper, liveData));
        LiveData comments = repository.comments;
        comments.removeObservers(lifecycleOwner);
        return repository.comments;
    }
    
    public final int getSavedUserId() {
        final CommentsViewModel repository = this.repository;
        final AppPreferences sharedPreferencesHelper = repository.sharedPreferences;
        return sharedPreferencesHelper.getUserId();
    }
    
    public final void setDisplayCommentsNote(final boolean display) {
        final AppPreferences sharedPreferencesHelper = this.repository.sharedPreferences;
        timber.log.Timber.d("displayCommentsNote: " + display);
        sharedPreferencesHelper.editor.putBoolean("displayCommentsNote", display);
        // commit() writes synchronously, so the flag is saved before this method returns.
        sharedPreferencesHelper.editor.commit();
    }
}
