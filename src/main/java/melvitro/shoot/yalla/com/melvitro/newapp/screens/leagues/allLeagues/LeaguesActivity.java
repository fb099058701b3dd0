/*
 * Fragment screen that lists leagues, with a shimmer placeholder and a search field. Each
 * refreshData call starts the shimmer, creates a new MutableLiveData in the view model's
 * LeagueDataHolder, sends getDeps with a fresh token whose response BestTeamsResponseCallback
 * posts into it, and observes it through ResultObserver. showLeagues builds or updates the
 * LeagueAdapter kept in LeaguesViewModel.leagueSource, removes the shimmer from the layout and
 * fades the list in. onViewCreated binds the views and the search watcher and calls super last,
 * and onDestroyView drops the adapter.
 */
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

import retrofit2.Callback;

import app.log.LogHub;

import app.ui.base.BaseFragment;
import app.firebase.BestTeamsResponseCallback;
import app.firebase.ApiRepository;
import app.viewmodel.LeaguesViewModel;
import league.adapter.LeagueDataHolder;
import league.adapter.LeagueAdapter;
import league.adapter.SearchTextWatcher;
import league.adapter.BackClickListener;
import league.adapter.ResultObserver;
import app.content.LocaleManager;
import app.glide.api.GlideRequests;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueRoomObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public class LeaguesActivity extends BaseFragment {

    //  fields;
    public ShimmerFrameLayout shimmerLayout;
    /**
     * Gets a vertical LinearLayoutManager in onViewCreated.
     */
    public RecyclerView recyclerView;
    public LeaguesViewModel viewModel;

    // view
    public AppCompatEditText searchField;
    public FrameLayout filterButton;

    /**
     * Only isArabic is called on it here, to choose whether the day layout shows.
     */
    public LocaleManager connectivity;
    public final static String TAG = LeaguesActivity.class.getSimpleName();


    @Override
    public void refreshData() {
        LogHub.info("getData");

        try {
            // Wrapped in a try block because showLeagues detaches the shimmer, and a later refresh
            // must not fail on it.
            shimmerLayout.setVisibility(View.VISIBLE);
            shimmerLayout.startShimmer();
        } catch (Exception e) {
        }
        LeaguesViewModel model = viewModel;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        LeagueDataHolder holder = model.repository;
        // A new LiveData per call, so an earlier response cannot reach the new observer.
        MutableLiveData liveData = new MutableLiveData();
        holder.leaguesLiveData = liveData;
        ApiRepository repository = holder.leagueRepo;
        LogHub.info(ApiRepository.TAG + "getLeagues");
        repository.retrofitService.createMainService().getDeps(repository.tokenGeneration.generateToken(), 1)
                .enqueue((Callback<ResultModelBase<List<LeagueRoomObject>>>) (Callback) new BestTeamsResponseCallback(repository, liveData));
        holder.leaguesLiveData.removeObservers(viewLifecycleOwner);

        LiveData mutableLiveData = holder.leaguesLiveData;
        mutableLiveData.observe(getViewLifecycleOwner(), new ResultObserver(this, mutableLiveData));

    }

    /**
     * Shows the loaded leagues and removes the shimmer placeholder.
     */
    public void showLeagues(List<LeagueRoomObject> leagues) {
        if (leagues == null)
            return;
        LogHub.info(new StringBuilder("SSSSSSSSSSSIIIIII: ").append(leagues.size()).toString());
        // Stops once the fragment is detached, because the adapter needs the activity.
        if (getActivity() == null)
            return;
        // The adapter is kept in the view model and built once per view. Later results swap its
        // list and its GlideRequests, then redraw every row.
        if (viewModel.leagueSource == null) {
            viewModel.leagueSource = new LeagueAdapter(getContext(), leagues, getActivity(), viewModel, (GlideRequests) com.bumptech.glide.Glide.with(this), connectivity);
            recyclerView.setAdapter(viewModel.leagueSource);
        } else {
            viewModel.leagueSource.leagues = leagues;
            // Glide.with(this) is bound to this fragment's lifecycle, so a reused adapter gets the
            // current request manager before it redraws.
            viewModel.leagueSource.networkRepo = (GlideRequests) com.bumptech.glide.Glide.with(this);
            viewModel.leagueSource.notifyDataSetChanged();
            // Reattaches the adapter if the current RecyclerView does not hold it.
            if (recyclerView.getAdapter() != viewModel.leagueSource)
                recyclerView.setAdapter(viewModel.leagueSource);
        }
        try {
            shimmerLayout.stopShimmer();
            shimmerLayout.setVisibility(View.GONE);
            ((ViewManager) shimmerLayout.getParent()).removeView(shimmerLayout);
        } catch (Exception e) {
        }
        recyclerView.setVisibility(View.VISIBLE);

        recyclerView.animate().alpha(1.0F).setDuration(300L);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_leagues, container, false);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Returns before super.onViewCreated, so nothing is bound without a context.
        if (getContext() == null)
            return;
        FrameLayout layoutDay = view.findViewById(R.id.layout_day);
        recyclerView = view.findViewById(2131362889);
        shimmerLayout = view.findViewById(R.id.topleagues_shimmer_view_container);
        searchField = view.findViewById(2131362265);
        searchField.addTextChangedListener(new SearchTextWatcher(this));
        filterButton = view.findViewById(R.id.filter_button);
        overlayView = view.findViewById(R.id.overlay_view);
        // adContainer and overlayView are fields inherited from BaseFragment.
        adContainer = view.findViewById(R.id.mainAdContainer);

        if (connectivity.isArabic()) {
            layoutDay.setVisibility(View.VISIBLE);
        } else {
            layoutDay.setVisibility(View.GONE);
        }
        // MainActivity configures the shimmer before it is shown.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setupShimmer(shimmerLayout);

        }

        LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);

        filterButton.setOnClickListener(new BackClickListener(this));

        // Runs last, once every view field above has been assigned.
        super.onViewCreated(view, savedInstanceState);
    }



    @Override
    public void onDestroyView() {
        // The adapter holds this view's activity and context, so a later view builds its own.
        if (viewModel != null)
            viewModel.leagueSource = null;
        super.onDestroyView();
    }

    @Override
    public ViewModel createViewModel() {
        if (viewModel == null)
            viewModel = (new ViewModelProvider(this, factory)).get(LeaguesViewModel.class);
        return viewModel;
    }

    @Override
    public boolean shouldUpdateDataInResume2() {
        // Unlike the country screen, this screen does not check whether the fragment is on top, so
        // only useSnackBar decides.
        return !useSnackBar ;
    }

}
