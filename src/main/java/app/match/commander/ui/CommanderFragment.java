/*
 * Dialog that shows the commander details for one match. onViewCreated sets the layout direction
 * from the language flag, binds the views, starts the loading shimmer and calls loadCommander.
 * loadCommander requests the details by matchId through the view model's repository and observes
 * the resulting LiveData with CommanderObserver. That observer fills the views, or on failure uses
 * retryCount and commanderRepository to schedule CommanderRetryCallback, which calls loadCommander
 * again. matchId survives recreation through the saved state.
 */
package app.match.commander.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.content.AppUtils;
import app.firebase.ApiRepository;
import app.firebase.BestTeamsResponseCallback;
import app.matchinfo.listeners.MatchInfoState;
import app.network.connectivity.ToastConnectionLiveData;
import app.ui.base.BaseAdFragment;
import app.viewmodel.MatchDetailViewModel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import melvitro.shoot.yalla.com.melvitro.newapp.core.font.TextViewStaticFontSize;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.MyImageView;

public class CommanderFragment extends BaseAdFragment {

	/**
	 * Set by the one-argument constructor and kept in the saved state, from which onCreate reads it
	 * back when the framework rebuilds the dialog through the no-argument constructor.
	 */
	public int matchId;

	/**
	 * Counts failed loads. CommanderObserver increments it before each retry and shows a toast
	 * only when it is even before the increment, that is on the first, third and fifth failures.
	 */
	public int retryCount = 0;

    public MatchDetailViewModel viewModel;

    public LinearLayout infoLayout;

	public MyImageView commanderImage;

	public MyImageView countryImage;

	public TextView commanderName;

	public TextViewStaticFontSize commanderNameEn;

	public TextView birthdayText;

	public TextView channelText;

	public TextView countryText;

	public TextView languageText;

	public Button watchButton;

    public ShimmerFrameLayout shimmerLayout;

    public ToastConnectionLiveData commanderRepository;

    public AppUtils videoPlayer;

    public CommanderFragment() {
    }

    @SuppressLint("ValidFragment")
    public CommanderFragment(int matchId) {
		this.matchId = matchId;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The framework recreates this dialog through the empty constructor.
		if (savedInstanceState != null)
			matchId = savedInstanceState.getInt("matchId", matchId);

		// Style 1 is DialogFragment.STYLE_NO_TITLE, and theme 0 selects the default theme for that
		// style.
		setStyle(1, 0);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("matchId", matchId);
	}

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(2131558487, container, false);
	}

	@Override
    public void onPause() {

		super.onPause();

		// Paired with onResume so the shimmer does not animate while the dialog is paused.
		// Failures here are ignored.
		try {

			shimmerLayout.stopShimmer();

		} catch (Exception ignored) { }
	}

	@Override
    public void onResume() {

		try {

			shimmerLayout.startShimmer();

		} catch (Exception ignored) { }

		super.onResume();
	}

	@Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

		super.onViewCreated(view, savedInstanceState);

        try {

            if (baseComponent.isArabic()) {

                view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

            } else {

                view.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }

        } catch (Exception ignored) { }

		infoLayout = view.findViewById(2131362572);

		commanderImage = view.findViewById(2131362471);

		commanderName = view.findViewById(2131363279);

		commanderNameEn = view.findViewById(2131363231);

		countryImage = view.findViewById(2131362459);

		birthdayText = view.findViewById(2131363203);

		channelText = view.findViewById(2131363209);

		countryText = view.findViewById(2131363218);

		languageText = view.findViewById(2131363262);

		watchButton = view.findViewById(2131362052);

		shimmerLayout = view.findViewById(2131362986);

        // getActivity is cast to MainActivity, so this dialog must be hosted by that activity.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setupShimmer(shimmerLayout);
        }

		try {

			shimmerLayout.setVisibility(View.VISIBLE);

            shimmerLayout.startShimmer();

		} catch (Exception ignored) { }

		// The load starts only after every view field is bound, because CommanderObserver writes
		// into these fields.
		try {

            loadCommander();

		} catch (Exception ignored) { }
	}

	@Override
    public ViewModel createViewModel() {

        // The view model is created lazily and cached in the field, so repeated calls return the
        // same instance.
        if (viewModel == null) {

            viewModel = new ViewModelProvider(this, viewModelFactory).get(MatchDetailViewModel.class);
        }

        return viewModel;
    }

    /**
     * Each call stores a new MutableLiveData in the repository's commentatorsData and enqueues
     * getCommDetails with a generated token, 1 and matchId. The response callback is given that
     * LiveData, so every load or retry observes its own LiveData through a new CommanderObserver.
     * viewModel must already be set, which only createViewModel does here.
     */
    public final void loadCommander() {

        MatchDetailViewModel viewModel = this.viewModel;

        int matchId = this.matchId;

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        MatchInfoState state = viewModel.repository;

        MutableLiveData liveData = new MutableLiveData();

        state.commentatorsData = liveData;

        ApiRepository repository = state.settings;

        timber.log.Timber.d(ApiRepository.TAG + "getCommDetails");

        repository.retrofitService.createMainService()
            .getCommDetails(repository.tokenGeneration.generateToken(), 1, matchId)
            .enqueue(new BestTeamsResponseCallback(repository, liveData));

        state.commentatorsData.removeObservers(viewLifecycleOwner);

        LiveData commanderData = state.commentatorsData;

        commanderData.observe(getViewLifecycleOwner(), new CommanderObserver(this, commanderData));
    }

	public final void playVideo(String videoUrl) {

		// Errors from opening the URL are swallowed, so a failed open has no visible effect.
		try {

			videoPlayer.openUrl(videoUrl);

		} catch (Exception ignored) { }
	}
}
