package melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.allLeagues;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import n0.m;

import app.log.LogHub;

import app.ui.base.BaseFragment;
import app.firebase.ResponseHandlerM;
import app.firebase.ApiRepository;
import app.viewmodel.LeaguesViewModel;
import league.adapter.LeagueDataHolder;
import league.adapter.LeagueAdapter;
import league.adapter.SearchTextWatcher;
import league.adapter.BackClickListener;
import league.adapter.ResultObserver;
import app.content.LocaleManager;
import app.glide.api.GlideRequests;

import r.c.c.a.a;

import x.s.i0_2;
import x.s.x0;
import x.s.x_2;
import x.s.z0;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueRoomObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

/**
 * Lists all leagues behind a shimmer placeholder, which is removed once data arrives.
 */
public class LeaguesActivity extends BaseFragment {

    //  fields;
    public ShimmerFrameLayout shimmerLayout;
    public RecyclerView recyclerView;
    public LeaguesViewModel viewModel;

    // view
    public AppCompatEditText searchField;
    public FrameLayout filterButton;

    public LocaleManager connectivity;
    public final static String TAG = LeaguesActivity.class.getSimpleName();


    @Override
    public void refreshData() {
        LogHub.info("getData");

        // Any failure here, such as the view not yet being bound, is ignored so the fetch still
        // runs.
        try {
            shimmerLayout.setVisibility(View.VISIBLE);
            shimmerLayout.b();
        } catch (Exception e) {
        }
        LeaguesViewModel model = viewModel;
        x_2 viewLifecycleOwner = getViewLifecycleOwner();
        LeagueDataHolder holder = model.dataHolder;
        // Unlike the team list, leagues are fetched on every refresh. leaguesLiveData is replaced
        // each time, and the response handler receives that same object.
        i0_2 liveData = a.b0(holder.lastUpdate);
        holder.leaguesLiveData = liveData;
        ApiRepository repository = holder.apiRepository;
        LogHub.info(a.A(a.P(repository, liveData, "mutableLiveData"), ApiRepository.TAG, "getLeagues"));
        // Every request carries a newly generated token.
        repository.apiClient.getService().getDeps(repository.tokenGeneration.generateToken(), 1)
                .x((m<ResultModelBase<List<LeagueRoomObject>>>) (m) new ResponseHandlerM(repository, liveData));
        holder.leaguesLiveData.l(viewLifecycleOwner);

        LiveData mutableLiveData = holder.leaguesLiveData;
        mutableLiveData.f(getViewLifecycleOwner(), new ResultObserver(this, mutableLiveData));

    }

    /**
     * Shows the loaded leagues and removes the shimmer placeholder.
     */
    public void showLeagues(List<LeagueRoomObject> leagues) {
        // A null list returns early, which leaves the shimmer running and the list hidden.
        if (leagues == null)
            return;
        LogHub.info(a.J("SSSSSSSSSSSIIIIII: ").append(leagues.size()).toString());
        // Nothing is shown without an attached activity, because the adapter is built with it.
        if (getActivity() == null)
            return;
        // The adapter is kept in the view model and built only once. Later results swap its list
        // and its GlideRequests, then redraw every row.
        if (viewModel.leagueSource == null) {
            viewModel.leagueSource = new LeagueAdapter(getContext(), leagues, getActivity(), viewModel, (GlideRequests) r.e.a.c.e(this), connectivity);
            recyclerView.setAdapter(viewModel.leagueSource);
        } else {
            viewModel.leagueSource.leagues = leagues;
            viewModel.leagueSource.networkRepo = (GlideRequests) r.e.a.c.e(this);
            viewModel.leagueSource.notifyDataSetChanged();
        }
        try {
            // The shimmer is stopped, hidden and detached on the first result. On later calls it
            // has no parent, so removeView throws and the exception is swallowed.
            shimmerLayout.c();
            shimmerLayout.setVisibility(View.GONE);
            ((ViewManager) shimmerLayout.getParent()).removeView(shimmerLayout);
        } catch (Exception e) {
        }
        // The list becomes visible only once a non-null result has arrived.
        recyclerView.setVisibility(View.VISIBLE);

        a.X(recyclerView, 1.0F, 300L);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_leagues, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (getContext() == null)
            return;
        FrameLayout layoutDay = view.findViewById(R.id.layout_day);
        recyclerView = view.findViewById(2131362889);
        shimmerLayout = view.findViewById(R.id.topleagues_shimmer_view_container);
        searchField = view.findViewById(2131362265);
        searchField.addTextChangedListener(new SearchTextWatcher(this));
        filterButton = view.findViewById(R.id.filter_button);
        overlayView = view.findViewById(R.id.overlay_view);
        adContainer = view.findViewById(R.id.mainAdContainer);

        if (connectivity.c()) {
            layoutDay.setVisibility(View.VISIBLE);
        } else {
            layoutDay.setVisibility(View.GONE);
        }
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setupShimmer(shimmerLayout);

        }

        // Vertical and not reversed, so leagues appear top to bottom in list order.
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);

        filterButton.setOnClickListener(new BackClickListener(this));

        // Called last, after every view, listener and the layout manager are set, so base-class
        // code sees these fields assigned.
        super.onViewCreated(view, savedInstanceState);
    }



    @Override
    public x0 createViewModel() {
        if (viewModel == null)
            viewModel = (new z0(this, factory)).a(LeaguesViewModel.class);
        return viewModel;
    }

    @Override
    public boolean shouldUpdateDataInResume2() {
        // Data refreshes on resume only when useSnackBar is false.
        return !useSnackBar ;
    }

}
