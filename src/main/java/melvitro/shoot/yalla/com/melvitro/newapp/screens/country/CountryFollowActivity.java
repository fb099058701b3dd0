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

import n0.m;

import app.log.LogHub;

import app.ui.base.BaseFragment;
import app.firebase.ResponseHandlerK;
import app.firebase.ApiRepository;
import app.viewmodel.TeamViewModel;
import app.country.follow.FollowViewModel;
import app.country.follow.TeamAdapter;
import app.country.follow.CountryFollowObserver;
import app.country.follow.BackClickListener;

import r.c.c.a.a;

import x.s.i0_2;
import x.s.x0;
import x.s.x_2;
import x.s.z0;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

/**
 * Lists teams to follow. The adapter is held in the view model, so it outlives the fragment's
 * view.
 */
public class CountryFollowActivity extends BaseFragment {
    // xml elements ;
    public RecyclerView recyclerView;
    public CircularProgressBar progressBar;

    //fields ;
    public TeamViewModel viewModel;
    public FrameLayout filterButton;

    public final static String TAG = CountryFollowActivity.class.getSimpleName();


    // fetch data from the server
    @Override
    public void refreshData() {
        // The progress bar stays visible until showTeams runs.
        progressBar.setVisibility(View.VISIBLE);
        TeamViewModel model = viewModel;
        x_2 viewLifecycleOwner = getViewLifecycleOwner();
        FollowViewModel source = model.dataSource;
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - 99999 > 1500L) {
            // teamsLiveData is replaced on each fetch, and the response handler receives that same
            // object.
            i0_2 liveData = a.b0(source.lastUpdate);
            source.teamsLiveData = liveData;
            ApiRepository repository = source.apiRepository;
            LogHub.info(a.A(a.P(repository, liveData, "mutableLiveData"), ApiRepository.TAG, "getWorldCupTeams"));
            // Every request carries a newly generated token.
            repository.apiClient.getService().getWorldCupTeams(repository.tokenGeneration.generateToken(), 1)
                    .x((m<ResultModelBase<List<TeamObject>>>) (m) new ResponseHandlerK(repository, liveData));
            source.teamsLiveData.l(viewLifecycleOwner);
        }
        LiveData mutableLiveData = source.teamsLiveData;
        mutableLiveData.f(getViewLifecycleOwner(), new CountryFollowObserver(this, mutableLiveData));
    }

    // viewModel observer code
    public final void showTeams(List<TeamObject> teams) {
        // The progress bar is hidden even for a null list. A null list leaves the current adapter
        // and rows unchanged.
        progressBar.setVisibility(View.GONE);
        if (teams == null)
            return;
        // The adapter is built only once. Later results swap its list and redraw every row.
        if (viewModel.teamsRepository == null) {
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

        return inflater.inflate(R.layout.fragment_country_follow, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getContext() == null)
            return;

        try {
            // getArguments() may be null; the exception that follows is caught and ignored.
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

        if (dataHelper.c()) {
            layoutDay.setVisibility(View.VISIBLE);
        } else {
            layoutDay.setVisibility(View.GONE);
        }
    }

    @Override
    public x0 createViewModel() {
        // Created once per fragment instance and returned unchanged by later calls.
        if (viewModel == null)
            viewModel = (new z0(this, factory)).a(TeamViewModel.class);
        return viewModel;
    }

    @Override
    public boolean shouldUpdateDataInResume2() {
        // Without the snackbar, data always refreshes on resume. With it, data refreshes only when
        // MainActivity reports this fragment's TAG on top. The host must be a MainActivity or the
        // cast throws.
        return !useSnackBar || ((MainActivity) getActivity()).isFragmentOnTop(TAG);
    }


}
