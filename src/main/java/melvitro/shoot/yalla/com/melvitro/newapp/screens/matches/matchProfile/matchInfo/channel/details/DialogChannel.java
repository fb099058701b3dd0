/*
 * Shows one channel's details in a dialog fragment. It inflates a layout, binds its views, shows a
 * shimmer placeholder, then requests channel data for the stored page number and renders the first
 * returned item. The response reaches the screen through a MutableLiveData placed on the view
 * model's repository state, and a view-lifecycle observer reads one value from it and then
 * detaches. On success it fills the logo, name, description, horizontal frequency list and an
 * optional link button, then removes the shimmer and reveals the content. On a failure or loading
 * state it stops the shimmer, may show a toast and passes a retry callback to the connection
 * helper.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.matchInfo.channel.details;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import app.util.ToastHelper;

import app.content.AppUtils;
import app.firebase.ApiRepository;
import app.firebase.BestTeamsResponseCallback;
import app.log.LogHub;
import app.match.channel.ui.ChannelLinkClickListener;
import app.match.channel.ui.ChannelLoadCallback;
import app.match.channel.ui.FrequencyAdapter;
import app.matchinfo.listeners.MatchInfoState;
import app.network.connectivity.Resource;
import app.network.connectivity.ToastConnectionLiveData;
import app.ui.base.BaseAdFragment;
import app.viewmodel.MatchDetailViewModel;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ChannelObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public class DialogChannel extends BaseAdFragment {

    public static final int INITIAL_RETRY_COUNT = 0;

    /**
     * Hands this dialog to the link and retry callbacks of one channel load.
     */
    public static final class ChannelObserver {
        public final DialogChannel dialog;

        public ChannelObserver(DialogChannel dialog) {
            this.dialog = dialog;
        }
    }

    public ImageView channelLogo;
    public TextView nameText;
    public TextView descriptionText;

    public LinearLayout frequenciesContainer;
    public RecyclerView frequenciesList;

    public LinearLayout contentLayout;

    public TextView dateText;
    public TextView timeText;
    public TextView languageText;
    public TextView qualityText;
    public TextView typeText;
    public TextView countryText;
    public TextView frequencyText;

    public LinearLayout firstRowLayout;
    public LinearLayout secondRowLayout;
    public LinearLayout thirdRowLayout;
    public LinearLayout fourthRowLayout;
    public LinearLayout fifthRowLayout;
    public LinearLayout sixthRowLayout;
    public LinearLayout seventhRowLayout;

    public Button linkButton;

    /**
     * Counts non-successful results for this dialog. It is pre-incremented before each retry and
     * checked for evenness to throttle toasts, so the first failure (0) toasts, the second (1)
     * does not and the third (2) does.
     */
    public int retryCount = 0;

    public AppUtils requestHelper;
    public ShimmerFrameLayout loadingShimmer;

    /**
     * Sent as the last argument of getChannelData. It is set by the parameter constructor and
     * restored from the "pageNumber" key after recreation.
     */
    public int pageNumber;
    public MatchDetailViewModel viewModel;
    /**
     * Receives the incremented retry count and a ChannelLoadCallback whenever a result is not a
     * Success.
     */
    public ToastConnectionLiveData retryHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The framework recreates this dialog through the empty constructor.
        if (savedInstanceState != null)
            pageNumber = savedInstanceState.getInt("pageNumber", pageNumber);

        this.setStyle(1, 0);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves pageNumber so onCreate can restore it when the framework rebuilds the dialog
        // through the empty constructor; without it the rebuilt dialog would keep the default 0.
        outState.putInt("pageNumber", pageNumber);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.content_channel_feed, container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        // loadingShimmer is only bound in onViewCreated; the catch absorbs a call made while it is
        // still null.
        try {
            loadingShimmer.stopShimmer();
        } catch (Exception e) {
        }

    }

    @Override
    public void onResume() {

        try {
            // The field still points at the shimmer after a successful load has removed it from
            // its parent, so this restarts a detached view.
            loadingShimmer.startShimmer();
        } catch (Exception e) {
        }

        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    // Constructor Default
    public DialogChannel() {
    }

    // Constructor With Parameters
    @SuppressLint("ValidFragment")
    public DialogChannel(int pageNumber) {
        super();

        // Stored for loadChannelData; it survives recreation only through onSaveInstanceState.
        this.pageNumber = pageNumber;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // Mirrors the whole layout right-to-left when baseComponent, from the base class,
            // reports Arabic.
            view.setLayoutDirection(baseComponent.isArabic() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        } catch (Exception e) {
        }

        channelLogo = (ImageView) view.findViewById(R.id.channelLogo);
        nameText = (TextView) view.findViewById(R.id.nameText);
        descriptionText = (TextView) view.findViewById(R.id.descriptionText);
        dateText = (TextView) view.findViewById(R.id.dateText);
        timeText = (TextView) view.findViewById(R.id.timeText);
        languageText = (TextView) view.findViewById(R.id.languageText);
        qualityText = (TextView) view.findViewById(R.id.qualityText);
        typeText = (TextView) view.findViewById(R.id.typeText);
        linkButton = (Button) view.findViewById(R.id.channelLinkButton);
        countryText = (TextView) view.findViewById(R.id.countryText);
        frequencyText = (TextView) view.findViewById(R.id.frequencyText);
        loadingShimmer = (ShimmerFrameLayout) view.findViewById(R.id.loadingShimmer);
        contentLayout = (LinearLayout) view.findViewById(R.id.contentLayout);
        frequenciesList = view.findViewById(R.id.frequenciesList);
        thirdRowLayout = (LinearLayout) view.findViewById(R.id.thirdRowLayout);
        fourthRowLayout = (LinearLayout) view.findViewById(R.id.fourthRowLayout);
        frequenciesContainer = (LinearLayout) view.findViewById(R.id.frequenciesContainer);
        firstRowLayout = (LinearLayout) view.findViewById(R.id.firstRowLayout);
        secondRowLayout = (LinearLayout) view.findViewById(R.id.secondRowLayout);
        fifthRowLayout = (LinearLayout) view.findViewById(R.id.fifthRowLayout);
        sixthRowLayout = (LinearLayout) view.findViewById(R.id.sixthRowLayout);
        seventhRowLayout = (LinearLayout) view.findViewById(R.id.seventhRowLayout);

        // Casts the host to MainActivity, so this dialog must be shown from that activity.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setupShimmer(loadingShimmer);
        }

        // The layout manager must be set before loadChannelData assigns an adapter, because the
        // observer calls getLayoutManager().scrollToPosition on it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        frequenciesList.setLayoutManager(layoutManager);

        try {
            loadingShimmer.setVisibility(View.VISIBLE);
            loadingShimmer.startShimmer();
        } catch (Exception e) {
        }

        try {
            // Runs only after every view field is bound, since the observer writes to all of them.
            loadChannelData();
        } catch (Exception e) {
        }
    }

    @Override
    public ViewModel createViewModel() {
        // Creates the view model once per instance, scoped to this fragment through the base
        // class's viewModelFactory.
        if (viewModel == null) {

            viewModel = new ViewModelProvider(this, viewModelFactory).get(MatchDetailViewModel.class);
        }

        return viewModel;
    }

    /**
     * Issues the channel request and attaches a one-shot observer that either renders the result
     * or schedules a retry. viewModel must already exist and the view lifecycle must be available,
     * so this can only run from onViewCreated onward.
     */
    public final void loadChannelData() {
        MatchDetailViewModel viewModel = this.viewModel;
        int pageNumber = this.pageNumber;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        // request the channel details and publish them through the state's live data
        MatchInfoState matchInfoState = viewModel.repository;
        // Each call installs a fresh live data on the shared state, so a new observer only sees
        // the response to its own request.
        MutableLiveData mutableLiveData = new MutableLiveData();
        matchInfoState.channelsData = mutableLiveData;
        ApiRepository repository = matchInfoState.settings;
        LogHub.info(ApiRepository.TAG + "getChannelData");
        // Sends a generated token, the constant 1 and pageNumber; the callback is handed the same
        // live data that is observed below.
        repository.retrofitService.createMainService().getChannelData(repository.tokenGeneration.generateToken(), 1, pageNumber)
                .enqueue(new BestTeamsResponseCallback(repository, mutableLiveData));
        matchInfoState.channelsData.removeObservers(viewLifecycleOwner);

        LiveData channelData = matchInfoState.channelsData;
        channelData.observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {

                // The live data is raw, so the value is cast unchecked to the expected Resource
                // type.
                Resource<ResultModelBase<List<ChannelObject>>> resource = (Resource<ResultModelBase<List<ChannelObject>>>) value;

                // Drops a result that arrives after the dialog is detached, before any resource or
                // view access.
                if (getContext() == null || getActivity() == null) {
                    return;
                }

                try {
                    // Detaches after the first delivered value, so each request is rendered or
                    // retried at most once.
                    channelData.removeObservers(getViewLifecycleOwner());
                } catch (Exception e) {
                }

                if (resource instanceof Resource.Success) {

                    try {
                        // Only the first channel of the returned list is shown. An empty or null
                        // list throws here, and the catch below dismisses the dialog.
                        ChannelObject channelObject = ((Resource.Success<ResultModelBase<List<ChannelObject>>>) resource).value.getItems().get(0);
                        com.bumptech.glide.Glide.with(DialogChannel.this).load(channelObject.getImage()).skipMemoryCache(false).centerCrop().dontAnimate().apply(new RequestOptions().placeholder(R.drawable.placeholder_team_flag).error(R.drawable.placeholder_team_flag))
                                .into(channelLogo);

                        nameText.setText(channelObject.getName());
                        descriptionText.setText(channelObject.getDescription());

                        // An empty frequency list hides both the container and the list. A null
                        // list throws and also ends in dismissal.
                        if (channelObject.getFrequencies().isEmpty()) {
                            frequenciesContainer.setVisibility(View.GONE);
                            frequenciesList.setVisibility(View.GONE);
                        } else {
                            frequenciesContainer.setVisibility(View.VISIBLE);
                            frequenciesList.setVisibility(View.VISIBLE);
                            FrequencyAdapter adapter = new FrequencyAdapter(getContext(), channelObject.getFrequencies(), DialogChannel.this);
                            frequenciesList.setAdapter(adapter);
                            frequenciesList.getLayoutManager().scrollToPosition(0);
                        }

                        // The button appears only for a non-null, non-empty link. Its listener
                        // receives this dialog, wrapped in ChannelObserver, together with the
                        // channel.
                        if (channelObject.getChannel_link() != null && !channelObject.getChannel_link().equals("")) {

                            linkButton.setVisibility(View.VISIBLE);
                            linkButton.setOnClickListener(new ChannelLinkClickListener(new ChannelObserver(DialogChannel.this), channelObject));
                        } else {
                            linkButton.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        try {
                            // Any failure while binding closes the dialog and returns before
                            // contentLayout is revealed, so partial content is never shown.
                            dismiss();
                        } catch (Exception w) {
                        }
                        return;
                    }

                    try {
                        // The shimmer is stopped, hidden and then detached from its parent, which
                        // is assumed to be a ViewManager such as a ViewGroup.
                        loadingShimmer.stopShimmer();
                        loadingShimmer.setVisibility(View.GONE);
                        ((ViewManager) loadingShimmer.getParent()).removeView(loadingShimmer);
                    } catch (Exception e) {
                    }

                    try {
                        contentLayout.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                    }

                } else {

                    try {
                        loadingShimmer.stopShimmer();
                    } catch (Exception e) {
                    }

                    // Every non-Success resource lands here. The text defaults to the server error
                    // message and switches to the please-wait message for Loading.
                    String message = getContext().getResources().getString(R.string.msgServerBroke);
                    if (resource instanceof Resource.Loading) {
                        message = getContext().getResources().getString(R.string.msgPleaseWait);
                    }

                    try {
                        // Toasts only on even counts, so with 0, 1, 2, 3 the toast shows on the
                        // first and third attempts.
                        if (retryCount % 2 == 0) {
                            ToastHelper.showToast(getContext(), message, 0);
                        }
                    } catch (Exception e) {
                    }

                    LogHub.info("retryConnect");
                    // The pre-increment hands the helper 1 on the first retry, 2 on the second,
                    // and so on, and the callback carries this dialog.
                    retryHelper.retryConnect(++retryCount, false, getActivity(), getLifecycle(), null, new ChannelLoadCallback(new ChannelObserver(DialogChannel.this)));
                }
            }
        });
    }

    /**
     * Opens the URL through requestHelper. Any exception, including one from a null requestHelper,
     * is swallowed.
     */
    public final void sendRequest(String url) {
        try {
            requestHelper.openUrl(url);
        } catch (Exception e) {
        }
    }
}
