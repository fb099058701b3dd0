/*
 * Runs one search across players, teams and leagues and shows each result set in its own
 * horizontal list, with a shimmer placeholder while each loads. search() starts three separate
 * lookups: a Retrofit player call whose LiveData is observed through SearchStateObserver, and two
 * AsyncTasks on the thread pool for teams and leagues. showPlayers, showTeams and showLeagues each
 * build an adapter once, store it in SearchViewModel and reuse it on later calls, so adapters
 * outlive a recreated view. Each then calls updateNoDataDisplay to choose between the results
 * layout and the no-results layout. The view model must exist before search() runs, since search
 * reads viewModel.query and its filtered lists.
 */
package app.search.most.lists;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.List;

import app.log.LogHub;
import app.ui.base.BaseFragment;
import app.firebase.ApiRepository;
import app.firebase.BestTeamsResponseCallback;
import app.glide.api.GlideRequests;
import app.network.connectivity.Resource;
import app.viewmodel.SearchViewModel;
import app.search.results.LeagueAdapter;
import app.search.results.SearchResultsViewModel;
import app.content.AppUtils;
import app.content.LocaleManager;
import retrofit2.Call;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueRoomObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

@SuppressLint("ValidFragment")
public class SearchFragment extends BaseFragment {

    public static final String TAG = SearchFragment.class.getSimpleName();
    public TextView titleText;

    /**
     * Created on the first call to createViewModel; search, the show methods and
     * updateNoDataDisplay all dereference it without a null check.
     */
    public SearchViewModel viewModel;
    /**
     * noTeamsText is the empty-state label of the leagues list (bound to no_league_results), while
     * noTeamResultsText is the one for the teams list.
     */
    public TextView noPlayersText, noTeamsText, noTeamResultsText;

    public LinearLayout noResultsLayout, resultsLayout;
    public LocaleManager userSettings;
    public AppUtils sharedPrefs;
    public RecyclerView leaguesList, teamsList, playersList;
    /**
     * teamsShimmer is started in search just before the league task and stopped in showLeagues,
     * not in showTeams.
     */
    public ShimmerFrameLayout playersShimmer, teamsShimmer, searchShimmer;
    /**
     * Set to true when a new player request starts; while it is true, updateNoDataDisplay leaves
     * both layouts as they are.
     */
    public boolean isSearching = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.layout_search, container, false);
    }

    @Override
    public void onStop() {

        try {
        } catch (Exception e) {

        }
        super.onStop();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();


        try {
        } catch (Exception e) {

        }
    }

    @Override
    public void onDetach() {

        super.onDetach();


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity() == null)

            return;


        if (getActivity() == null)

            return;
        CircularProgressBar progressBar = (CircularProgressBar) view.findViewById(R.id.circular_progress_bar);
        teamsList = (RecyclerView) view.findViewById(R.id.teams_list);
        noResultsLayout = (LinearLayout) view.findViewById(R.id.no_results);
        titleText = (TextView) view.findViewById(R.id.text_title);

        resultsLayout = (LinearLayout) view.findViewById(R.id.games);
        playersList = (RecyclerView) view.findViewById(R.id.players_list);
        leaguesList = (RecyclerView) view.findViewById(R.id.leagues_list);
        searchShimmer = (ShimmerFrameLayout) view.findViewById(R.id.search_shimmer);
        playersShimmer = (ShimmerFrameLayout) view.findViewById(R.id.players_shimmer);
        teamsShimmer = (ShimmerFrameLayout) view.findViewById(R.id.teams_shimmer);
        overlayView = (LinearLayout) view.findViewById(R.id.transparent_background);

        noPlayersText = (TextView) view.findViewById(R.id.no_player_results);
        noTeamsText = (TextView) view.findViewById(R.id.no_league_results);
        noTeamResultsText = (TextView) view.findViewById(R.id.no_team_results);

        // Each list gets its own LayoutManager because a RecyclerView cannot share one with
        // another RecyclerView.
        LinearLayoutManager teamsLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        teamsList.setLayoutManager(teamsLayoutManager);

        LinearLayoutManager playersLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        playersList.setLayoutManager(playersLayoutManager);


        LinearLayoutManager leaguesLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        leaguesList.setLayoutManager(leaguesLayoutManager);

        // The cast assumes the host is MainActivity; any other host activity throws
        // ClassCastException here.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setupShimmer(searchShimmer);
            ((MainActivity) getActivity()).setupShimmer(playersShimmer);
            ((MainActivity) getActivity()).setupShimmer(teamsShimmer);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        try {
            // Any exception from the shimmer, including a null field when the view was never
            // bound, is swallowed so resume carries on.
            searchShimmer.startShimmer();
        } catch (Exception e) {

        }
    }

    @Override
    public ViewModel createViewModel() {
        // Cached in the field, and the provider is scoped to this fragment, so the same
        // SearchViewModel, with its query, lists and adapters, comes back across configuration
        // changes.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, factory).get(SearchViewModel.class);
        }
        return viewModel;
    }


    @Override
    public boolean shouldUpdateDataInResume2() {
        // Data is refreshed on resume only while useSnackBar is false.
        return !useSnackBar;
    }


    @Override
    public void refreshData() {
        // Re-runs the stored query; search reuses playersFiltered when the text matches and that
        // list is non-empty, but always starts the team and league tasks again.
        search(viewModel.query);
    }

    @Override
    public void onPause() {
        super.onPause();

        try {

            searchShimmer.stopShimmer();

        } catch (Exception e) {


        }
    }

    /**
     * Does nothing for null or empty text, so the current results stay on screen. Example: after a
     * search for "mes" and a rotation, search("mes ") trims both sides to "mes" and redraws the
     * kept players without a request, while teams and leagues are searched again.
     */
    public void search(CharSequence result) {

        if (getActivity() == null)
            return;
        LogHub.info("searchForAll");

        if (result != null && !result.equals("")) {
            showResultsDisplay();


            if (getActivity() != null) {

                LogHub.info("THELASTSEARCHIS: " + viewModel.query);
                LogHub.info("THELASTSEARCHIS1: " + result);
                LogHub.info("THELASTSEARCHIS2: " + viewModel.playersFiltered.size());



                if (viewModel.query.trim().equals(result.toString().trim()) && viewModel.playersFiltered.size() > 0) {
                    LogHub.info("GOTHEREEEEEEEEE000000");
                    // The kept players go to this view's list, which is new after a recreation.
                    showPlayers(this, viewModel.playersFiltered);


                } else {

                    // Stored before the request so that a later call with the same text can take
                    // the cached branch above.
                    viewModel.query = "" + result;
                    LogHub.info("GOTHEREEEEEEEEE");
                    isSearching = true;
                    playersList.setVisibility(View.GONE);
                    try {
                        playersShimmer.setVisibility(View.VISIBLE);
                        playersShimmer.startShimmer();
                    } catch (Exception e) {
                    }
                    noPlayersText.setVisibility(View.GONE);

                    // Cancel any pending player search, start a new one and observe its result
                    SearchViewModel searchViewModel = viewModel;
                    String text = result.toString();
                    LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                    SearchResultsViewModel resultsViewModel = searchViewModel.repository;
                    // A new LiveData is made for each request and given to both the callback and
                    // the results view model, so the observer attached below only sees this
                    // request's states.
                    MutableLiveData<Resource<ResultModelBase<List<OrderPlayersDetailsObject>>>> liveData = new MutableLiveData<>();
                    resultsViewModel.playersLiveData = liveData;
                    ApiRepository repository = resultsViewModel.apiRepository;
                    LogHub.info(ApiRepository.TAG + "searchPlayers");
                    // Only one player call is tracked in repository.searchPlayersCall; cancelling
                    // the earlier call keeps a slower older response from racing the new one.
                    Call<ResultModelBase<List<OrderPlayersDetailsObject>>> previousCall = repository.searchPlayersCall;
                    if (previousCall != null) {
                        previousCall.cancel();
                    }
                    Call<ResultModelBase<List<OrderPlayersDetailsObject>>> call = repository.retrofitService.createMainService().searchPlayers(repository.tokenGeneration.generateToken(), 1, text, 1);
                    repository.searchPlayersCall = call;
                    if (call != null) {
                        call.enqueue(new BestTeamsResponseCallback(repository, liveData));
                    }
                    resultsViewModel.playersLiveData.removeObservers(viewLifecycleOwner);
                    LiveData playersLiveData = resultsViewModel.playersLiveData;
                    // Observing with the view lifecycle owner stops delivery once the view is
                    // destroyed, so results never reach the list views of a dead view.
                    playersLiveData.observe(getViewLifecycleOwner(), new SearchStateObserver(this, playersLiveData));
                }
            }

            String query = "" + result;


            if (getActivity() != null) {

                AsyncTask<Void, Void, List<TeamObject>> teamSearchTask = viewModel.teamSearchTask;
                // cancel(true) may interrupt the worker thread and makes AsyncTask call
                // onCancelled instead of onPostExecute, so an older team list is not delivered
                // after a newer query.
                if (teamSearchTask != null && teamSearchTask.getStatus() == AsyncTask.Status.RUNNING) {

                    viewModel.teamSearchTask.cancel(true);
                    viewModel.teamSearchTask = null;
                }
                // THREAD_POOL_EXECUTOR lets the team and league tasks run in parallel instead of
                // queuing behind each other on the default serial executor.
                viewModel.teamSearchTask = new TeamsSearchTask(this, query).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            }
            if (getActivity() != null) {

                // This is the loading placeholder that showLeagues stops when the league results
                // arrive.
                teamsShimmer.startShimmer();

                AsyncTask<Void, Void, List<LeagueRoomObject>> leagueSearchTask = viewModel.leagueSearchTask;
                if (leagueSearchTask != null && leagueSearchTask.getStatus() == AsyncTask.Status.RUNNING) {

                    viewModel.leagueSearchTask.cancel(true);
                    viewModel.leagueSearchTask = null;
                }
                viewModel.leagueSearchTask = new LeaguesSearchTask(this, result).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            }


        }
    }


    /**
     * Static, with the fragment passed in, so callbacks that hold the fragment can call it; a null
     * list returns early and leaves the player shimmer running. The first call creates the
     * PlayersAdapter and keeps it in viewModel.leagueSearch, and later calls swap its list.
     */
    public static void showPlayers(SearchFragment searchFragment, List<OrderPlayersDetailsObject> result) {

        if (result == null)

            return;


        LogHub.info("THEPLAYERSIZEIS: " + result.size());

        if (searchFragment.getActivity() != null) {
            if (searchFragment.viewModel.leagueSearch == null) {
                searchFragment.viewModel.leagueSearch = new PlayersAdapter(searchFragment.getActivity(), result, true, searchFragment.getParentFragmentManager(), (GlideRequests) com.bumptech.glide.Glide.with(searchFragment), searchFragment.userSettings);
                searchFragment.playersList.setAdapter(searchFragment.viewModel.leagueSearch);

            } else {
                // The request manager is re-bound to this fragment because the adapter lives in
                // the view model and may outlive the fragment instance it was first built with.
                searchFragment.viewModel.leagueSearch.glide = (GlideRequests) com.bumptech.glide.Glide.with(searchFragment);
                searchFragment.viewModel.leagueSearch.filteredPlayers = result;
                searchFragment.viewModel.leagueSearch.notifyDataSetChanged();
                // After a recreation the new RecyclerView has no adapter, so the kept one is
                // attached again; the identity check avoids resetting an adapter that is already
                // set.
                if (searchFragment.playersList.getAdapter() != searchFragment.viewModel.leagueSearch) {
                    searchFragment.playersList.setAdapter(searchFragment.viewModel.leagueSearch);
                }
                // Returns to the first item so new results are not shown from an old scroll
                // offset.
                searchFragment.playersList.scrollToPosition(0);

            }


            searchFragment.playersShimmer.stopShimmer();


            searchFragment.playersShimmer.setVisibility(View.GONE);
            searchFragment.playersList.setVisibility(View.VISIBLE);
            searchFragment.playersList.animate().alpha(1f).setDuration(300);

            // An empty list replaces the list with the no-players label, overriding the VISIBLE
            // set just above.
            if (result.isEmpty()) {

                searchFragment.noPlayersText.setVisibility(View.VISIBLE);
                searchFragment.playersList.setVisibility(View.GONE);
            } else {
                searchFragment.playersList.setVisibility(View.VISIBLE);
                searchFragment.noPlayersText.setVisibility(View.GONE);
            }

            searchFragment.updateNoDataDisplay();
        }


    }


    /**
     * Shows the no-results layout only when no search is pending and the view model's players,
     * teams and leagues lists are all empty; otherwise it shows the results layout. Example:
     * players 0, teams 2, leagues 0 keeps the results layout. It reads the view model's lists, not
     * the list a show method just drew, and swallows any exception such as an unbound view.
     */
    public final void updateNoDataDisplay() {

        LogHub.info("setNoDataDisplay");

        try {

            if (getActivity() == null)
                return;

            if (!isSearching) {


                if (viewModel.playersFiltered.isEmpty() && viewModel.teamsFiltered.isEmpty() && viewModel.leaguesFiltered.isEmpty()) {

                    resultsLayout.setVisibility(View.GONE);
                    noResultsLayout.setVisibility(View.VISIBLE);

                } else {

                    showResultsDisplay();
                }
            }
            LogHub.info("VISSSSSSSSSSSSS2: " + isSearching);

        } catch (Exception e) {

        }
    }


    /**
     * Swaps the no-results layout for the results layout; search calls it first so results appear
     * at once while the lookups are still loading.
     */
    public void showResultsDisplay() {

        LogHub.info("setResultDisplay");

        if (getActivity() == null)
            return;

        noResultsLayout.setVisibility(View.GONE);
        resultsLayout.setVisibility(View.VISIBLE);

    }




    /**
     * Works like showPlayers for leagues: the LeagueAdapter is kept in viewModel.videoSource and
     * also gets the view model, and a null list returns before any view changes.
     */
    public static void showLeagues(SearchFragment searchFragment, List<LeagueRoomObject> leagues) {
        if(leagues==null)
            return;
        if (searchFragment.getActivity() != null) {
            if (searchFragment.viewModel.videoSource == null) {
                searchFragment.viewModel.videoSource = new LeagueAdapter(searchFragment.getActivity(), leagues, true, searchFragment.viewModel, (GlideRequests) com.bumptech.glide.Glide.with(searchFragment), searchFragment.userSettings);
                searchFragment.leaguesList.setAdapter(searchFragment.viewModel.videoSource);

            } else {


                searchFragment.viewModel.videoSource.requestManager = (GlideRequests) com.bumptech.glide.Glide.with(searchFragment);
                searchFragment.viewModel.videoSource.leagues = leagues;
                searchFragment.viewModel.videoSource.notifyDataSetChanged();
                if (searchFragment.leaguesList.getAdapter() != searchFragment.viewModel.videoSource) {
                    searchFragment.leaguesList.setAdapter(searchFragment.viewModel.videoSource);
                }

            }
            // The league path, not the team path, stops teamsShimmer, matching the start in
            // search.
            searchFragment.teamsShimmer.stopShimmer();
            searchFragment.teamsShimmer.setVisibility(View.GONE);
            // An empty league list shows noTeamsText, the leagues empty-state label.
            if (leagues.isEmpty()) {

                searchFragment.noTeamsText.setVisibility(View.VISIBLE);
                searchFragment.leaguesList.setVisibility(View.GONE);
            } else {
                searchFragment.leaguesList.setVisibility(View.VISIBLE);
                searchFragment.leaguesList.animate().alpha(1f).setDuration(300);
                searchFragment.noTeamsText.setVisibility(View.GONE);
            }
            searchFragment.updateNoDataDisplay();


        }


    }

    /**
     * Returns early for a null list or a detached fragment. Unlike the other two show methods, it
     * stops no shimmer; it only switches between the teams list and noTeamResultsText.
     */
    public static void showTeams(SearchFragment searchFragment, List<TeamObject> teams) {

        if(teams==null||searchFragment.getActivity() == null)
            return;


        LogHub.info("setTeamResultAdapter: "+teams.size());

        if (searchFragment.viewModel.newsSource == null) {
            LogHub.info("setTeamResultAdapter#");

            searchFragment.viewModel.newsSource = new TeamListAdapter(teams, searchFragment.getActivity(),
                    searchFragment.getParentFragmentManager(), (GlideRequests) com.bumptech.glide.Glide.with(searchFragment),
                    searchFragment.userSettings, searchFragment.preferences);
            searchFragment.teamsList.setAdapter(searchFragment.viewModel.newsSource);


        } else {
            LogHub.info("setTeamResultAdapter##");

            searchFragment.viewModel.newsSource.glide = (GlideRequests) com.bumptech.glide.Glide.with(searchFragment);
            searchFragment.viewModel.newsSource.teams = teams;
            searchFragment.viewModel.newsSource.notifyDataSetChanged();
            // Reattaches the kept adapter when the teams list was recreated, as in the player and
            // league paths.
            if (searchFragment.teamsList.getAdapter() != searchFragment.viewModel.newsSource) {
                searchFragment.teamsList.setAdapter(searchFragment.viewModel.newsSource);
            }

        }


        if (!teams.isEmpty()) {

            searchFragment.teamsList.setVisibility(View.VISIBLE);
            searchFragment.teamsList.animate().alpha(1f).setDuration(300);
            searchFragment.noTeamResultsText.setVisibility(View.GONE);


        } else {
            LogHub.info("setTeamResultAdapter###");

            searchFragment.teamsList.setVisibility(View.GONE);

            searchFragment.noTeamResultsText.setVisibility(View.VISIBLE);
        }


        // Runs for empty and non-empty results alike, so the overall no-results layout is
        // rechecked after every team result.
        searchFragment.updateNoDataDisplay();

    }


}
