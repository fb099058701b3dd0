/*
 * Shows one stadium's details in a dialog, loaded by id. onViewCreated binds the views, starts a
 * shimmer placeholder and calls loadStadiumDetails. That method starts a network request whose
 * reply arrives in a new LiveData observed by StadiumDataObserver. The observer either fills the
 * views or asks the loader to retry, and retries return through StadiumRetryListener into
 * loadStadiumDetails. The shimmer pauses and resumes with the fragment.
 */
package app.stadium.details;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import app.firebase.AllTeamsResponseCallbackAlt;
import app.firebase.ApiRepository;
import app.log.LogHub;
import app.matchinfo.listeners.MatchInfoState;
import app.network.connectivity.ToastConnectionLiveData;
import app.ui.base.BaseAdFragment;
import app.viewmodel.MatchDetailViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;


import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.MyImageView;

public class StadiumDetailsFragment extends BaseAdFragment {
    public int stadiumId;
    /**
     * Supplies retryConnect, which StadiumDataObserver calls after a failed load.
     */
    public ToastConnectionLiveData stadiumLoader;
    public MatchDetailViewModel viewModel;
    /**
     * Count of failed loads so far; StadiumDataObserver increments it and uses its parity to
     * decide whether to toast.
     */
    public int retryCount = 0;
    public MyImageView stadiumImage;
    public MyImageView countryFlag;
    public TextView nameText;
    public TextView capacityText;
    public TextView lengthText;
    public TextView widthText;
    public TextView surfaceText;
    public TextView builtText;
    public TextView sportText;
    public TextView countryText;
    public TextView cityText;
    public TextView clubsText;
    public LinearLayout clubsLayout;
    public LinearLayout detailsLayout;
    public ShimmerFrameLayout shimmerLayout;

    /**
     * The id is held in this field and kept in the saved state, as the framework recreates the
     * dialog through the no-arg constructor at the end.
     */
    @SuppressLint({"ValidFragment"})
    public StadiumDetailsFragment(int id) {
        this.stadiumId = id;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A saved id takes precedence, and the current field value is the fallback, so a fresh
        // creation keeps the constructor's id.
        if (bundle != null)
            stadiumId = bundle.getInt("stadiumId", stadiumId);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, and theme 0 selects the default theme.
        setStyle(1, 0);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("stadiumId", stadiumId);
    }

    @Override
    public ViewModel createViewModel() {
        // Created lazily on first call and reused afterwards, so repeated calls return the same
        // instance.
        if (this.viewModel == null) {
            this.viewModel = (MatchDetailViewModel) new ViewModelProvider(this, this.viewModelFactory).get(MatchDetailViewModel.class);
        }
        return this.viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131558495, viewGroup, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // shimmerLayout is null until onViewCreated binds it, so shimmer calls here are wrapped in
        // try blocks.
        try {
            this.shimmerLayout.stopShimmer();
        } catch (Exception unused) {
        }
    }

    @Override
    public void onResume() {
        try {
            this.shimmerLayout.startShimmer();
        } catch (Exception unused) {
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        try {
            // Arabic selects right-to-left layout (1 is LAYOUT_DIRECTION_RTL); anything else, or a
            // failure, leaves left-to-right.
            view.setLayoutDirection(this.baseComponent.isArabic() ? 1 : 0);
        } catch (Exception unused) {
        }
        // Views are looked up before loading starts, because StadiumDataObserver writes into these
        // fields.
        this.detailsLayout = (LinearLayout) view.findViewById(2131362572);
        this.nameText = (TextView) view.findViewById(2131363279);
        this.shimmerLayout = (ShimmerFrameLayout) view.findViewById(2131362986);
        this.stadiumImage = (MyImageView) view.findViewById(2131362471);
        this.countryFlag = (MyImageView) view.findViewById(2131362459);
        this.capacityText = (TextView) view.findViewById(2131363206);
        this.lengthText = (TextView) view.findViewById(2131363267);
        this.widthText = (TextView) view.findViewById(2131363369);
        this.surfaceText = (TextView) view.findViewById(2131363333);
        this.builtText = (TextView) view.findViewById(2131363205);
        this.sportText = (TextView) view.findViewById(2131363330);
        this.countryText = (TextView) view.findViewById(2131363218);
        this.cityText = (TextView) view.findViewById(2131363210);
        this.clubsText = (TextView) view.findViewById(2131363211);
        this.clubsLayout = (LinearLayout) view.findViewById(2131362533);
        // The host activity must be a MainActivity, because this cast is not inside a try block.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setupShimmer(this.shimmerLayout);
        }
        try {
            // The shimmer is shown and running before the request starts, as a placeholder until
            // data arrives.
            this.shimmerLayout.setVisibility(0);
            this.shimmerLayout.startShimmer();
        } catch (Exception unused2) {
        }
        try {
            loadStadiumDetails();
        } catch (Exception unused3) {
        }
    }

    /**
     * Starts one stadium request and observes its reply. A new MutableLiveData replaces the
     * repository's stadiumsData before the call is enqueued, so each call, including each retry,
     * gets its own holder and its own StadiumDataObserver. The request carries a generated token,
     * a constant 1 and the stadium id. AllTeamsResponseCallbackAlt is given the new holder.
     */
    public final void loadStadiumDetails() {
        MatchDetailViewModel matchDetailViewModel = this.viewModel;
        int id = this.stadiumId;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        MatchInfoState matchInfoState = matchDetailViewModel.repository;
        MutableLiveData stadiumsLiveData = new MutableLiveData();
        matchInfoState.stadiumsData = stadiumsLiveData;
        ApiRepository apiRepository = matchInfoState.settings;
        LogHub.info(ApiRepository.TAG + "getStadiumDetails");
        apiRepository.retrofitService.createMainService().getStadiumDetails(apiRepository.tokenGeneration.generateToken(), 1, id).enqueue(new AllTeamsResponseCallbackAlt(apiRepository, stadiumsLiveData));
        matchInfoState.stadiumsData.removeObservers(viewLifecycleOwner);
        LiveData liveData = matchInfoState.stadiumsData;
        // Tied to the view lifecycle, so the observer stops receiving updates once the fragment's
        // view is destroyed.
        liveData.observe(getViewLifecycleOwner(), new StadiumDataObserver(this, liveData));
    }

    /**
     * Used on recreation; stadiumId starts at 0 here until onCreate reads the saved bundle.
     */
    public StadiumDetailsFragment() {
    }
}
