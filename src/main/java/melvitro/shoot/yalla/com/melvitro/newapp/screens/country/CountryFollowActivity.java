/*
 * Fragment screen that lists teams for the user to follow. refreshData shows the progress bar,
 * starts a getWorldCupTeams call with a fresh token, stores a new MutableLiveData in the view
 * model's FollowViewModel for BestTeamsResponseCallback to fill, and observes it through
 * CountryFollowObserver on the view lifecycle. showTeams hides the progress bar and either builds
 * the TeamAdapter or swaps its list. That adapter lives in TeamViewModel.teamsRepository, which
 * onDestroyView clears so each new view builds its own.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.country;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.List;


import app.log.LogHub;

import app.ui.base.BaseFragment;
import app.firebase.BestTeamsResponseCallback;
import app.firebase.ApiRepository;
import app.viewmodel.TeamViewModel;
import app.country.follow.FollowViewModel;
import app.country.follow.TeamAdapter;
import app.country.follow.CountryFollowObserver;
import app.country.follow.BackClickListener;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

/**
 * Lists teams to follow. The adapter is held in the view model and released when the fragment's
 * view is destroyed.
 */
public class CountryFollowActivity extends BaseFragment {
    // xml elements ;
    public RecyclerView recyclerView;
    /**
     * Set in onViewCreated, and stays null if the fragment had no context then.
     */
    public CircularProgressBar progressBar;

    //fields ;
    public TeamViewModel viewModel;
    public FrameLayout filterButton;

    /**
     * MainActivity compares this against its top fragment in shouldUpdateDataInResume2.
     */
    public final static String TAG = CountryFollowActivity.class.getSimpleName();


    // fetch data from the server
    @Override
    public void refreshData() {
        progressBar.setVisibility(View.VISIBLE);
        TeamViewModel model = viewModel;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        FollowViewModel source = model.repository;
        long currentTimeMillis = System.currentTimeMillis();
        // The condition holds whenever the clock reads more than 101499 ms, so each call starts a
        // new request.
        if (currentTimeMillis - 99999 > 1500L) {
            // Each refresh gets its own LiveData, so results from an earlier request cannot reach
            // the new observer.
            MutableLiveData liveData = new MutableLiveData();
            source.teamsLiveData = liveData;
            ApiRepository repository = source.repository;
            LogHub.info(ApiRepository.TAG + "getWorldCupTeams");
            // A token is generated per request, and the second argument is 1.
            repository.retrofitService.createMainService().getWorldCupTeams(repository.tokenGeneration.generateToken(), 1)
                    .enqueue(new BestTeamsResponseCallback(repository, liveData));
            source.teamsLiveData.removeObservers(viewLifecycleOwner);
        }
        LiveData mutableLiveData = source.teamsLiveData;
        // Bound to the view lifecycle, so the observation ends when the view is destroyed.
        mutableLiveData.observe(getViewLifecycleOwner(), new CountryFollowObserver(this, mutableLiveData));
    }

    // viewModel observer code
    public final void showTeams(List<TeamObject> teams) {
        progressBar.setVisibility(View.GONE);
        // A null result keeps the current list shown, but the progress bar is already hidden.
        if (teams == null)
            return;
        // The adapter is built once per view. Later results swap its list and redraw every row.
        if (viewModel.teamsRepository == null) {
            // dataHelper and preferences are inherited from BaseFragment.
            viewModel.teamsRepository = new TeamAdapter(getContext(), teams, this, viewModel, getActivity(), dataHelper, preferences);
            recyclerView.setAdapter(viewModel.teamsRepository);
        } else {
            viewModel.teamsRepository.teams = teams;
            viewModel.teamsRepository.notifyDataSetChanged();
        }

    }

    /**
     * views binding
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_country_follow, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a context, no views are bound and every field above stays null.
        if (getContext() == null)
            return;

        try {
            // A missing arguments bundle throws here, and the empty catch absorbs it.
            if (getArguments().containsKey("first_time")) {
                // the flag is read but not applied
                getArguments().getBoolean("first_time", false);
            }
        } catch (Exception e) {
        }

        filterButton = view.findViewById(R.id.filter_button);
        FrameLayout layoutDay = view.findViewById(R.id.layout_day);
        recyclerView = view.findViewById(2131362889);
        progressBar = view.findViewById(R.id.progressbar);
        AppCompatEditText searchField = view.findViewById(2131362265);
        overlayView = view.findViewById(R.id.overlay_view);
        filterButton.setOnClickListener(new BackClickListener(this));

        // The day layout is shown only when dataHelper reports Arabic.
        if (dataHelper.isArabic()) {
            layoutDay.setVisibility(View.VISIBLE);
        } else {
            layoutDay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // The view model outlives the view, so the adapter is cleared here to keep it from holding
        // the old view's activity and context.
        if (viewModel != null)
            viewModel.teamsRepository = null;
        super.onDestroyView();
    }

    @Override
    public ViewModel createViewModel() {
        // ViewModelProvider scoped to this fragment returns the same TeamViewModel on later calls
        // as well.
        if (viewModel == null)
            viewModel = (new ViewModelProvider(this, factory)).get(TeamViewModel.class);
        return viewModel;
    }

    @Override
    public boolean shouldUpdateDataInResume2() {
        // Without the snackbar mode, data always refreshes on resume. With it, data refreshes only
        // when the host, which must be MainActivity, reports this fragment on top.
        return !useSnackBar || ((MainActivity) getActivity()).isFragmentOnTop(TAG);
    }


}
