/*
 * Shows a comment reply screen as a standalone fragment, keeping its CommentReplyView on a
 * fragment-scoped CommentViewModel. onCreateView builds the reply view with the connection and ad
 * helpers inherited from BaseFragment, or reuses one this same fragment built. onViewCreated then
 * copies the arguments into the view's model before binding its views. onResume and onPause start
 * and stop the loading shimmer and attach or detach the reply view as the media helper's listener,
 * while onDestroy detaches and clears that helper. createViewModel must have set viewModel before
 * the view is created, since every lifecycle step reads it.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.reply;

import app.comments.ui.CommentReplyView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import app.log.LogHub;

import app.ui.base.BaseFragment;
import app.network.connectivity.Resource;
import app.network.connectivity.RetrofitFactory;
import app.viewmodel.CommentViewModel;
import app.content.AppUtils;
import app.content.LocaleManager;

public class CommentReplyIndependentFragment extends BaseFragment implements CommentReplyView.Callback2 {

    public static final String TAG = CommentReplyIndependentFragment.class.getSimpleName();

    @Inject public RetrofitFactory retrofitFactory;

    /**
     * Set lazily by createViewModel; the reply view stored on it can outlive a single fragment
     * view and is reused when this same fragment owns it.
     */
    public CommentViewModel viewModel;

    @Inject public AppUtils appUtils;
    @Inject public LocaleManager localeManager;

    @Override
    public void refreshData() {
        // Delegates reloading to the reply view, which must already exist when this is called.
        viewModel.commentRequest.loadData(false);
    }

    /**
     * Copies optional arguments into the reply view's model: the event id as text,
     * extra_comment_comment_id as commentCount and extra_type as page. A missing key leaves its
     * field unchanged. Null arguments or a missing reply view throw into the catch, and fields
     * already set stay set.
     */
    public final void readArguments() {
        try {
            if (getArguments().containsKey("extra_event_id")) {
                viewModel.commentRequest.viewModel.text = getArguments().getString("extra_event_id");
            }
            if(getArguments().containsKey("extra_comment_comment_id")){
                viewModel.commentRequest.viewModel.commentCount = getArguments().getInt("extra_comment_comment_id");
            }
            if(getArguments().containsKey("extra_type")){
                viewModel.commentRequest.viewModel.page = getArguments().getInt("extra_type");
            }
        } catch (Exception ignored) {}
    }

    @Override
    public void onResponse(Resource<?> response) {
        showResponseMessage(response);
    }

    @Override
    public void onError(Resource<?> response) {
        handleResponse(response, false, null, getTag());
    }

    @Override
    public ViewModel createViewModel() {
        // Created only once per instance through the factory inherited from BaseFragment, and
        // scoped to this fragment.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, factory).get(CommentViewModel.class);
        }
        return viewModel;
    }

    @Override
    public boolean shouldUpdateDataInResume2() {
        // True only if the reply view's owner is a BaseFragment with useSnackBar off; any other
        // owner, or a null one, gives false.
        if (viewModel.commentRequest.fragment instanceof BaseFragment) {
            return !((BaseFragment)viewModel.commentRequest.fragment).useSnackBar;
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogHub.info("CommentReplyIndependentState: onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        LogHub.info("CommentReplyIndependentState: onCreateView");
        // A new reply view is built while none exists or the existing one belongs to an earlier
        // instance of this fragment. Otherwise the one already in the view model is reused.
        if (viewModel.commentRequest == null || viewModel.commentRequest.fragment != this) {
            // The new view builds its own list adapter and paginator.
            viewModel.newsRequest = null;
            viewModel.isSending = false;
            // The connection monitor, retry helper and ads helper passed here are the ones
            // inherited from BaseFragment, not fields declared in this class.
            viewModel.commentRequest = new CommentReplyView(getChildFragmentManager(), this, localeManager, viewModel, connectionMonitor, retryConnectionHelper, appUtils, adsHelper, this, retrofitFactory.buildProfileImageUrl());
            viewModel.commentRequest.activity = getActivity();
        }
        try{
            viewModel.commentRequest.createView(inflater, container);
        }catch (Exception ignored){
        }
        return viewModel.commentRequest != null ? viewModel.commentRequest.rootView : null;
    }


    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        LogHub.info("CommentReplyIndependentState: onViewCreated");
        try {
            // Arguments go into the model before bindViews. An exception from either step is
            // swallowed, which can leave the view unbound.
            readArguments();
            viewModel.commentRequest.bindViews();
        } catch (Exception e) {
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogHub.info("CommentReplyIndependentState: onDestroy");
        if(viewModel.commentRequest != null){
            try{
                // Separate try blocks let dismissAndClear run even if clearing the listener fails.
                viewModel.commentRequest.mediaHelper.listener = null;
            }catch (Exception ignored){}
            try{
                viewModel.commentRequest.mediaHelper.dismissAndClear();
            }catch (Exception ignored){}

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogHub.info("CommentReplyIndependentState: onResume");
        // Restarts the shimmer and makes the reply view the media helper's listener again; onPause
        // undoes both.
        if (viewModel.commentRequest != null) {
            LogHub.info("THENEWSState:onResume ");
            try{
                viewModel.commentRequest.loadingShimmer.startShimmer();
            }catch (Exception ignored){}
            try{
                viewModel.commentRequest.mediaHelper.listener = viewModel.commentRequest;
            }catch (Exception ignored){}
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogHub.info("CommentReplyIndependentState: onPause");
        // Stops the shimmer and detaches the listener so no media callbacks reach the reply view
        // while paused.
        if(viewModel.commentRequest != null){
            try{
                viewModel.commentRequest.loadingShimmer.stopShimmer();
            }catch (Exception ignored){}
            try{
                viewModel.commentRequest.mediaHelper.listener = null;
            }catch (Exception ignored){}

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogHub.info("CommentReplyIndependentState: onStop");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogHub.info("CommentReplyIndependentState: onStop");
    }

}
