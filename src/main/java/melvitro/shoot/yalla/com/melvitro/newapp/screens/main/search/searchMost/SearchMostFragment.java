/*
 * A search screen that shows the user's recent searches in a vertical list and three horizontal
 * lists of most-searched teams, players and leagues. onViewCreated binds the views. refreshData
 * shows shimmer placeholders and sends three API requests, each into a fresh live data on the view
 * model's repository, with an observer that is given this fragment and that live data. The static
 * showTeams, showPlayers and showDeps methods remove a list's shimmer and fill its recycler. They
 * create each adapter once, keep it in the view model and reuse it after the view is recreated.
 * Recent searches are kept in preferences as one "___"-joined string: loadRecentSearches parses it
 * into viewModel.history and saveSearches writes it back. createViewModel must run before any
 * method that reads viewModel.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.searchMost;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.R;
import app.ui.base.BaseFragment;
import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.firebase.LiveDataResponseCallback;
import app.search.most.teams.SearchMostLeaguesObserver;
import app.search.most.teams.SearchMostPlayersObserver;
import app.search.most.teams.SearchMostTeamsObserver;
import app.glide.api.GlideRequests;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueRoomObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import app.viewmodel.SearchViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import app.search.results.LeagueAdapter;
import app.search.results.SearchResultsAdapter;
import app.search.results.SearchResultsViewModel;
import app.search.most.teams.SearchTeamsAdapter;
import app.search.most.lists.PlayersAdapter;
import app.content.LocaleManager;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageEventSearchSelectedItem;

/**
 * Hosts the search landing lists and acts as the item listener passed to the recent-searches
 * adapter. Views are bound in onViewCreated; lists, history and adapters live in the
 * SearchViewModel, so they outlive the view.
 */
@SuppressLint("ValidFragment")
public class SearchMostFragment extends BaseFragment implements SearchResultsAdapter.ItemListener {
    public static final String TAG = SearchMostFragment.class.getSimpleName();
    public ConstraintLayout topSection;
    public ConstraintLayout middleSection;
    public ConstraintLayout bottomSection;
    public ConstraintLayout lowerSection;
    public LinearLayout contentLayout;
    public RecyclerView recentSearchesRecycler;
    public RecyclerView teamsRecycler;
    public RecyclerView playersRecycler;
    public RecyclerView depsRecycler;
    public TextView emptyText;
    /**
     * Handed unchanged to each of the three most-searched adapters as their listener argument.
     */
    public LocaleManager itemListener;
    public ShimmerFrameLayout teamsShimmer;
    public ShimmerFrameLayout playersShimmer;
    public ShimmerFrameLayout depsShimmer;
    /**
     * Set by createViewModel; holds the history list, the repository with its live data, and the
     * four adapters that are reused across view recreation.
     */
    public SearchViewModel viewModel;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public boolean shouldUpdateDataInResume2() {
        // Returns true exactly when the inherited useSnackBar flag is false; how the base class
        // acts on the answer is decided there.
        return !useSnackBar;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogHub.info("SearchMostFragment: onCreateView");
        LogHub.info("SearchMostFragment: onCreateView2");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_search_most, container, false);
        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The shimmer fields stay null if onViewCreated returned early, and a NullPointerException
        // here is caught and ignored, so pausing never fails on that account.
        try {

            teamsShimmer.stopShimmer();
            playersShimmer.stopShimmer();
            depsShimmer.stopShimmer();
        }catch (Exception e){

        }
    }

    @Override
    public void onResume() {
        super.onResume();


        try {
            // Restarts the placeholders stopped in onPause; a shimmer already removed by a show
            // method keeps animating off screen, and the calls are harmless.
            teamsShimmer.startShimmer();
            playersShimmer.startShimmer();
            depsShimmer.startShimmer();
        }catch (Exception e){

        }

        try{
            // Each resume posts a selection event carrying an empty string to the default
            // EventBus; what it does depends on the subscribers.
            EventBus.getDefault()
                    .post(new MessageEventSearchSelectedItem(""));
        }catch (Exception e){

        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogHub.info("SearchMostFragment: onViewCreated");

        // Without an activity no view is bound and every field stays null; later callers rely on
        // try blocks or their own activity checks for that case.
        if (getActivity() == null)
            return;

        contentLayout = view.findViewById(R.id.llContent);

        teamsRecycler = view.findViewById(R.id.teamsRecycler);
        playersRecycler = view.findViewById(R.id.playersRecycler);
        depsRecycler = view.findViewById(R.id.depsRecycler);
        topSection = view.findViewById(R.id.topSection);
        recentSearchesRecycler = view.findViewById(R.id.recentSearchesRecycler);
        middleSection = view.findViewById(R.id.middleSection);
        bottomSection = view.findViewById(R.id.midBottomSection);
        lowerSection = view.findViewById(R.id.lowerSection);
        emptyText = view.findViewById(R.id.emptyText);
        teamsShimmer = view.findViewById(R.id.teamsShimmer);
        playersShimmer = view.findViewById(R.id.playersShimmer);
        depsShimmer = view.findViewById(R.id.depsShimmer);
        // overlayView is inherited; showContent hides it once the content is shown.
        overlayView = view.findViewById(R.id.overlayView);
        // The casts assume the host activity is MainActivity; any other host throws
        // ClassCastException here.
        if (getActivity() != null){
            ((MainActivity)getActivity()).setupShimmer(teamsShimmer);
            ((MainActivity)getActivity()).setupShimmer(playersShimmer);
            ((MainActivity)getActivity()).setupShimmer(depsShimmer);

        }

        // Recent searches scroll vertically, while the three most-searched lists below use
        // horizontal managers.
        LinearLayoutManager llm2 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);// set LayoutManager to RecyclerView
        recentSearchesRecycler.setLayoutManager(llm2);

        LinearLayoutManager llm3 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);// set LayoutManager to RecyclerView
        teamsRecycler.setLayoutManager(llm3);
        LinearLayoutManager llm4 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);// set LayoutManager to RecyclerView
        playersRecycler.setLayoutManager(llm4);
        LinearLayoutManager llm5 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);// set LayoutManager to RecyclerView
        depsRecycler.setLayoutManager(llm5);

        // Nested scrolling is turned off directly and through ViewCompat, so this list does not
        // run its own nested scroll inside the surrounding layout.
        recentSearchesRecycler.setNestedScrollingEnabled(false);
        ViewCompat.setNestedScrollingEnabled(recentSearchesRecycler, false);
        // setHasFixedSize tells the recycler its size does not depend on adapter content; up to 20
        // off-screen item views are kept cached.
        recentSearchesRecycler.setHasFixedSize(true);
        recentSearchesRecycler.setItemViewCacheSize(20);
        recentSearchesRecycler.setDrawingCacheEnabled(true);
        recentSearchesRecycler.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);



    }


    @Override
    public ViewModel createViewModel() {
        // Created lazily and cached in the field; ViewModelProvider scoped to this fragment
        // returns the same SearchViewModel across configuration changes, so adapters stored in it
        // survive.
        if (viewModel == null) {
            this.viewModel = new ViewModelProvider(this, factory).get(SearchViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void refreshData() {
        // Shimmers are made visible and restarted before the requests go out; if a show method
        // already removed a shimmer from its parent, setting it visible has no visible effect.
        try{
            teamsShimmer.setVisibility(View.VISIBLE);
            depsShimmer.setVisibility(View.VISIBLE);
            playersShimmer.setVisibility(View.VISIBLE);
            teamsShimmer.startShimmer();
            depsShimmer.startShimmer();
            playersShimmer.startShimmer();
        }catch (Exception e){

        }
        // each list gets fresh live data, a new request and a single observer
        LifecycleOwner teamsOwner = getViewLifecycleOwner();
        // Each call replaces mostTeamsLiveData with a new instance, so a response to an earlier
        // request writes only into the old live data and cannot reach the new observer.
        SearchResultsViewModel teamsSource = viewModel.repository;
        MutableLiveData teamsData = new MutableLiveData();
        teamsSource.mostTeamsLiveData = teamsData;
        ApiRepository teamsApi = teamsSource.apiRepository;
        String logPrefix = ApiRepository.TAG;
        LogHub.info(logPrefix + "getMostSearchesTeams");
        // A token is generated for each request; the callback is bound to teamsData, the same
        // object now stored on the repository and observed below.
        teamsApi.retrofitService.createMainService().getMostSearchesTeams(teamsApi.tokenGeneration.generateToken(), 1, "teams")
                .enqueue(new LiveDataResponseCallback(teamsApi, teamsData));
        // removeObservers runs on the just-created live data, so at most this one observer is
        // attached to it.
        teamsSource.mostTeamsLiveData.removeObservers(teamsOwner);
        LiveData teams = teamsSource.mostTeamsLiveData;
        // The observer is tied to the view lifecycle, so deliveries stop when the view is
        // destroyed and no update reaches unbound views.
        teams.observe(getViewLifecycleOwner(), new SearchMostTeamsObserver(this, teams));


        LifecycleOwner playersOwner = getViewLifecycleOwner();
        SearchResultsViewModel playersSource = viewModel.repository;
        MutableLiveData playersData = new MutableLiveData();
        playersSource.mostPlayersLiveData = playersData;
        ApiRepository playersApi = playersSource.apiRepository;
        LogHub.info(logPrefix + "getMostSearchesPlayers");
        // Same pattern as the teams request, with one extra integer argument passed through to
        // getMostSearchesPlayers.
        playersApi.retrofitService.createMainService().getMostSearchesPlayers(playersApi.tokenGeneration.generateToken(), 1, "players", 1)
                .enqueue(new LiveDataResponseCallback(playersApi, playersData));
        playersSource.mostPlayersLiveData.removeObservers(playersOwner);
        LiveData players = playersSource.mostPlayersLiveData;
        // SearchMostPlayersObserver receives the fragment and the players live data, mirroring the
        // teams list.
        players.observe(getViewLifecycleOwner(), new SearchMostPlayersObserver(this, players));

        LifecycleOwner depsOwner = getViewLifecycleOwner();
        SearchResultsViewModel depsSource = viewModel.repository;
        MutableLiveData depsData = new MutableLiveData();
        depsSource.mostDepsLiveData = depsData;
        ApiRepository depsApi = depsSource.apiRepository;
        LogHub.info(logPrefix + "getMostSearchesDeps");
        // The leagues request follows the same pattern and stores its live data in
        // mostDepsLiveData.
        depsApi.retrofitService.createMainService().getMostSearchesDeps(depsApi.tokenGeneration.generateToken(), 1, "deps")
                .enqueue(new LiveDataResponseCallback(depsApi, depsData));
        depsSource.mostDepsLiveData.removeObservers(depsOwner);
        LiveData deps = depsSource.mostDepsLiveData;
        // This list is observed by SearchMostLeaguesObserver, and its data is the league list that
        // showDeps takes.
        deps.observe(getViewLifecycleOwner(), new SearchMostLeaguesObserver(this, deps));

    }


    /**
     * Only ever shows the empty message; with a non-empty history it changes nothing and leaves
     * the current visibility as it is.
     */
    public void showEmptyState() {
        if (viewModel.history.isEmpty()) {
            emptyText.setVisibility(View.VISIBLE);
            recentSearchesRecycler.setVisibility(View.GONE);
        }
    }


    /**
     * Rebuilds viewModel.history from preferences and shows it, or shows the empty message when
     * nothing is saved.
     */
    public final void loadRecentSearches() {


        if (getActivity() == null)
            return;

        // Clears the list object the history field points to before the field is pointed at a new
        // parsed list.
        viewModel.history.clear();
        SearchViewModel model = viewModel;
        // recent searches are stored as one string separated by "___"
        ArrayList<String> savedSearches = new ArrayList<>();
        // Example: a stored value "___a___b" splits into "", "a", "b"; the filter drops the empty
        // piece and the literal "null", giving [a, b].
        for (String search : model.repository.preferences.getLastSearch().split("___")) {
            if (search != null && !search.equals("") && !search.equals("null")) {
                savedSearches.add(search);
            }
        }
        model.history = savedSearches;
        if (viewModel.history.isEmpty()) {
            showEmptyState();
        } else {
            // Reversing turns [a, b] into [b, a] before display; adsHelper then inserts an ad
            // placeholder into the list, with 5 passed as given.
            Collections.reverse(viewModel.history);
            adsHelper.insertAdPlaceholder(viewModel.history, 5);
            if (getActivity() != null) {
                // The adapter is created only on first load. After that it is reused from the view
                // model and attached again if the recycler was recreated.
                if (viewModel.teamSearchSource == null) {
                    viewModel.teamSearchSource =
                            new SearchResultsAdapter(
                                    getActivity(),
                                    getViewLifecycleOwner(),
                                    true,
                                    adsHelper,
                                    viewModel.history,
                                    this);
                    recentSearchesRecycler.setAdapter(viewModel.teamSearchSource);
                } else {
                    // On reuse the adapter gets the new history list and a full refresh, and it is
                    // reattached only if the recycler was recreated with no adapter or a different
                    // one.
                    viewModel.teamSearchSource.items = viewModel.history;
                    viewModel.teamSearchSource.notifyDataSetChanged();
                    if (recentSearchesRecycler.getAdapter() != viewModel.teamSearchSource) {
                        recentSearchesRecycler.setAdapter(viewModel.teamSearchSource);
                    }
                }

                // Fades the list in to full opacity over 300 ms.
                recentSearchesRecycler.animate().alpha(1.0f).setDuration(300);

            }

            emptyText.setVisibility(View.GONE);
            recentSearchesRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the overlay, shows every section and recycler, then loads recent searches. All steps
     * share one try block, so an exception skips the steps after it silently.
     */
    public void showContent() {
        if (getActivity()==null){
            return;
        }
        LogHub.info("VISSSSSSSSSSSSS1: ");
        try {
            overlayView.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            topSection.setVisibility(View.VISIBLE);
            recentSearchesRecycler.setVisibility(View.VISIBLE);
            teamsRecycler.setVisibility(View.VISIBLE);
            playersRecycler.setVisibility(View.VISIBLE);
            depsRecycler.setVisibility(View.VISIBLE);
            middleSection.setVisibility(View.VISIBLE);
            bottomSection.setVisibility(View.VISIBLE);
            lowerSection.setVisibility(View.VISIBLE);
            loadRecentSearches();
        } catch (Exception e) {

        }
    }

    /**
     * Writes history back in reverse order, undoing the reversal done when loading. Example:
     * history [b, a] walks i=1 then i=0, giving "a___b", stored as "___a___b".
     */
    public void saveSearches() {
        StringBuilder res = new StringBuilder();
        // A history whose only entry is null is emptied, so nothing is appended and the stored
        // value is just "___".
        if (viewModel.history.size() == 1 && viewModel.history.get(0) == null) {
            viewModel.history.clear();

        }
        for (int i = viewModel.history.size() - 1; i >= 0; i--) {
            String op = viewModel.history.get(i);
            // Null entries are skipped but do not stop the separator that belongs to the next
            // appended item.
            if (op == null) {
                continue;
            }
            res.append(op);
            if (i != 0) {
                res.append("___");
            }
        }
        AppPreferences preferences = viewModel.repository.preferences;
        // The stored value starts with "___"; read back by loadRecentSearches, this splits off an
        // empty first piece that its filter drops.
        preferences.editor.putString("lastSearch", "___" + res.toString());
        preferences.editor.commit();

        try {
            // Only switches to the empty message when history is empty; a failure there is
            // ignored.
            showEmptyState();
        } catch (Exception e) {

        }

    }


    /**
     * Static so an observer can hand data to a given fragment. A null list returns early and
     * leaves the shimmer running.
     */
    public static void showTeams(SearchMostFragment mostFragment, List<TeamObject> teamObjectsList) {
        if (teamObjectsList == null) {
            return;
        }

        if (mostFragment.getActivity() == null) {
            return;
        }

        try {
            // Once the shimmer is detached, later calls get a null parent; the cast then yields
            // null, removeView throws, and the exception is ignored.
            mostFragment.teamsShimmer.stopShimmer();
            mostFragment.teamsShimmer.setVisibility(View.GONE);

            ViewManager vm = (ViewManager) mostFragment.teamsShimmer.getParent();
            vm.removeView(mostFragment.teamsShimmer);
        }catch (Exception e){

        }


        // The first delivery creates and attaches the adapter. Later ones swap its list, refresh,
        // and attach it again if the recycler was recreated.
        if (mostFragment.viewModel.mostSource == null) {
            FirebaseCrashlytics.getInstance().setCustomKey("searchMostTeamsAdapterFrom", "1");
            LogHub.info("viewModel.searchMostTeamsAdapter1");
            // The adapter is built with the current activity, parent fragment manager and a Glide
            // request manager bound to this fragment, and is stored in the view model.
            mostFragment.viewModel.mostSource = new SearchTeamsAdapter(teamObjectsList, mostFragment.getActivity(),true,
                    mostFragment.getParentFragmentManager(),
                    (GlideRequests) Glide.with(mostFragment), mostFragment.itemListener, mostFragment.preferences);
            mostFragment.teamsRecycler.setAdapter(mostFragment.viewModel.mostSource);
        } else {
            LogHub.info("viewModel.searchMostTeamsAdapter2");
            // Glide.with(fragment) ties image loads to that fragment's lifecycle, so the reused
            // adapter is given a request manager for the current fragment on each delivery.
            mostFragment.viewModel.mostSource.glide = (GlideRequests) Glide.with(mostFragment);

            // The list is swapped and fully redrawn; the recycler is reattached only if it was
            // recreated.
            mostFragment.viewModel.mostSource.teams = teamObjectsList;
            mostFragment.viewModel.mostSource.notifyDataSetChanged();
            if (mostFragment.teamsRecycler.getAdapter() != mostFragment.viewModel.mostSource) {
                mostFragment.teamsRecycler.setAdapter(mostFragment.viewModel.mostSource);
            }

        }

        LogHub.info("VISSSSSSSSSSSSS3: "+teamObjectsList.size());
        mostFragment.teamsRecycler.setVisibility(View.VISIBLE);
        // Shows the recycler and fades it to full opacity over 300 ms.
        mostFragment.teamsRecycler.animate().alpha(1.0f).setDuration(300);
    }

    /**
     * Follows the same steps as showTeams for the players list, keeping its adapter in
     * viewModel.teamSearch.
     */
    public static void showPlayers(SearchMostFragment mostFragment, List<OrderPlayersDetailsObject> playerDetailResponseList) {

        if (playerDetailResponseList == null) {
            return;
        }

        if (mostFragment.getActivity() == null) {
            return;
        }

        // As with teams, the shimmer is removed from its parent on first delivery, and later calls
        // throw inside the try and are ignored.
        try {
            mostFragment.playersShimmer.stopShimmer();
            mostFragment.playersShimmer.setVisibility(View.GONE);

            ViewManager vm = (ViewManager) mostFragment.playersShimmer.getParent();
            vm.removeView(mostFragment.playersShimmer);
        }catch (Exception e){

        }

        // The first delivery creates and attaches the adapter. Later ones swap its list, refresh,
        // and attach it again if the recycler was recreated.
        if (mostFragment.viewModel.teamSearch == null) {
            mostFragment.viewModel.teamSearch = new PlayersAdapter(mostFragment.getContext(), playerDetailResponseList, true,
                    mostFragment.getParentFragmentManager(),
                    (GlideRequests) Glide.with(mostFragment), mostFragment.itemListener);
            mostFragment.playersRecycler.setAdapter(mostFragment.viewModel.teamSearch);
        } else {
            // The reused PlayersAdapter gets a fresh Glide request manager and the new list in
            // filteredPlayers before a full refresh.
            mostFragment.viewModel.teamSearch.glide = (GlideRequests) Glide.with(mostFragment);

            mostFragment.viewModel.teamSearch.filteredPlayers = playerDetailResponseList;
            mostFragment.viewModel.teamSearch.notifyDataSetChanged();
            if (mostFragment.playersRecycler.getAdapter() != mostFragment.viewModel.teamSearch) {
                mostFragment.playersRecycler.setAdapter(mostFragment.viewModel.teamSearch);
            }

        }
        LogHub.info("VISSSSSSSSSSSSS3: ");
        // Unlike showTeams, the fade starts before the recycler is made visible.
        mostFragment.playersRecycler.animate().alpha(1.0f).setDuration(300);
        mostFragment.playersRecycler.setVisibility(View.VISIBLE);

    }

    /**
     * Same steps as the other two lists, applied to league results and the deps shimmer and
     * recycler.
     */
    public static void showDeps(SearchMostFragment mostFragment, List<LeagueRoomObject> leagueSearchList) {

        if (leagueSearchList == null) {
            return;
        }

        if (mostFragment.getActivity() == null) {
            return;
        }

        try {
            mostFragment.depsShimmer.stopShimmer();
            mostFragment.depsShimmer.setVisibility(View.GONE);

            ViewManager vm = (ViewManager) mostFragment.depsShimmer.getParent();
            vm.removeView(mostFragment.depsShimmer);
        }catch (Exception e){

        }

        // The first delivery creates and attaches the adapter. Later ones swap its list, refresh,
        // and attach it again if the recycler was recreated.
        if (mostFragment.viewModel.leagueSearchSource == null) {
            // LeagueAdapter also receives the whole SearchViewModel, along with the Glide request
            // manager and item listener.
            mostFragment.viewModel.leagueSearchSource = new LeagueAdapter(mostFragment.getActivity(), leagueSearchList, true, mostFragment.viewModel,
                    (GlideRequests) Glide.with(mostFragment), mostFragment.itemListener);
            mostFragment.depsRecycler.setAdapter(mostFragment.viewModel.leagueSearchSource);
        } else {
            // On reuse the league adapter's requestManager and leagues list are replaced before
            // notifyDataSetChanged.
            mostFragment.viewModel.leagueSearchSource.requestManager = (GlideRequests) Glide.with(mostFragment);

            mostFragment.viewModel.leagueSearchSource.leagues = leagueSearchList;
            mostFragment.viewModel.leagueSearchSource.notifyDataSetChanged();
            if (mostFragment.depsRecycler.getAdapter() != mostFragment.viewModel.leagueSearchSource) {
                mostFragment.depsRecycler.setAdapter(mostFragment.viewModel.leagueSearchSource);
            }

        }

        // Fades the league list in over 300 ms and then makes it visible.
        mostFragment.depsRecycler.animate().alpha(1.0f).setDuration(300);
        mostFragment.depsRecycler.setVisibility(View.VISIBLE);

    }

}
