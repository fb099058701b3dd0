/*
 * Hosts a comment reply screen whose widgets and loading logic live in a CommentReplyView kept on
 * a fragment-scoped CommentViewModel. createViewModel must have supplied viewModel before
 * onCreateView runs. onCreateView builds the reply view, or reuses one this same fragment built,
 * and onViewCreated then copies the arguments into the view's model before binding its views.
 * onResume and onPause start and stop the loading shimmer and attach or detach the reply view as
 * the media helper's listener, and onDestroy detaches and clears that helper. The fragment
 * subscribes to EventBus from onStart until onDestroy, and on resume it adds a left-edge swipe
 * gesture once, when it is on top in MainActivity.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.reply;

import app.comments.ui.CommentReplyView;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrPosition;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;

import javax.inject.Inject;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.R;
import app.ads.AdManager;
import app.ui.base.BaseFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentObject;
import app.network.connectivity.ConnectionMonitor;
import app.network.connectivity.Resource;
import app.network.connectivity.RetrofitFactory;
import app.network.connectivity.ToastConnectionLiveData;
import app.viewmodel.CommentViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import app.content.AppUtils;
import app.content.LocaleManager;

@SuppressLint("ValidFragment")
public class CommentReplyBottomSheetFragment extends BaseFragment implements CommentReplyView.Callback2 {

    /**
     * Besides naming the class, this is the prefix of the key passed to
     * MainActivity.isFragmentOnTop in onResume.
     */
    public static final String TAG = CommentReplyBottomSheetFragment.class.getSimpleName();

    @Inject public ToastConnectionLiveData sheetRetryConnectionHelper;
    @Inject public AdManager sheetAdsHelper;
    @Inject public RetrofitFactory retrofitFactory;

    /**
     * Filled lazily by createViewModel; every lifecycle method below dereferences it, so it must
     * be set before onCreateView runs.
     */
    public CommentViewModel viewModel;

    @Inject public LocaleManager localeManager;
    @Inject public AppUtils appUtils;
    @Inject public ConnectionMonitor sheetConnectionMonitor;

    @Override
    public void refreshData() {
        viewModel.commentRequest.loadData(false);
    }

    /**
     * Copies optional arguments into the reply view's model: the event id as text, extra_index as
     * totalPages, extra_type as page, and a JSON comment as selectedComment. A missing key leaves
     * that field unchanged. Null arguments, a missing reply view or bad JSON throw into the catch,
     * and any fields set before the failure stay set.
     */
    @SuppressWarnings("unchecked")
    public final void readArguments() {
        try {
            if (getArguments().containsKey("extra_event_id")) {
                viewModel.commentRequest.viewModel.text = getArguments().getString("extra_event_id");
            }
            if(getArguments().containsKey("extra_index")){
                viewModel.commentRequest.viewModel.totalPages = getArguments().getInt("extra_index");
            }
            if(getArguments().containsKey("extra_type")){
                viewModel.commentRequest.viewModel.page = getArguments().getInt("extra_type");
            }
            if(getArguments().containsKey("extra_comment_object")){
                String json = getArguments().getString("extra_comment_object");
                Gson gson = new Gson();
                // The anonymous TypeToken subclass records CommentObject as the target type for
                // Gson to deserialize into.
                Type type = new TypeToken<CommentObject>(){}.getType();
                viewModel.commentRequest.viewModel.selectedComment = gson.fromJson(json, type);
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
        // Created only once per fragment instance; the provider is scoped to this fragment and
        // uses the factory inherited from BaseFragment.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, factory).get(CommentViewModel.class);
        }
        return viewModel;
    }

    @Override
    public boolean shouldUpdateDataInResume2() {
        // True only when the fragment owning the reply view is a BaseFragment with useSnackBar
        // off; a null or other owner gives false. The reply view must already exist, or this line
        // throws.
        if (viewModel.commentRequest.fragment instanceof BaseFragment) {
            return !((BaseFragment)viewModel.commentRequest.fragment).useSnackBar;
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        LogHub.info("THENEWSState:onCreateView ");
        // A new reply view is built while none exists or the existing one belongs to an earlier
        // instance of this fragment. Otherwise the one already in the view model is reused.
        if (viewModel.commentRequest == null || viewModel.commentRequest.fragment != this) {
            // The new view builds its own list adapter and paginator.
            viewModel.newsRequest = null;
            viewModel.isSending = false;
            viewModel.commentRequest = new CommentReplyView(getChildFragmentManager(), this, localeManager, viewModel, sheetConnectionMonitor, sheetRetryConnectionHelper, appUtils, sheetAdsHelper, this, retrofitFactory.buildProfileImageUrl());
            viewModel.commentRequest.activity = getActivity();
        }
        try{
            viewModel.commentRequest.createView(inflater, container);
        }catch (Exception ignored){

            ignored.printStackTrace();
        }
        return viewModel.commentRequest != null ? viewModel.commentRequest.rootView : null;
    }


    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        LogHub.info("THENEWSState:onViewCreated ");
        try {
            // Arguments are read before bindViews so the id, page values and selected comment are
            // already in the model when the views are bound; both steps need the reply view built
            // in onCreateView.
            readArguments();
            viewModel.commentRequest.bindViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
            // Each step has its own try so that a failure while clearing the listener does not
            // skip dismissing the media helper.
            if(viewModel.commentRequest != null){
                try{
                    viewModel.commentRequest.mediaHelper.listener = null;
                }catch (Exception ignored){}
                try{
                    viewModel.commentRequest.mediaHelper.dismissAndClear();
                }catch (Exception ignored){}

            }
        try {
            // Ends the EventBus subscription made in onStart; any exception here is ignored.
            EventBus.getDefault().unregister(this);
        } catch (Exception ignored) {}
        super.onDestroy();
    }

    @Override
    public void onResume() {
        try {
            LogHub.info("THENEWSState:onResume ");
            // Mirrors onPause: restarts the shimmer and makes the reply view the media helper's
            // listener again.
            if (viewModel.commentRequest != null) {
                LogHub.info("THENEWSState:onResume ");
                try{
                    viewModel.commentRequest.loadingShimmer.startShimmer();
                }catch (Exception ignored){}
                try{
                    viewModel.commentRequest.mediaHelper.listener = viewModel.commentRequest;
                }catch (Exception ignored){}
            }
        } catch (Exception ignored) {
            // If the block above throws, super.onResume is still called before returning, because
            // Android requires every fragment to call it.
            super.onResume();
            return;
        }
        try{

            try {
                // The swipe gesture is added only while this fragment is top-most under a key
                // built from TAG, the view model's text and page, and only while no gesture handle
                // is stored yet. For example, text "42" and page 3 give
                // "CommentReplyBottomSheetFragment42-3". A host other than MainActivity makes the
                // cast throw, which is printed and skipped.
                if (((MainActivity)getActivity()).isFragmentOnTop(TAG+viewModel.text+"-"+viewModel.page) && viewModel.disposable == null) {
                    View touchView = getView().findViewById(R.id.container);
                    SlidrConfig config = new SlidrConfig.Builder().position(SlidrPosition.LEFT).build();
                    // Storing the returned handle makes later resumes skip this block for as long
                    // as the view model lives.
                    viewModel.disposable = Slidr.replace(touchView, config);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }catch (Exception ignored){}
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the shimmer and drops the listener so the media helper does not call back into the
        // reply view while paused.
        if (viewModel.commentRequest != null) {
            try{
                viewModel.commentRequest.loadingShimmer.stopShimmer();
            }catch (Exception ignored){}
            try{
                viewModel.commentRequest.mediaHelper.listener = null;
            }catch (Exception ignored){}
        }

        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // EventBus rejects a second registration of the same subscriber, so this check keeps a
            // repeated onStart from throwing.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception ignored) {}
    }

    @Override
    public void onStop() {
        super.onStop();
        super.onStop();
    }



}
