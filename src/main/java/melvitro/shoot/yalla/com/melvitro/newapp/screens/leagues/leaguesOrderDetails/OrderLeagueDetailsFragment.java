/*
 * Shows standings for one league, picked from a list passed in the arguments, with either a
 * single-league header or a spinner to switch leagues. The inflated root view is kept in a field
 * and reused. Because of that, onViewCreated binds views and listeners only on the first
 * inflation, but copies the arguments into the view model every time. setLeagues saves the league
 * list as JSON back into the arguments, where a later onViewCreated reads it, and then sets up the
 * header or the spinner. loadData resolves the league key, shows the shimmer when there is no data
 * yet, and observes a fresh LiveData that the repository fills with that league's standings.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import melvitro.shoot.yalla.com.melvitro.newapp.R;
import app.ui.base.BaseFragment;
import app.glide.api.GlideRequests;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueRoomObject;
import app.viewmodel.LeagueOrderSortViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import player.profile.details.DepSpinnerAdapter;
import app.content.AppUtils;
import app.content.LocaleManager;
import league.order.details.adapter.*;

/**
 * Lint's ValidFragment check is suppressed for this class.
 */
@SuppressLint("ValidFragment")
public class OrderLeagueDetailsFragment extends BaseFragment {
    public static final String TAG = OrderLeagueDetailsFragment.class.getSimpleName();
    /**
     * True when onCreateView has just inflated rootView, false when it returned the kept one.
     */
    public boolean firstCreate = true;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ShimmerFrameLayout shimmerLayout;
    public LinearLayout singleLeagueLayout;
    public AppUtils dataHelper2;
    public FrameLayout spinnerLayout;
    public LeagueOrderSortViewModel viewModel;
    /**
     * Kept across onDestroyView, so the same view tree and its bound child fields come back on the
     * next onCreateView.
     */
    public View rootView;
    public Spinner leagueSpinner;
    public ImageView leagueLogo;
    public TextView leagueNameText;
    /**
     * Counts setLeagues calls whose spinner list lacks the selected league; it is reset to 0 when
     * the league is found and loadData is false.
     */
    public int retryCount3 = 0;
    public LocaleManager languageHelper;
    public View spinnerClickArea;

    // Reuses the fragment already registered under TAG when there is one
    public static OrderLeagueDetailsFragment newInstance(FragmentManager fragmentManager, String depId,
                                                         boolean fromOrderActivity, int team1, int team2,
                                                         boolean fromMatchProfile, boolean displayDepsList) {
        // A new bundle is built on every call, so extra_league_list from an earlier setLeagues is
        // not in it.
        Bundle bundle = new Bundle();
        bundle.putString("extra_dep_id", depId);
        bundle.putBoolean("extra_from_order_activity", fromOrderActivity);
        bundle.putInt("team1", team1);
        bundle.putInt("team2", team2);
        bundle.putBoolean("extra_from_match_profile", fromMatchProfile);
        bundle.putBoolean("extra_display_dips_list", displayDepsList);
        OrderLeagueDetailsFragment fragment = (OrderLeagueDetailsFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            Timber.d("FragmentLeagueIsNotExist");
            fragment = new OrderLeagueDetailsFragment();
        }
        // setArguments throws once the fragment's state is saved; the exception is dropped, and a
        // reused fragment then keeps its old arguments.
        try {
            fragment.setArguments(bundle);
        } catch (Exception ignore) {
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // firstCreate tells onViewCreated whether the views still need binding.
        if (rootView == null) {
            firstCreate = true;
            rootView = inflater.inflate(R.layout.fragment_league_order, container, false);
        } else {
            firstCreate = false;
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            Timber.d("setFragmentArguments: " +
                    getArguments().toString());
        } catch (Exception ignore) {
        }

        // The arguments overwrite the view model's values on every view creation; a missing dep id
        // becomes "0".
        viewModel.selectedGroup = getArguments().getString("extra_dep_id", "0");
        viewModel.isFiltered = getArguments().getBoolean("extra_from_order_activity",
                false);
        viewModel.hasFollowedTeam = getArguments().getBoolean("extra_from_match_profile",
                false);
        viewModel.isSorted = getArguments().getBoolean("extra_display_dips_list", false);
        viewModel.followedTeamId = getArguments().getInt("team1", 0);
        viewModel.secondTeamId = getArguments().getInt("team2", 0);

        try {
            // A league list saved by setLeagues is restored from JSON; a parse failure leaves
            // viewModel.leagues unchanged.
            if (getArguments().containsKey("extra_league_list")) {
                String list = getArguments().getString("extra_league_list");
                Gson gson = new Gson();
                Type type =
                        new LeagueTypeToken(this).getType();
                viewModel.leagues = (ArrayList<LeagueRoomObject>) gson.fromJson(list, type);
            }
        } catch (Exception ignore) {
        }

        // Views, listeners and the layout manager are bound only for a newly inflated rootView,
        // because the kept one already has them.
        if (firstCreate) {
            swipeRefreshLayout = rootView.findViewById(R.id.refresh_league_order);
            recyclerView = rootView.findViewById(R.id.recycler_order_leagues);
            shimmerLayout = rootView.findViewById(R.id.shimmer_default_foryou);
            spinnerLayout = rootView.findViewById(R.id.single_spinner_layout);
            leagueSpinner = rootView.findViewById(R.id.static_spinner);
            singleLeagueLayout = rootView.findViewById(R.id.league_details__order_layout);
            spinnerClickArea = rootView.findViewById(R.id.view_league_order_single);
            leagueLogo = rootView.findViewById(R.id.img_league_order_single);
            leagueNameText = rootView.findViewById(R.id.tv_single_dep_title);
            overlayView = rootView.findViewById(R.id.main_loading_overlay);

            if (getActivity() != null) ((MainActivity) getActivity()).setupShimmer(shimmerLayout);

            // Configure refresh Layout
            swipeRefreshLayout.setColorSchemeResources(R.color.violet_primary,
                    R.color.green_holo_light, R.color.red_primary);
            swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                    LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            Timber.d("VISIBLEIS0021: " + isVisible());

            // Only when extra_display_dips_list is true are the header or spinner filled from the
            // leagues, without starting a load.
            if (viewModel.isSorted) {
                setLeagues(viewModel.leagues, false);
            }
            initialLoadDone = true;
        } else {
            initialLoadDone = true;
            if (viewModel.isSorted) {
                setLeagues(viewModel.leagues, false);
            }
        }
    }

    @Override
    public ViewModel createViewModel() {
        if (viewModel == null)
            viewModel = new ViewModelProvider(this, factory).get(LeagueOrderSortViewModel.class);
        return viewModel;
    }

    @Override
    public void refreshData() {
        // A null orderDetails throws inside the try, so hasData stays false and loadData shows the
        // shimmer.
        boolean hasData = false;
        try {
            hasData = !this.viewModel.orderDetails.isEmpty();
        } catch (Exception ignore) {
        }
        // Passing leagueKey makes loadData keep the current league, or fall back to selectedGroup
        // when none is set yet.
        loadData(hasData, viewModel.leagueKey);
    }

    public void loadData(boolean hasData, String league) {
        Timber.d("GetData: " + hasData);
        // Nothing loads before the views are bound or once the fragment is detached.
        if (getContext() == null || this.recyclerView == null) return;

        // For example, league "" with selectedGroup "8" loads league 8, while league "15" loads 15
        // and keeps it as leagueKey for later refreshes.
        if (league != null && !league.equals("")) {
            viewModel.leagueKey = league;
        } else {
            viewModel.leagueKey = viewModel.selectedGroup;
        }
        // When data is already shown, the list stays visible during the reload instead of being
        // swapped for the shimmer.
        if (!hasData) {
            try {
                this.recyclerView.animate().cancel();
                this.recyclerView.setAnimation(null);
                this.recyclerView.setAlpha(0.0f);
                this.shimmerLayout.setVisibility(View.VISIBLE);
                this.shimmerLayout.startShimmer();
                this.recyclerView.setVisibility(View.GONE);
            } catch (Exception ex) {
            }
        }
        String depId = this.viewModel.leagueKey;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        LeagueViewModel repository = this.viewModel.repository;
        // Observers of the previous request are dropped before the field is replaced, so its
        // result no longer reaches this view.
        if (repository.results != null) repository.results.removeObservers(lifecycleOwner);
        MutableLiveData liveData = repository.results = new MutableLiveData();
        repository.repository.loadDepStandings(liveData, depId);
        LiveData orderLeaguesResults = repository.results;
        // LeagueStateObserver receives both this fragment and the LiveData it observes, and it
        // stops with the view lifecycle.
        orderLeaguesResults.observe(getViewLifecycleOwner(),
                new LeagueStateObserver(this, orderLeaguesResults));
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // A single league shows the logo header, so its logo is reloaded. Otherwise the
            // spinner adapter gets a request manager bound to this fragment and redraws. A null
            // list or adapter throws, and the exception is ignored.
            if (viewModel.leagues.size() == 1)
                loadLeagueLogo();
            else {
                viewModel.pendingResult.requestManager = (GlideRequests) Glide.with(this);
                viewModel.pendingResult.notifyDataSetChanged();
            }
        } catch (Exception ignore) {
        }
    }

    public final void removeShimmerView() {
        try {
            // The shimmer stays while the sorted list is shown with anything other than one
            // league. It is removed when isSorted is false or exactly one league exists. For
            // example, isSorted with 3 leagues returns here.
            if (viewModel.isSorted && (viewModel.leagues == null || viewModel.leagues.size() != 1))
                return;
            ((ViewManager) shimmerLayout.getParent()).removeView(this.shimmerLayout);
        } catch (Exception ignore) {
            // already removed
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Stops the shimmer animation while paused; an unbound shimmer throws, and that is
            // ignored.
            shimmerLayout.stopShimmer();
        } catch (Exception ignore) {
        }
    }

    public final void loadLeagueLogo() {
        // Loads the first league's logo, so leagues must hold at least one entry; the placeholder
        // and error drawables cover loading and failure.
        Glide.with(this)
                .load(viewModel.leagues.get(0).getDep_logo())
                .skipMemoryCache(false)
                .centerCrop().dontAnimate().apply(new RequestOptions().placeholder(R.drawable.glide_design)
                        .error(R.drawable.glide_error_design)).into(leagueLogo);
    }

    /**
     * Shows one league as a header or several as a spinner; for the single-league case, loadData
     * asks for that league's standings to be loaded.
     */
    public void setLeagues(List<LeagueRoomObject> leagues, boolean loadData) {
        try {
            // A null or empty list hides the spinner area and changes nothing else.
            if (leagues == null || leagues.isEmpty()) {
                if (spinnerLayout != null) spinnerLayout.setVisibility(View.GONE);
                return;
            } else {
                if (spinnerLayout != null) spinnerLayout.setVisibility(View.VISIBLE);
            }
            // The list is saved once per arguments bundle. An existing key is not overwritten, so
            // later lists are not saved.
            if (getArguments() != null && !getArguments().containsKey("extra_league_list")) {
                Gson gson = new Gson();
                String toSave = gson.toJson(leagues, new TypeToken<List<LeagueRoomObject>>() {
                }.getType());
                getArguments().putString("extra_league_list", toSave);
            }

            // Views are touched only once the fragment lifecycle is at least CREATED.
            if (((LifecycleRegistry) getLifecycle()).getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                if (!leagues.isEmpty()) {
                    viewModel.leagues = (ArrayList<LeagueRoomObject>) leagues;
                    if (viewModel.leagues.size() == 1) {
                        singleLeagueLayout.setVisibility(View.VISIBLE);
                        leagueSpinner.setVisibility(View.GONE);
                        // Arabic shows getDep_name, and any other language shows getDep_name_en.
                        if (languageHelper.isArabic())
                            leagueNameText.setText(viewModel.leagues.get(0).getDep_name());
                        else
                            leagueNameText.setText(viewModel.leagues.get(0).getDep_name_en());
                        loadLeagueLogo();

                        // Loads the single league only when asked and when the current key differs
                        // from the argument's group; the key passed is that league's dep_id as a
                        // string.
                        if (loadData && !viewModel.leagueKey.equals(viewModel.selectedGroup))
                            loadData(false, "" + viewModel.leagues.get(0).getDep_id());
                    } else {
                        singleLeagueLayout.setVisibility(View.GONE);
                        leagueSpinner.setVisibility(View.VISIBLE);
                        // The spinner adapter is built once per spinner. Later calls with a new
                        // list do not rebuild it or reselect.
                        if (viewModel.pendingResult == null
                                || leagueSpinner.getAdapter() != viewModel.pendingResult) {
                            // The adapter is kept in the view model so onResume can rebind its
                            // request manager.
                            viewModel.pendingResult = new DepSpinnerAdapter<>(getContext(),
                                    viewModel.leagues,
                                    leagueSpinner, R.layout.simple_spinner_item,
                                    (GlideRequests) Glide.with(this),
                                    languageHelper);
                            viewModel.pendingResult
                                    .setDropDownViewResource(R.layout.simple_spinner_item);
                            leagueSpinner.setAdapter(viewModel.pendingResult);

                            // The overlay view forwards taps to the spinner, so tapping the whole
                            // area opens its dropdown.
                            spinnerClickArea.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Timber.d("constSpinnerClicked");
                                    leagueSpinner.performClick();
                                }
                            });
                            // The listener is attached before setSelection, so the selection below
                            // can reach it.
                            leagueSpinner.setOnItemSelectedListener(new LeagueSpinnerListener(this));
                            // select the current league
                            int location = 0;
                            boolean hasTeam = false;
                            String dep = viewModel.leagueKey;
                            // Finds the index of the league whose dep_id equals selectedGroup; for
                            // example, selectedGroup "17" with dep ids [5, 17, 30] selects 1. With
                            // no match, or a null selectedGroup, index 0 is used. A non-numeric
                            // selectedGroup makes parseInt throw, and the outer catch then skips
                            // the selection.
                            if (viewModel.selectedGroup != null) {
                                for (int i = 0; i < viewModel.leagues.size(); i++) {
                                    if (Integer.parseInt(viewModel.selectedGroup) == viewModel.leagues.get(i).getDep_id()) {
                                        location = i;
                                        if (!loadData) retryCount3 = 0;
                                        hasTeam = true;
                                        break;
                                    }
                                }
                            }
                            if (!hasTeam) retryCount3++;
                            leagueSpinner.setSelection(location);
                        }
                    }
                }
            }
        } catch (Exception exx) {
            exx.printStackTrace();
        }
    }

    @Override
    public boolean shouldUpdateDataInResume2() {
        // True only when the snackbar flag is off and the fragment was opened with
        // extra_from_order_activity.
        return !useSnackBar && viewModel.isFiltered;
    }
}
