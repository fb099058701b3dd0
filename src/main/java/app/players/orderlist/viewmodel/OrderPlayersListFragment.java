/*
 * Shows a player list for one id. onViewCreated copies the fragment arguments into the shared
 * PlayersOrderViewModel, finds the views and wires swipe-to-refresh, and refreshData or a swipe
 * calls fetchPlayers. fetchPlayers shows the shimmer placeholder, sends the assists request
 * through the repository and observes a fresh live data object for a single result; a success
 * posts displayPlayers after 150 ms. displayPlayers groups team-profile lists under place headers,
 * creates or updates the PlayersAdapter kept on the view model, hides the shimmer and fades the
 * list in.
 */
package app.players.orderlist.viewmodel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.content.LocaleManager;
import app.firebase.ApiRepository;
import app.firebase.BestTeamsResponseCallback;
import app.glide.api.GlideRequests;
import app.network.connectivity.Resource;
import app.players.orderlist.adapter.PlayersAdapter;
import app.ui.base.BaseFragment;
import app.viewmodel.PlayersOrderViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import com.bumptech.glide.Glide;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

@SuppressLint("ValidFragment")
public class OrderPlayersListFragment extends BaseFragment {

    public static final String TAG = OrderPlayersListFragment.class.getSimpleName();

    /**
     * View references found in onViewCreated; they are null before it runs, which fetchPlayers
     * checks for playersList.
     */
    public RecyclerView playersList;
    public ShimmerFrameLayout shimmerLayout;
    public SwipeRefreshLayout swipeRefresh;
    public TextView numberHeader;
    public View assistsHeader;
    public LocaleManager imageLoader;
    /**
     * Holds the arguments, the fetched players and the adapter, so every method here reads and
     * writes the same shared state.
     */
    public PlayersOrderViewModel state;

    @Override
    public void refreshData() {
        // Counts as already fetched only when an adapter exists with at least one row. A null
        // adapter throws inside the try, leaving false, so the shimmer is shown.
        boolean alrHasData = false;
        try {
            if (state.playerFilter.getItemCount() > 0)
                alrHasData = true;
        } catch (Exception ignored) {

        }

        fetchPlayers(alrHasData);
    }

    public void fetchPlayers(boolean playerListAlraedyFetched) {

        timber.log.Timber.d("GETDATANOWFORPLAYER");

        if (getContext() == null) return;
        if (playersList == null) return;

        // Without data, the list drops to alpha 0 behind a running shimmer. Cancelling its pending
        // animation first keeps an earlier fade-in from bringing it back.
        if (!playerListAlraedyFetched) {
            try {
                timber.log.Timber.d("GETDATANOWFORPLAYER42");
                playersList.animate().cancel();
                playersList.setAnimation(null);
                playersList.setAlpha(0);

                shimmerLayout.setVisibility(View.VISIBLE);
                shimmerLayout.startShimmer();

                // Lists not marked as first page are also made invisible; first-page lists stay
                // laid out at alpha 0.
                if (!state.isFirstPage) {
                    playersList.setVisibility(View.INVISIBLE);
                }
                timber.log.Timber.d("GETDATANOWFORPLAYER43");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        timber.log.Timber.d("getTeamsFORPLAYER");
        if (getContext() == null) return;
        // No request is sent until the arguments have supplied an id.
        if (state.playerName == null) return;
        timber.log.Timber.d("THEDEPIDNOWIS: " + state.playerName);
        timber.log.Timber.d("THEDEPIDNOWIS2: " + state.playerImage);


        // The extra_dep_id and extra_type arguments, stored in playerName and playerImage, are
        // sent as the request id and type.
        String id = state.playerName;
        String source = state.playerImage;
        LifecycleOwner owner = getViewLifecycleOwner();

        // request the players and keep the fresh live data on the repository holder
        PlayersViewModel viewModel = state.playersRepository;
        // Each fetch gets a new live data object, and the callback writes into this one, so
        // results of an earlier request land on the old object and cannot reach this observer.
        MutableLiveData playersData = new MutableLiveData();
        viewModel.playersLiveData = playersData;
        ApiRepository repository = viewModel.repository;
        timber.log.Timber.d(ApiRepository.TAG + "getItemPlayersAssistDetailed");
        // The request runs asynchronously; LiveData keeps its latest value, so the observer added
        // below still receives a result posted before it was attached.
        repository.retrofitService.createMainService().getItemPlayersAssistDetailed(repository.tokenGeneration.generateToken(), 1, id + "", source, 1)
                .enqueue(new BestTeamsResponseCallback(repository, playersData));
        viewModel.playersLiveData.removeObservers(owner);

        final LiveData liveData = viewModel.playersLiveData;
        liveData.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {

                Resource response = (Resource) value;
                try {
                    // Results arriving after the fragment has lost its activity are ignored.
                    if (getActivity() == null)
                        return;

                    try {
                        // Each observer handles one emission and then detaches, so repeated
                        // fetches do not pile up observers.
                        liveData.removeObservers(OrderPlayersListFragment.this.getViewLifecycleOwner());
                    } catch (Exception ex) {

                    }
                    OrderPlayersListFragment.this.swipeRefresh.setRefreshing(false);
                    if ((response instanceof Resource.Success)) {
                        try {
                            // Players are cached on the view model and shown after 150 ms through
                            // a Handler on the current looper; displayPlayers expects the items as
                            // an ArrayList.
                            state.players = (List) ((ResultModelBase) ((Resource.Success) response).value).getItems();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                @SuppressWarnings("unchecked")
                                public void run() {
                                    displayPlayers((ArrayList<OrderPlayersDetailsObject>) state.players, false);
                                }
                            }, 150);
                        } catch (Exception ignored) {
                        }
                    } else if ((response instanceof Resource.Failure)) {

                        try {
                            // On failure, only the shimmer animation stops; the shimmer view stays
                            // visible.
                            shimmerLayout.stopShimmer();
                        } catch (Exception ex) {

                        }
                    }
                    // Every response, success or failure, is also passed to the base class
                    // handler.
                    handleResponse(response, false, null, getTag());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Does nothing without a context or list. An empty list skips the adapter update but still
     * stops the shimmer, and when fromRefresh is true it triggers a full fetch.
     */
    @SuppressWarnings("unchecked")
    public final void displayPlayers(ArrayList<OrderPlayersDetailsObject> playersData, boolean fromRefresh) {

        if (getContext() == null) return;
        if (playersData == null) return;
        timber.log.Timber.d("SSSSSSSSSSSIIIIIIPlayer2: " + playersData.size());

        if (!playersData.isEmpty()) {

            if (state.playerNumber.equals("team_profile")) { //we should prepare our data before showing it
                // group the players by place, each group preceded by a header row, in order of first appearance
                ArrayList<OrderPlayersDetailsObject> orderedPlayers = new ArrayList<>();

                // map collects players per place. orderMap records each place under its
                // first-appearance index, because HashMap iteration order is undefined and the
                // sorted indices restore the original order.
                HashMap<String, List<OrderPlayersDetailsObject>> map = new HashMap<>();
                HashMap<Integer, String> orderMap = new HashMap<>();

                int position = 0;
                for (OrderPlayersDetailsObject player : playersData) {
                    if (map.containsKey(player.getPlace())) {
                        List<OrderPlayersDetailsObject> list = map.get(player.getPlace());
                        list.add(player);
                    } else {
                        List<OrderPlayersDetailsObject> list = new ArrayList<OrderPlayersDetailsObject>();
                        list.add(player);
                        map.put(player.getPlace(), list);
                        // Example: places A, B, A, C give orderMap {0: A, 1: B, 2: C}. The result
                        // is header A with both A players, then header B with its player, then
                        // header C with its player.
                        orderMap.put(position, player.getPlace());
                        position++;
                    }
                }

                Integer[] keyList = orderMap.keySet().toArray(new Integer[0]);
                Arrays.sort(keyList);

                for (Integer key : keyList) {
                    String keyRow = orderMap.get(key);
                    // A record built from the place string alone goes before that place's players
                    // as the group's row.
                    orderedPlayers.add(new OrderPlayersDetailsObject(keyRow));
                    orderedPlayers.addAll(map.get(keyRow));
                }

                // Rebinds the parameter, so the adapter and the later empty check both see the
                // grouped list.
                playersData = orderedPlayers;
            }


            try {

                timber.log.Timber.d("DisplayAdapter");

                // The first display builds the adapter in displayMode 2. isOwnTeam is true only
                // for team_profile lists whose first player row (after its place header) has an
                // other-team id equal to the requested id.
                if (state.playerFilter == null) {
                    timber.log.Timber.d("DisplayAdapter2");

                    // pageCount and position become the adapter's highlight ids, extra_type
                    // becomes source, and called_from becomes calledFrom.
                    state.playerFilter = new PlayersAdapter(playersData,
                            getContext(),
                            getActivity(), state.pageCount,
                            state.position, state.playerImage, state.playerNumber, (GlideRequests) Glide.with(this),
                            imageLoader, 2,
                            state.playerNumber.equals("team_profile") && playersData.size() > 1
                                    && Objects.equals(state.playerName, playersData.get(1).getOther_team_id()));

                    playersList.setAdapter(state.playerFilter);

                } else {
                    timber.log.Timber.d("DisplayAdapter3");
                    // Later displays reuse the adapter: they update the Glide manager for this
                    // fragment and swap the list, playerId and displayMode, then reattach the
                    // adapter on refresh or notify it otherwise. teamId, source, calledFrom and
                    // isOwnTeam keep their first values.
                    state.playerFilter.requestManager = (GlideRequests) Glide.with(this);

                    PlayersAdapter adapterValue = state.playerFilter;
                    adapterValue.players = playersData;
                    adapterValue.playerId = state.pageCount;
                    adapterValue.displayMode = 2;
                    if (fromRefresh)
                        playersList.setAdapter(adapterValue);
                    else
                        adapterValue.notifyDataSetChanged();
                }

                try {
                    timber.log.Timber.d("HideShimmer");
                    shimmerLayout.stopShimmer();
                    shimmerLayout.setVisibility(View.GONE);

                    // With isFirstPage set, the shimmer is also removed from its parent. On a
                    // later display getParent returns null, and the resulting exception is caught
                    // here.
                    if (state.isFirstPage) {
                        ((ViewManager) shimmerLayout.getParent()).removeView(shimmerLayout);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                playersList.setVisibility(View.VISIBLE);
                // An alpha of exactly 0 is raised to 0.1 before the 300 ms fade to full opacity.
                if (playersList.getAlpha() == 0)
                    playersList.setAlpha(0.1f);
                playersList.animate().alpha(1f).setDuration(300);
            } catch (Exception e) {
                timber.log.Timber.d("ERRORISCATCHH: " + e.getMessage());
                e.printStackTrace();

                try {
                    // Fallback after any failure: reattaches the current adapter and hides the
                    // shimmer, ignoring further errors.
                    playersList.setAdapter(state.playerFilter);
                    shimmerLayout.stopShimmer();
                    shimmerLayout.setVisibility(View.GONE);
                    if (state.isFirstPage) {
                        ((ViewManager) shimmerLayout.getParent()).removeView(shimmerLayout);
                    }
                } catch (Exception e2) {
                }
            }

        }

        //hide shimmer
        try {
            shimmerLayout.stopShimmer();
        } catch (Exception e) {

        }

        // A refresh that yields an empty list falls back to a full fetch with the shimmer shown.
        if (fromRefresh) {
            if (playersData.isEmpty()) {
                fetchPlayers(false);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tareh_list, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        try {
            // Stops the shimmer animation while paused, and onResume restarts it; a missing
            // shimmer or view model throws inside the try and is ignored.
            shimmerLayout.stopShimmer();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            timber.log.Timber.d("ORDERPLAYER: onResume");
            state.getClass();
            shimmerLayout.startShimmer();
        } catch (Exception e) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        if (getContext() == null) return;

        // Absent arguments make getArguments() throw here, which leaves the view model fields
        // unchanged.
        try {
            timber.log.Timber.d("getFragmentArgumentsORDERPLAYER: " + getArguments().toString());

            // Argument keys map onto view model fields: extra_dep_id to playerName, team1 to
            // pageCount, team2 to position, extra_type to playerImage, called_from to
            // playerNumber, and extra_hide_shimmer_after_loading to isFirstPage.
            if (getArguments().containsKey("extra_dep_id")) {
                state.playerName = getArguments().getString("extra_dep_id", "");
            }

            if (getArguments().containsKey("extra_from_order_activity")) {
                getArguments().getBoolean("extra_from_order_activity", false);
            }

            if (getArguments().containsKey("team1")) {
                state.pageCount = getArguments().getInt("team1", 0);
            }

            if (getArguments().containsKey("team2")) {
                state.position = getArguments().getInt("team2", 0);
            }

            if (getArguments().containsKey("extra_type")) {
                state.playerImage = getArguments().getString("extra_type", "");
            }

            if (getArguments().containsKey("called_from")) {
                state.playerNumber = getArguments().getString("called_from", "");
            }

            if (getArguments().containsKey("extra_hide_shimmer_after_loading")) {
                state.isFirstPage = getArguments().getBoolean("extra_hide_shimmer_after_loading", false);
            }

        } catch (Exception ig) {
            timber.log.Timber.d("ERRORINARGUMENTS");
            ig.printStackTrace();
        }

        if (getContext() == null) return;

        swipeRefresh = (SwipeRefreshLayout) v.findViewById(R.id.swipe_refresh);

        numberHeader = (TextView) v.findViewById(R.id.header_number);
        playersList = (RecyclerView) v.findViewById(R.id.players_list);

        shimmerLayout = (ShimmerFrameLayout) v.findViewById(R.id.shimmer_view_container);

        overlayView = v.findViewById(R.id.overlay_view);
        TextView textAssists = (TextView) v.findViewById(R.id.text_assists);
        assistsHeader = v.findViewById(R.id.layout_assists);

        // playerNumber must be set by this point. Team-profile lists head the column with "#"
        // because their rows show shirt numbers; other lists show positions.
        if (state.playerNumber.equals("team_profile")) {
            numberHeader.setText("#");
        } else
            numberHeader.setText(getResources().getString(R.string.number));

        //initiate shimmer
        if (getActivity() != null)
            ((MainActivity) getActivity()).setupShimmer(shimmerLayout);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        playersList.setLayoutManager(mLayoutManager);

        timber.log.Timber.d("VISIBLEIS0021: " + isVisible());
        swipeRefresh.setColorSchemeResources(R.color.blue, R.color.holo_green, R.color.blue_almost_transparent);
        // A swipe always passes true, so the list stays visible behind the refresh spinner instead
        // of being swapped for the shimmer.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                fetchPlayers(true);
            }
        });


        initialLoadDone = true;
    }

    @Override
    public ViewModel createViewModel() {
        // Created once and cached on the field, so repeated calls return the same object.
        if (state == null) {
            state = new ViewModelProvider(this, factory).get(PlayersOrderViewModel.class);
        }
        return state;
    }

}
