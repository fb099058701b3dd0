/*
 * Shows a scrollable list of player entries, with a shimmer placeholder until data arrives.
 * onViewCreated copies the fragment arguments into the PlayersOrderFilterViewModel, binds the
 * views and picks one of two column layouts from groupId. loadPlayers starts a fetch through the
 * view model's PlayersOrderDataHolder and observes it with a ResultObserver. That observer caches
 * the items and posts an UpdateListRunnable, which builds or refreshes the adapter. All state
 * these helpers share lives in the public viewModel field, so createViewModel must have set it
 * before onViewCreated or loadPlayers run.
 */
package app.ui.playerorder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.content.LocaleManager;
import app.log.LogHub;
import app.ui.base.BaseFragment;
import app.viewmodel.PlayersOrderFilterViewModel;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

@SuppressLint("ValidFragment")
public class OrderPlayersListFragment extends BaseFragment {
    public static final String TAG = OrderPlayersListFragment.class.getSimpleName();
    public TextView cardsHeader;
    public TextView goalsHeader;
    /**
     * Handed unchanged to PlayersAdapter when UpdateListRunnable first builds it; nothing in this
     * class assigns it.
     */
    public LocaleManager clickHandler;
    public TextView minutesHeader;
    public TextView nameHeader;
    public TextView positionHeader;
    public RecyclerView recyclerView;
    public ShimmerFrameLayout shimmerLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * ResultObserver and UpdateListRunnable read and write this public field; it keeps the cache
     * and the adapter while the view is rebuilt.
     */
    public PlayersOrderFilterViewModel viewModel;

    /**
     * hasData false means nothing is shown yet, so the list is faded to alpha 0 under a running
     * shimmer; true, from a pull or from an adapter with items, reloads behind the current list.
     * Nothing happens without a context or a bound recyclerView, and no fetch starts while teamId
     * is null.
     */
    public void loadPlayers(boolean hasData) {
        LogHub.info("GETDATANOWFORPLAYER");
        if (getContext() != null) {
            if (this.recyclerView != null) {
                if (!hasData) {
                    try {
                        LogHub.info("GETDATANOWFORPLAYER42");
                        // Cancelling first stops an earlier fade toward alpha 1 from lifting the
                        // list back over the shimmer.
                        this.recyclerView.animate().cancel();
                        this.recyclerView.setAnimation(null);
                        this.recyclerView.setAlpha(0.0f);
                        this.shimmerLayout.setVisibility(View.VISIBLE);
                        this.shimmerLayout.startShimmer();
                        if (!this.viewModel.isLoaded) {
                            this.recyclerView.setVisibility(View.INVISIBLE);
                        }
                        LogHub.info("GETDATANOWFORPLAYER43");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                LogHub.info("getTeamsFORPLAYER");
                if (getContext() != null && this.viewModel.teamId != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("THEDEPIDNOWIS: ");
                    sb.append(this.viewModel.teamId);
                    LogHub.info(sb.toString()); LogHub.info(new StringBuilder("THEDEPIDNOWIS2: ").append(this.viewModel.leagueId).toString());
                    // The stack trace is printed before every load
                    try {
                        // The try always throws, so the fetch in the catch runs on every pass.
                        throw new Exception();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        PlayersOrderFilterViewModel playersOrderFilterViewModel = this.viewModel;
                        String depId = playersOrderFilterViewModel.teamId;
                        String type = playersOrderFilterViewModel.leagueId;
                        LifecycleOwner owner = getViewLifecycleOwner();
                        PlayersOrderDataHolder callback = playersOrderFilterViewModel.callback;
                        // Each load gets a new LiveData for fetchOrderPlayers to fill, so a result
                        // for an earlier load goes to the old instance.
                        callback.results = new androidx.lifecycle.MutableLiveData<>();
                        callback.primaryRepo.fetchOrderPlayers(callback.results, depId, type);
                        callback.results.removeObservers(owner);
                        LiveData results = callback.results;
                        // ResultObserver detaches it on the first value that arrives while an
                        // activity is attached, so each load is handled once; tying it to the view
                        // lifecycle also drops it when the view is destroyed.
                        results.observe(getViewLifecycleOwner(), new ResultObserver(this, results));
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void refreshData() {
        boolean hasItems = false;
        // getItemCount throws while orderRepository is still null, and the empty catch leaves
        // hasItems false, so the first load shows the shimmer; an adapter holding, say, 12 rows
        // gives true and a quiet reload.
        try {
            if (this.viewModel.orderRepository.getItemCount() > 0) {
                hasItems = true;
            }
        } catch (Exception ignored) {
        }
        loadPlayers(hasItems);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131558526, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // shimmerLayout stays null if onViewCreated found no context; the catch absorbs that
            // here and in onResume.
            this.shimmerLayout.stopShimmer();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            LogHub.info("ORDERPLAYER: onResume");
            this.shimmerLayout.startShimmer();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LinearLayoutManager linearLayoutManager;
        SwipeRefreshLayout.OnRefreshListener onRefreshListener;
        super.onViewCreated(view, savedInstanceState);
        // Without a context no view is bound, so every later loadPlayers call returns early.
        if (getContext() != null) {
            try {
                // getArguments() is null when no arguments were set; the exception is caught below
                // and the view model keeps its current values.
                StringBuilder sb = new StringBuilder();
                sb.append("getFragmentArgumentsORDERPLAYER: ");
                sb.append(getArguments().toString());
                LogHub.info(sb.toString());
                // Each key is read only when present, so a missing key leaves the view model's
                // value as it was instead of resetting it.
                if (getArguments().containsKey("extra_dep_id")) {
                    this.viewModel.teamId = getArguments().getString("extra_dep_id", "");
                }
                if (getArguments().containsKey("extra_from_order_activity")) {
                    getArguments().getBoolean("extra_from_order_activity", false);
                }
                // team1 and team2 become count and position, and both are passed to the adapter;
                // count is also written to its playerId when the adapter is reused.
                if (getArguments().containsKey("team1")) {
                    this.viewModel.count = getArguments().getInt("team1", 0);
                }
                if (getArguments().containsKey("team2")) {
                    this.viewModel.position = getArguments().getInt("team2", 0);
                }
                if (getArguments().containsKey("extra_type")) {
                    this.viewModel.leagueId = getArguments().getString("extra_type", "");
                }
                if (getArguments().containsKey("called_from")) {
                    this.viewModel.groupId = getArguments().getString("called_from", "");
                }
                // isLoaded decides whether loadPlayers also hides the list and whether
                // UpdateListRunnable detaches the shimmer after loading.
                if (getArguments().containsKey("extra_hide_shimmer_after_loading")) {
                    this.viewModel.isLoaded = getArguments().getBoolean("extra_hide_shimmer_after_loading", false);
                }
            } catch (Exception e) {
                LogHub.info("ERRORINARGUMENTS");
                e.printStackTrace();
            }
            if (getContext() != null) {
                this.swipeRefreshLayout = view.findViewById(R.id.order_players_swipe_refresh);
                this.positionHeader = view.findViewById(R.id.header_position);
                this.recyclerView = view.findViewById(R.id.players_recycler_view);
                this.shimmerLayout = view.findViewById(R.id.shimmer_layout);
                this.overlayView = view.findViewById(R.id.dark_overlay_view);
                this.nameHeader = view.findViewById(R.id.header_player_name);
                this.goalsHeader = view.findViewById(R.id.header_goals);
                this.cardsHeader = view.findViewById(R.id.header_cards);
                this.minutesHeader = view.findViewById(R.id.header_minutes);
                // groupId must be non-null here, as no try surrounds this part; team_profile gives
                // page 3 with a # header, and any other value gives page 1.
                if (this.viewModel.groupId.equals("team_profile")) {
                    this.positionHeader.setText("#");
                    this.viewModel.page = 3;
                } else {
                    this.positionHeader.setText(getResources().getString(2131952158));
                    this.viewModel.page = 1;
                }
                View inflate;
                // The headers after the position column share 92 weight units in both layouts:
                // 44+16+16+16 with the cards column, and 51+17+24 with it gone.
                if (this.viewModel.page == 3) {
                    ((LinearLayout.LayoutParams) this.nameHeader.getLayoutParams()).weight = 44.0f;
                    ((LinearLayout.LayoutParams) this.goalsHeader.getLayoutParams()).weight = 16.0f;
                    this.cardsHeader.setVisibility(View.VISIBLE);
                    ((LinearLayout.LayoutParams) this.cardsHeader.getLayoutParams()).weight = 16.0f;
                    ((LinearLayout.LayoutParams) this.minutesHeader.getLayoutParams()).weight = 16.0f;
                    this.minutesHeader.setText(getContext().getResources().getString(2131952174));
                    this.shimmerLayout.removeAllViews();
                    inflate = getLayoutInflater().inflate(2131558557, this.shimmerLayout, false);
                    // addView throws for a child that already has a parent, so any parent is
                    // cleared first.
                    if (inflate.getParent() != null) {
                        ((ViewGroup) inflate.getParent()).removeView(inflate);
                    }
                    this.shimmerLayout.addView(inflate);
                } else {
                    ((LinearLayout.LayoutParams) this.nameHeader.getLayoutParams()).weight = 51.0f;
                    ((LinearLayout.LayoutParams) this.goalsHeader.getLayoutParams()).weight = 17.0f;
                    this.cardsHeader.setVisibility(View.GONE);
                    ((LinearLayout.LayoutParams) this.minutesHeader.getLayoutParams()).weight = 24.0f;
                    this.minutesHeader.setText(getContext().getResources().getString(2131952173));
                }
                // The host must be a MainActivity, since the cast has no try around it.
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).setupShimmer(this.shimmerLayout);
                }
                linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
                this.recyclerView.setLayoutManager(linearLayoutManager);
                StringBuilder sb2 = new StringBuilder();
                sb2.append("VISIBLEIS0021: ");
                sb2.append(isVisible());
                LogHub.info(sb2.toString());
                this.swipeRefreshLayout.setColorSchemeResources(2131099731, 2131099734, 2131100054);
                // A pull reloads with hasData true, which keeps the list on screen; ResultObserver
                // turns the spinner off.
                onRefreshListener = new RefreshListener(this);
                this.swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
                this.initialLoadDone = true;
            }
        }
    }

    @Override
    public ViewModel createViewModel() {
        // ViewModelProvider scoped to this fragment returns the same instance after the view is
        // rebuilt, which is how the cache and the adapter outlive the view.
        if (this.viewModel == null) {
            this.viewModel = new ViewModelProvider(this, this.factory).get(PlayersOrderFilterViewModel.class);
        }
        return this.viewModel;
    }
}
