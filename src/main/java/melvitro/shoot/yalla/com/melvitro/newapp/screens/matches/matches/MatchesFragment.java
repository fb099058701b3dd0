/*
 * Loads the matches for one of four screens, chosen by viewModel.fromType (team, league, player or
 * the dated main list), regroups them into sections and shows them in a RecyclerView with shimmer,
 * empty-state and news views around it. A load starts in fetchMatches, which resets the paging
 * counters and picks a request by fromType; the request's one-shot LiveData observer stores the
 * items in viewModel.allMatches and calls sortMatches. sortMatches and its helpers rebuild
 * viewModel.matches, the list shared with MatchesAdapter, adding header rows, placeholder rows and
 * null slots; updateAdapter then creates or refreshes the adapter and settles the views.
 * createViewModel must run and onViewCreated must copy the arguments before any load, because
 * every step reads fromType, itemId and currentDate from viewModel.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;

import app.log.b;

import app.ui.base.BaseFragment;
import app.network.connectivity.Resource;
import app.firebase.BestTeamsResponseCallbackAlt;
import app.firebase.BestTeamsResponseCallback;
import app.firebase.ResultForwardingCallback;
import app.firebase.ApiRepository;
import app.viewmodel.MatchListViewModel;
import app.screens.main.listeners.RemoteConfigFetchListener;
import app.matches.list.ShowMoreMatchesObserver;
import app.matches.list.ShowMoreFinishedObserver;
import app.matches.list.MatchesViewModel;
import app.matches.list.MatchTimeComparator;
import app.matches.list.DescendingIntComparator;
import app.matches.list.MatchesAdapter;
import app.matches.list.MatchTimeComparator2;
import app.matches.list.MatchListCallback;
import app.matches.list.RemoteConfigListener;
import app.matches.list.MatchesViewInitializer;
import app.matches.list.MatchesDataObserver;
import app.matches.list.SortHolder;
import app.matches.list.MatchesEntryComparator;
import app.matches.list.MatchesResultObserver;
import app.content.AppUtils;
import app.content.ScreenshotHelper;
import app.content.TimeUpdateScheduler;
import app.util.ToastHelper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import melvitro.shoot.yalla.com.melvitro.newapp.AppMain;
import melvitro.shoot.yalla.com.melvitro.newapp.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueNotFollowingObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelListShowMoreMatches;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueProfile.LeagueProfileActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.allNews.NewsActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.PlayerProfileActivity;

/**
 * Fragment that owns the match list for every screen that embeds it; all mutable list state lives
 * in viewModel, so a recreated view keeps the sorted rows and counters, while the view fields
 * below are bound by MatchesViewInitializer after the first inflation.
 */
@SuppressLint("ValidFragment")
public class MatchesFragment extends BaseFragment implements MatchListCallback {

    /**
     * Also used with fromType appended as the fragment tag, both in newInstance and in
     * shouldUpdateDataInResume2, so one instance per screen type is looked up and checked.
     */
    public static final String TAG = MatchesFragment.class.getSimpleName();

    // builds the arguments and reuses an existing fragment with the same tag
    public static MatchesFragment newInstance(FragmentManager fragmentOwner,
                                              String currentDate,
                                              int fromType,
                                              String id,
                                              boolean hasStanding,
                                              boolean has_league_important_etc) {

        // Every call builds a fresh Bundle; the keys must match the ones read back in
        // onViewCreated, which copies them into viewModel.
        Bundle args = new Bundle();
        args.putString("extra_matches_current_date", currentDate);
        args.putInt("extra_matches_from_type", fromType);
        args.putString("extra_matches_item_id", id);

        args.putBoolean("extra_matches_has_standing", hasStanding);
        args.putBoolean("extra_matches_", has_league_important_etc);

        // Reuses a fragment already registered under TAG plus fromType, for example
        // "MatchesFragment4" for the main screen, so returning to a screen keeps its view model
        // and root view instead of starting empty.
        MatchesFragment fragment = (MatchesFragment) fragmentOwner.findFragmentByTag("" + MatchesFragment.TAG + fromType);
        if (fragment == null) {
            b.a("MatchesFragment: ==null");
            fragment = new MatchesFragment();
        }
        // Fragment.setArguments throws IllegalStateException on a reused fragment whose state is
        // already saved; the catch keeps the old arguments in that case and still returns the
        // fragment.
        try {
            fragment.setArguments(args);
        } catch (Exception e) {
        }
        return fragment;
    }

    /**
     * Holds all list state: raw items, built rows, sort type, paging counters, flags and the
     * adapter; created lazily in createViewModel.
     */
    public MatchListViewModel viewModel;

    /**
     * Kept across view recreations so onCreateView can hand back the same inflated tree;
     * isFirstInflate records which case happened.
     */
    public View rootView;

    /**
     * True only when onCreateView actually inflated the layout; onViewCreated uses it to decide
     * whether MatchesViewInitializer must bind the views again.
     */
    public boolean isFirstInflate = true;

    /**
     * Removed from its parent and cleared after the first successful main-screen load in
     * fetchLeagueMatches.
     */
    public WebView webView;

    /**
     * Reloads the list for the current screen; on the main screen it also reloads the news panel
     * when the last response asked for news.
     */
    @Override
    public void refreshData() {
        if (viewModel.fromType == 4) {
            // refresh matches
            if (useSnackBar) {
                try {
                    // preserve becomes the removeListWhileLoading flag: true only when the date
                    // being refreshed is the one last requested, so the current rows stay on
                    // screen instead of being replaced by the shimmer.
                    boolean preserve = false;
                    if (viewModel.requestedDate != null && !viewModel.requestedDate.equals("")) {
                        preserve = viewModel.currentDate.equals(viewModel.requestedDate);
                    }
                    // Example: currentDate and requestedDate both hold the same date, so preserve
                    // is true and fetchMatches keeps the list visible while reloading; after
                    // switching dates they differ and the loading state is shown.
                    fetchMatches(viewModel.currentDate, preserve, false, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (recyclerView != null) {
                    // Without the snack-bar mode the reload always shows the loading state, and
                    // only once the RecyclerView has been bound.
                    fetchMatches(viewModel.currentDate, false, false, false);
                }
            }

            // refresh news
            try {
                // refreshNews casts the child fragment found by tag, so a missing news fragment
                // throws; the catch keeps the match refresh unaffected.
                if (viewModel.shallShowNews) {
                    refreshNews();
                }
            } catch (Exception e) {
            }
        } else {
            // Team, league and player screens ignore the date and always keep their rows visible
            // while reloading.
            fetchMatches("", true, false, false);
        }

    }

    /**
     * View references below are bound after inflation and used across loading, empty and populated
     * states; methods wrap their use in try blocks because some may not be bound yet.
     */
    public SwipeRefreshLayout swipeRefresh;

    public RecyclerView recyclerView;

    public ConstraintLayout emptyLayout;

    public ShimmerFrameLayout shimmerContainer;

    public TextView messageText, titleText;
    public Button retryButton;
    public AppUtils adapterHelper;

    /**
     * Started with the current adapter after each populated update and in onResume, and stopped in
     * onDestroy.
     */
    public TimeUpdateScheduler itemDecorator;

    public FrameLayout bannerContainer;
    public RelativeLayout layoutRoot;
    public View headerLayout;

    /**
     * Used by showWithAds to run its delayed capture over the RecyclerView once the filtered list
     * is shown.
     */
    public ScreenshotHelper popupHelper;

    /**
     * Inserts a block of rows at index; callers pass matches.size(), which appends, and an index
     * above the size would throw IndexOutOfBoundsException.
     */
    public final void insertMatchesAtFirst(int index, List<MatchObject> threeTeamPlayers) {
        viewModel.matches.addAll(index, threeTeamPlayers);
    }

    /**
     * Same insertion as insertMatchesAtFirst; the two exist only so callers read differently per
     * section.
     */
    public final void insertMatchesAtSecond(int index, List<MatchObject> netCards) {
        viewModel.matches.addAll(index, netCards);
    }

    /**
     * Paging and null-slot insertion are switched off only on the main screen when its date equals
     * adapterHelper's current date; every other screen, and every other date, gets hasMore true.
     */
    public final void updateHasMore() {
        if (viewModel.fromType == 4 &&
                viewModel.currentDate.equals(adapterHelper.getCurrentDate())) {
            viewModel.hasMore = false;
        } else {
            viewModel.hasMore = true;
        }
    }

    /**
     * Keeps at most one row of headerType in matches: the first existing one is removed, then,
     * when hasMore is true, a fresh MatchObject(headerType) is inserted at indexToPut clamped to
     * the list size.
     */
    public final void replaceHeaderItem(int headerType, boolean hasMore, int indexToPut) {
        MatchObject itemToRemove = null;
        for (MatchObject item : viewModel.matches) {
            if (item != null && item.getMatchType() == headerType) {
                itemToRemove = item;
                break;
            }
        }
        if (itemToRemove != null) {
            viewModel.matches.remove(itemToRemove);
        }
        // Example: after appending a section so that lastNextIndex is 11, indexToPut is 12, which
        // equals the size and places the row right after that section; a larger index is clamped
        // to the end.
        if (hasMore) {
            if (indexToPut > viewModel.matches.size()) {
                indexToPut = viewModel.matches.size();
            }
            MatchObject matchObject = new MatchObject(headerType);
            viewModel.matches.add(indexToPut, matchObject);
        }
    }

    /**
     * Puts the view into its loading look; on the main screen the list is hidden at alpha 0 so
     * updateAdapter can fade it back in from 0.1 to 1.
     */
    public final void showLoadingState() {
        if (viewModel.fromType == 4) {
            // Cancelling a running fade first prevents an earlier alpha animation from raising the
            // alpha again after it is zeroed here.
            recyclerView.animate().cancel();
            recyclerView.setAnimation(null);
            recyclerView.setAlpha(0f);
        }
        try {
            swipeRefresh.setRefreshing(false);
            shimmerContainer.setVisibility(View.VISIBLE);
            shimmerContainer.startShimmer();
            messageText.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            if (viewModel.fromType == 4) {
                recyclerView.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.GONE);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Splits matches into two buckets of treeMap by live_imp: value 1 goes under key 1, anything
     * else, including text that does not parse, under key 0; each bucket keeps the order in which
     * items arrive.
     */
    public final void groupByImportance(List<MatchObject> listToSort, TreeMap<Integer, List<MatchObject>> treeMap) {
        for (MatchObject item : listToSort) {
            int imp = 0;
            try {
                imp = Integer.parseInt(item.getLive_imp());
            } catch (Exception e) {
            }
            // The remove and put re-store the same list object, so the net effect is just the
            // append; repeated calls across status groups keep adding to the same bucket.
            if (imp == 1) {
                if (treeMap.containsKey(1)) {
                    List<MatchObject> list = treeMap.get(1);
                    list.add(item);
                    treeMap.remove(1);
                    treeMap.put(1, list);
                } else {
                    List<MatchObject> list = new ArrayList<>();
                    list.add(item);
                    treeMap.put(1, list);
                }
            } else {
                if (treeMap.containsKey(0)) {
                    List<MatchObject> list = treeMap.get(0);
                    list.add(item);
                    treeMap.remove(0);
                    treeMap.put(0, list);
                } else {
                    List<MatchObject> list = new ArrayList<>();
                    list.add(item);
                    treeMap.put(0, list);
                }
            }
        }
    }

    /**
     * Groups matches into comparator by dep_id, and for leagues present in orderDepartments
     * records order to dep_id in treeMap and writes that order onto each item's dep_order.
     */
    public final void groupByDepartment(List<MatchObject> listToSort, HashMap<Integer, Integer> treeMap, HashMap<Integer, List<MatchObject>> comparator,
                                        HashMap<Integer, Integer> orderDepartments) {
        for (MatchObject item : listToSort) {
            // A dep_id that does not parse throws here and ends sortByLeague through its catch,
            // leaving matches with whatever was added before.
            int depId = Integer.parseInt(item.getDep_id());
            if (comparator.containsKey(depId)) {

                List<MatchObject> list = comparator.get(depId);

                // Example: orderDepartments maps league 39 to order 2, so every league-39 item
                // gets dep_order "2" and treeMap gets 2 to 39; if two leagues share order 2, the
                // later one overwrites the mapping.
                if (orderDepartments != null && orderDepartments.containsKey(depId)) {
                    int order = orderDepartments.get(depId);
                    item.setDep_order("" + order);
                    treeMap.put(order, depId);
                }
                list.add(item);
                comparator.remove(depId);
                comparator.put(depId, list);
            } else {

                List<MatchObject> list = new ArrayList<>();

                if (orderDepartments != null && orderDepartments.containsKey(depId)) {
                    int order = orderDepartments.get(depId);
                    item.setDep_order("" + order);
                    treeMap.put(order, depId);
                }

                list.add(item);
                comparator.put(depId, list);
            }
        }
    }

    /**
     * Entry point for every load; it returns without doing anything when a non-forced call arrives
     * after extra pages were loaded and the user has scrolled past the first page's rows, so
     * paged-in rows are not discarded.
     */
    @SuppressLint("SetTextI18n")
    public void fetchMatches(String date, boolean removeListWhileLoading,
                             boolean scrollToTop, boolean force) {

        b.a("getDataMatchesNow: " + force);
        b.a("getDataMatchesNow: " + viewModel.pageNext);
        b.a("getDataMatchesNow: " + viewModel.pageDone);
        b.a("getDataMatchesNow: " + ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition());
        b.a("getDataMatchesNow: " + viewModel.fetchedCountNext);

        // Example: force false, pageNext 2 and the last visible position 30 with fetchedCountNext
        // 20 skip the reload; with force true, or both pages still at 1, or position 15, the load
        // runs.
        if (!(!force
                && (viewModel.pageNext > 1
                || viewModel.pageDone > 1)
                && ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() > viewModel.fetchedCountNext)) {

            // Resets both paging streams to page 1 with zero counts, because sortMatches counts
            // fetchedCountNext and fetchedCountDone again from the new response.
            viewModel.loadingMore = false;
            viewModel.lastNextIndex = 0;
            viewModel.hasMoreComing = false;
            viewModel.fetchedCountNext = 0;
            viewModel.pageNext = 1;
            viewModel.lastDoneIndex = 0;
            viewModel.hasMoreFinished = false;
            viewModel.fetchedCountDone = 0;
            viewModel.pageDone = 1;

            try {

                if (getContext() == null) return;

                if (recyclerView == null) return;

                // Sort type is read again before each load so a changed user preference applies to
                // the next sort.
                viewModel.sortType = viewModel.getSortOrder();

                // Tells MainFragment which date is loading; if that fragment is missing or of
                // another type the cast fails and a toast is shown instead.
                if (viewModel.fromType == 4) {
                    try {
                        ((MainFragment) getParentFragmentManager().findFragmentByTag(MainFragment.TAG))
                                .setCurrentDate(date);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        ToastHelper.showToast(getContext(), getResources().getString(R.string.free_new_version), 0);
                    }
                }

                // With removeListWhileLoading false the shimmer replaces the list; otherwise the
                // shimmer is hidden only when the list is already fully shown, and a forced load
                // uses the swipe spinner instead.
                if (!removeListWhileLoading) {
                    showLoadingState();
                } else {
                    try {
                        b.a("recycleview.getVisibility(): " + recyclerView.getVisibility());
                        b.a("recycleview.getAlpha(): " + recyclerView.getAlpha());
                        if (recyclerView.getVisibility() == View.VISIBLE &&
                                recyclerView.getAlpha() == 1.0f) {
                            shimmerContainer.stopShimmer();
                            shimmerContainer.setVisibility(View.GONE);
                        }
                    } catch (Exception exception) {
                    }
                    if (force) {
                        swipeRefresh.setRefreshing(true);
                    }
                }

                // refreshData compares this value with currentDate to decide whether a refresh may
                // keep the list on screen.
                viewModel.requestedDate = date; // remember the date for this fragment

                // Any fromType other than 1 to 4 starts no request and leaves the view in the
                // state just set.
                switch (viewModel.fromType) {
                    case 1: // from team
                        fetchTeamMatches(force);
                        break;
                    case 2: // from league
                        fetchLeagueProfile(force);
                        break;
                    case 3: // from player
                        fetchPlayerMatches(force);
                        break;
                    case 4: // from main!
                        fetchLeagueMatches(date, scrollToTop, force);
                        break;
                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }
    }

    /**
     * Requests the league's matches; the response is handled by MatchesResultObserver, which
     * receives force so it can pass it on when building the list.
     */
    public final void fetchLeagueProfile(boolean force) {

        if (getContext() == null) return;

        b.a("LeagueName: " + ((LeagueProfileActivity) getParentFragment()).viewModel.leagueName);

        // getDepInfo takes the league's id as dep_id: this fragment's item id (the profile's
        // "league_id"), not its name.
        String leagueName = viewModel.itemId + "";
        // A new MutableLiveData per request means a late answer from an older call lands in a
        // LiveData no one observes.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        MatchesViewModel dataHolder = viewModel.dataHolder;
        MutableLiveData liveData = new MutableLiveData();
        dataHolder.leaguesLiveData = liveData;
        ApiRepository repository = dataHolder.apiRepository;
        float timeZone = dataHolder.matchRepository.getTimeZone();
        b.a(ApiRepository.TAG + "getLeagueProfileObject");
        // Only one league request runs at a time: the previous Call is cancelled before the new
        // one replaces it on the repository.
        Call previousCall = repository.leagueProfileCall;
        if (previousCall != null) {
            previousCall.cancel();
        }
        b.a("LEAGUENAME: " + leagueName);
        Call leagueProfileCall = repository.retrofitService.createMainService()
                .getLeagueProfileObject(repository.tokenGeneration.generateToken(), 1, leagueName, 1, timeZone, 1);
        repository.leagueProfileCall = leagueProfileCall;
        if (leagueProfileCall != null) {
            leagueProfileCall.enqueue(new BestTeamsResponseCallback(repository, liveData));
        }
        // Clears observers left on this LiveData before adding the single observer below.
        dataHolder.leaguesLiveData.removeObservers(viewLifecycleOwner);

        LiveData response = dataHolder.leaguesLiveData;
        response.observe(getViewLifecycleOwner(), new MatchesResultObserver(this, response, force));

    }

    /**
     * Requests the main screen's matches for date and installs a one-shot observer that stores the
     * response, sorts it and reports the outcome through handleResponse.
     */
    public final void fetchLeagueMatches(String date, boolean scrollToTop, boolean force) {

        b.a("GET MATCHES: " + date);

        if (getContext() == null) return;

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        MatchesViewModel dataHolder = viewModel.dataHolder;
        // Replacing matchesLiveData per call ties each response to the request that made it; a
        // cancelled earlier call cannot post into this one.
        MutableLiveData liveData = new MutableLiveData();
        dataHolder.matchesLiveData = liveData;
        ApiRepository repository = dataHolder.apiRepository;
        float timeZone = dataHolder.matchRepository.getTimeZone();
        b.a(ApiRepository.TAG + "getMatches");
        // Cancels the previous matches request, so switching dates quickly leaves only the latest
        // request running.
        Call previousCall = repository.matchesCall;
        if (previousCall != null) {
            previousCall.cancel();
        }
        b.a("timeZone: " + timeZone);
        repository.matchesCall = repository.retrofitService.createMainService()
                .getMatchesWithTimeZone(repository.tokenGeneration.generateToken(), date, 1, 0, timeZone, 1);
        b.a("get matches method2!");
        Call matchesCall = repository.matchesCall;
        if (matchesCall != null) {
            matchesCall.enqueue(new ResultForwardingCallback(repository, liveData, null));
        }
        // getViewLifecycleOwner throws when no view exists rather than returning null, so this
        // check never skips; the observers are removed before the one below is added.
        if (viewLifecycleOwner != null) {
            dataHolder.matchesLiveData.removeObservers(viewLifecycleOwner);
        }

        final LiveData response = dataHolder.matchesLiveData;

        // The observer removes itself on the first value, so each request gets one handling pass,
        // whether it succeeds or fails.
        response.observe(getViewLifecycleOwner(), new Observer() {

            @Override
            public void onChanged(Object value) {

                Resource resource = (Resource) value;

                try {
                    response.removeObservers(getViewLifecycleOwner());
                } catch (Exception exception) {
                }

                if (resource instanceof Resource.Success) {

                    // Message and news flag are stored even when the later casts fail, because
                    // updateAdapter shows messageToPresent for an empty list and reads
                    // shallShowNews to show the news panel.
                    try {
                        String message = ((ResultModelBase<List<MatchObject>>) ((Resource.Success) resource).value).getMessage_to_present();
                        viewModel.messageToPresent = message;
                    } catch (Exception e) {
                    }

                    try {
                        // Only a value of exactly 1 turns news on; any other number or a failed
                        // cast leaves the previous flag.
                        viewModel.shallShowNews = ((ResultModelBase<List<MatchObject>>) ((Resource.Success) resource).value)
                                .getShall_show_news() == 1;
                    } catch (Exception exception) {
                    }

                    try {

                        // A response whose status is false still flows through, after setting
                        // AppMain.appReady; its items are sorted like any other.
                        if (!((ResultModelBase<List<MatchObject>>)
                                ((Resource.Success) resource).value).isStatus()) {
                            AppMain.appReady = true;
                        }

                        // allMatches keeps the unfiltered items so showWithAds can refilter them
                        // later without a new request.
                        viewModel.allMatches =
                                ((ResultModelBase<List<MatchObject>>) ((Resource.Success) resource).value).getItems();

                        sortMatches(scrollToTop,
                                viewModel.allMatches, false, force);

                        try {
                            // Adds a 10-pixel top margin to the shimmer once data has arrived; a
                            // shimmer without RelativeLayout params fails the cast and is left
                            // alone.
                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) shimmerContainer.getLayoutParams();
                            lp.setMargins(0, 10, 0, 0);
                            shimmerContainer.setLayoutParams(lp);
                        } catch (Exception exception) {
                        }

                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                    // Drops the WebView from its parent after a successful load; later loads find
                    // webView null, the call throws and the catch ignores it.
                    try {
                        ((ViewGroup) webView.getParent()).removeView(webView);
                        webView = null;
                    } catch (Exception exception) {

                    }

                } else {

                    // On failure the shimmer is stopped, and both the fragment's and the
                    // activity's remote config are fetched again through their listeners.
                    if (resource instanceof Resource.Failure) {

                        try {
                            shimmerContainer.stopShimmer();
                        } catch (Exception e) {

                        }

                        try {
                            viewModel.dataHolder.remoteConfig.fetchRemoteConfig(new RemoteConfigListener(MatchesFragment.this));
                        } catch (Exception exception) {
                        }

                        try {
                            MainActivity activity = (MainActivity) getActivity();
                            activity.viewModel2.screenData.adData.fetchRemoteConfig(new RemoteConfigFetchListener(activity));
                        } catch (Exception exception) {
                        }

                    }

                    // Any non-success result, failure or otherwise, ends the swipe spinner here,
                    // since updateAdapter, which would stop it, is not reached.
                    try {
                        swipeRefresh.setRefreshing(false);
                    } catch (Exception e) {

                    }
                }

                // Passes the outcome to the base class with the snack-bar view owned by
                // MainFragment; if MainFragment is missing the cast fails and nothing is reported.
                try {
                    handleResponse(resource, true,
                            ((MainFragment) getParentFragmentManager().findFragmentByTag(MainFragment.TAG)).snackBarView, getTag());
                } catch (Exception e) {
                }

            }

        });
    }

    /**
     * Requests the next page of one stream: 7 asks with flag 1 using fetchedCountNext and
     * pageNext, 8 asks with flag 0 using fetchedCountDone and pageDone; any other value does
     * nothing.
     */
    public final void loadMoreMatches(byte updateType) {

        switch (updateType) {

            // The same value 7 tags the placeholder row that sortMatches adds after the section
            // whose paging flag is hasMoreComing.
            case 7:

                try {

                    if (getContext() == null) return;

                    // itemId must parse as an integer; otherwise the exception is printed and no
                    // page is requested.
                    LiveData<Resource<ResultModelListShowMoreMatches<List<MatchObject>>>> final_response =
                            viewModel.loadMoreRecentMatches(Integer.parseInt(viewModel.itemId), 1, viewModel.fromType,
                                    viewModel.fetchedCountNext, viewModel.pageNext, getViewLifecycleOwner());

                    final_response.observe(getViewLifecycleOwner(),
                            new ShowMoreMatchesObserver(this, final_response));

                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                break;

            // The same value 8 tags the placeholder row tied to hasMoreFinished.
            case 8:

                try {

                    if (getContext() == null) return;

                    // The result goes to ShowMoreFinishedObserver, which is given this fragment
                    // and the LiveData so it can apply the page and stop observing.
                    LiveData<Resource<ResultModelListShowMoreMatches<List<MatchObject>>>> final_response =
                            viewModel.loadMoreRecentMatches(Integer.parseInt(viewModel.itemId), 0, viewModel.fromType,
                                    viewModel.fetchedCountDone, viewModel.pageDone, getViewLifecycleOwner());

                    final_response.observe(getViewLifecycleOwner(), new ShowMoreFinishedObserver(
                            this, final_response));

                } catch (Exception exception) {
                    exception.printStackTrace();
                }

                break;

        }

    }

    /**
     * Loads a player's matches once the parent profile has a player; the one-shot observer stores
     * the items and both paging flags, then sorts without scrolling to top.
     */
    public final void fetchPlayerMatches(boolean force) {

        try {

            // The cast requires a PlayerProfileActivity parent; with no current player the method
            // returns before any request.
            if (((PlayerProfileActivity) getParentFragment()).viewModel.currentPlayer == null) return;

            b.a("PLAYERINFOID: " + viewModel.itemId);

            if (getContext() == null) return;

            // The trailing 1 is passed unchanged to loadPlayerMatches; the whole call sits in a
            // try, so an itemId that does not parse silently starts no load.
            final LiveData response = viewModel.loadPlayerMatches(
                    Integer.parseInt(viewModel.itemId),
                    getViewLifecycleOwner(), 1);

            response.observe(getViewLifecycleOwner(), new Observer() {

                @Override
                public void onChanged(Object value) {

                    Resource dataFetchResource = (Resource) value;

                    try {
                        response.removeObservers(getViewLifecycleOwner());
                    } catch (Exception exception) {
                    }

                    if (dataFetchResource instanceof Resource.Success) {

                        try {

                            viewModel.allMatches =
                                    ((ResultModelListShowMoreMatches<List<MatchObject>>) ((Resource.Success) dataFetchResource).value).getItems();

                            // Both flags must be set before sortMatches, because replaceHeaderItem
                            // reads hasMoreComing and hasMoreFinished to decide whether
                            // placeholder rows 7 and 8 are added.
                            viewModel.hasMoreComing =
                                    ((ResultModelListShowMoreMatches<List<MatchObject>>) ((Resource.Success) dataFetchResource).value).isHas_more_comming();

                            viewModel.hasMoreFinished =
                                    ((ResultModelListShowMoreMatches<List<MatchObject>>) ((Resource.Success) dataFetchResource).value).isHas_more_finished();

                            sortMatches(false,
                                    viewModel.allMatches, false, force);

                        } catch (Exception exception) {
                        }

                    } else {

                        // Only a failure stops the shimmer; any non-success still ends the swipe
                        // spinner below.
                        if (dataFetchResource instanceof Resource.Failure) {

                            try {
                                shimmerContainer.stopShimmer();
                            } catch (Exception exception) {
                            }

                        }

                        try {
                            swipeRefresh.setRefreshing(false);
                        } catch (Exception exception) {

                        }
                    }

                    try {
                        // handleResponse gets no snack-bar view here, unlike the main screen, and
                        // runs for success and failure alike.
                        handleResponse(dataFetchResource, false, null, getTag());
                    } catch (Exception e) {
                    }

                }
            });

        } catch (Exception exception) {
        }
    }

    /**
     * Requests team information containing the team's matches; MatchesDataObserver handles the
     * response with the force flag.
     */
    public final void fetchTeamMatches(boolean force) {

        b.a("TEEEEEEEEEEEEEEEEEMID: " + viewModel.itemId);

        if (getContext() == null) return;

        // A non-numeric itemId throws NumberFormatException here, which ends the load through
        // fetchMatches' catch before any request is made.
        int teamId = Integer.parseInt(viewModel.itemId);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        MatchesViewModel dataHolder = viewModel.dataHolder;
        MutableLiveData liveData = new MutableLiveData();
        dataHolder.teamInfoLiveData = liveData;
        ApiRepository repository = dataHolder.apiRepository;
        float timeZone = dataHolder.matchRepository.getTimeZone();
        b.a(ApiRepository.TAG + "getTeamInfo");
        Call previousCall = repository.teamInfoCall;
        if (previousCall != null) {
            previousCall.cancel();
        }
        Call teamInfoCall = repository.retrofitService.createMainService()
                .getTeamInfo(repository.tokenGeneration.generateToken(), 1, teamId, 1, 1, timeZone, 1);
        repository.teamInfoCall = teamInfoCall;
        if (teamInfoCall != null) {
            teamInfoCall.enqueue(new BestTeamsResponseCallbackAlt(repository, liveData));
        }
        // Removes older observers on this LiveData so only the observer added below handles the
        // response.
        dataHolder.teamInfoLiveData.removeObservers(viewLifecycleOwner);

        LiveData response = dataHolder.teamInfoLiveData;
        response.observe(getViewLifecycleOwner(), new MatchesDataObserver(this, response, force));

    }

    /**
     * Shows the result of a sort: it hides loading views, switches between news, empty and list
     * states, and creates the adapter or refreshes the existing one with the rebuilt matches list.
     */
    public final void updateAdapter(boolean addLoadMore, boolean scrollToTop,
                                    int numberOfRemovedItems, int position, boolean force) {

        try {

            b.a("fetchedCountNext: " + viewModel.fetchedCountNext);
            b.a("fetchedCountDone: " + viewModel.fetchedCountDone);

            if (getContext() == null) return;

            b.a("CCCCCCCCCCCCCCCCCCCC: " + viewModel.matches.size());

            // Recomputes hasMore for the current date before the rest of the update.
            updateHasMore();

            try {
                shimmerContainer.stopShimmer();
                swipeRefresh.setRefreshing(false);
            } catch (Exception exception) {

            }

            try {
                swipeRefresh.setRefreshing(false);
            } catch (Exception e) {
            }

            try {
                // On the main screen the parent's own shimmer is hidden too; on other screens the
                // shimmer view is also removed from its parent, so it cannot show again for this
                // view.
                if (viewModel.fromType == 4) {
                    ((MainFragment) getParentFragmentManager().findFragmentByTag(MainFragment.TAG))
                            .hideShimmer();
                }
            } catch (Exception e) {

            }

            try {
                shimmerContainer.setVisibility(View.GONE);
                if (viewModel.fromType != 4) {
                    ((ViewManager) shimmerContainer.getParent()).removeView(shimmerContainer);
                }
            } catch (Exception e) {
            }

            // When news is on, the news fragment is placed in layout_fragment_news and the match
            // list is hidden with swipe refresh disabled; otherwise swipe refresh is enabled and
            // the list is shown.
            if (viewModel.shallShowNews) {
                if (getActivity() == null) return;
                swipeRefresh.setEnabled(false);
                ((MainActivity) getActivity()).openNews(true, R.id.layout_fragment_news, getChildFragmentManager());
                recyclerView.setVisibility(View.GONE);
                bannerContainer.setVisibility(View.VISIBLE);
            } else {
                swipeRefresh.setEnabled(true);
                recyclerView.setVisibility(View.VISIBLE);
                bannerContainer.setVisibility(View.GONE);
            }

            // An empty result drops the adapter from both the view model and the RecyclerView, so
            // the next non-empty result builds a fresh one.
            if (viewModel.matches.isEmpty()) {

                viewModel.matchRepository = null;
                recyclerView.setAdapter(null);
                recyclerView.setVisibility(View.GONE);

                // Empty-state choice: favourite-team filtering removed matches, else hidden
                // leagues removed matches, else a plain message, the server's text first and the
                // built-in text only off the main screen.
                if (viewModel.hasNonFavoriteMatches) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    titleText.setText(getResources().getString(R.string.no_favourites_matches));
                    messageText.setVisibility(View.GONE);
                } else if (viewModel.hasHiddenLeagues) {
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    messageText.setVisibility(View.VISIBLE);
                    if (viewModel.messageToPresent != null && !viewModel.messageToPresent.equals("")) {
                        messageText.setText(viewModel.messageToPresent);
                    } else if (viewModel.fromType != 4) {
                        messageText.setText(getResources().getString(R.string.no_matches_leaguematchfragment));
                    }
                }

            } else {

                if (getActivity() == null) return;

                messageText.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.GONE);

                b.a("THEviewModel.matchesAdapter :" + viewModel.matchRepository);
                // An existing adapter gets the same matches list and flags; with removed items it
                // refreshes position through position plus numberOfRemovedItems, for example 10
                // and 3 refresh rows 10 to 13, otherwise the whole set.
                if (viewModel.matchRepository != null) {

                    viewModel.matchRepository.matches = viewModel.matches;
                    viewModel.matchRepository.hasAds = addLoadMore;
                    viewModel.matchRepository.force = force;
                    if (numberOfRemovedItems > 0) {
                        viewModel.matchRepository.notifyItemRangeChanged(position, numberOfRemovedItems + 1);
                    } else {
                        viewModel.matchRepository.notifyDataSetChanged();
                    }

                } else {

                    if (getActivity() == null) return;

                    // The adapter receives viewModel.matches itself, so later changes to that list
                    // reach it once a notify call is made.
                    viewModel.matchRepository = new MatchesAdapter(getContext(),
                            this, getViewLifecycleOwner(),
                            viewModel.fromType, viewModel.matches,
                            getActivity(),
                            addLoadMore,
                            viewModel.hasStanding,
                            viewModel.hasLeagueImportant,
                            viewModel.itemId,
                            adsHelper,
                            adapterHelper,
                            dataHelper,
                            viewModel,
                            this);

                    recyclerView.setAdapter(viewModel.matchRepository);
                    b.a("DDDDDDDDDDDDDDD55: " + recyclerView.getAdapter());
                    b.a("DDDDDDDDDDDDDDD56: " + recyclerView.getHeight());
                    b.a("DDDDDDDDDDDDDDD57: " + recyclerView.getVisibility());

                }

                try {

                    // The scheduler is started again with whichever adapter is current after each
                    // populated update.
                    itemDecorator.start(viewModel.matchRepository);

                    recyclerView.setVisibility(View.VISIBLE);
                    // Visibility is set again after 300 ms, unless the fragment has lost its
                    // context by then.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (getContext() == null) return;

                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    }, 300);

                    // showLoadingState leaves alpha at 0; raising it to 0.1 makes the next check
                    // start a 300 ms fade to 1, and a list already at 1 is not animated.
                    if (recyclerView.getAlpha() == 0.0f) {
                        recyclerView.setAlpha(0.1f);
                    }
                    if (recyclerView.getAlpha() == 0.1f) {
                        recyclerView.animate().alpha(1.0f).setDuration(300);
                    }

                    // Only requested scrolling resets the position, so refreshes that keep the
                    // list also keep the user's place.
                    if (scrollToTop) {
                        recyclerView.scrollToPosition(0);
                    }

                    b.a("Visibility: recycleview: " + recyclerView.getVisibility());
                    b.a("Visibility: swipeRefreshLayout: " + swipeRefresh.getVisibility());
                    b.a("Visibility: shimmerViewContainer: " + shimmerContainer.getVisibility());

                    b.a("Alpha: recycleview: " + recyclerView.getAlpha());

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks role headers in a list already sorted: item 0 and every item whose live_role differs
     * from the previous item's get displayDepDetails true and header_type 3, with null roles
     * treated as empty.
     */
    public final String markRoleHeaders(List<MatchObject> list) {
        String lastRole = "";

        for (int i = 0; i < list.size(); i++) {
            String currentMatchRole = list.get(i).getLive_role();
            if (currentMatchRole == null) currentMatchRole = "";

            // A null previous element also starts a new header. Example: roles A, A, B give
            // headers at 0 and 2.
            boolean useNewHeader = i == 0 || !(list.get(i - 1) != null
                    && (list.get(i - 1).getLive_role() == null ? "" :
                    list.get(i - 1).getLive_role())
                    .equals(currentMatchRole));

            if (useNewHeader) {
                list.get(i).setDisplayDepDetails(true);
                list.get(i).setHeader_type(3);
                lastRole = currentMatchRole;
            } else {
                list.get(i).setDisplayDepDetails(false);
            }
        }

        // Returns the role of the last header started, "B" in that example, or "" for an empty
        // list; callers store it so a later page can continue without repeating a header.
        return lastRole;
    }

    /**
     * Rebuilds viewModel.matches from input according to screen type and sort type; with loadMore
     * true it keeps existing rows and, on most paths, only prepares the page's items, and only a
     * full rebuild ends in updateAdapter.
     */
    public void sortMatches(boolean scrollToTop,
                            List<MatchObject> input,
                            boolean loadMore,
                            boolean force) {

        // A full rebuild clears the rows and both filter flags, because each sorter sets the flags
        // again while filtering.
        if (!loadMore) {
            viewModel.matches.clear();
            viewModel.hasHiddenLeagues = false;
            viewModel.hasNonFavoriteMatches = false;
        }

        // sortType is read again here because sortMatches is also reached from observers after the
        // user may have changed the preference.
        viewModel.sortType = viewModel.getSortOrder();

        // The main screen falls back to league order until the user has changed the sort, and uses
        // it when sort 2 is chosen; other sort choices go through the branches below.
        if (viewModel.fromType == 4
                && (!viewModel.dataHolder.matchRepository
                .prefs
                .getBoolean("MatchesSortChangedByUser", false)
                || viewModel.sortType == 2)) {

            sortByLeague(input);

        } else { // sort type: 1 time, 2 leagues, 3 importance, 4 favourite teams, 6 followed leagues

            // Counts the items handled so far, starting at -1 so the first item gets 0; on a
            // load-more page only items 0 and 1 get the animate flag.
            int uniqueStatusDataGlobal = -1;

            // League-profile branch: rows are grouped by live_stu with role headers inside each
            // group, and load-more pages are merged onto existing role headers.
            if (viewModel.fromType == 2) {

                b.a("sortDataLeaguesWithRoleTitle");

                try {

                    List<MatchObject> cancelledMatches = new ArrayList<>();
                    List<MatchObject> healthRoleMatches = new ArrayList<>();
                    List<MatchObject> botRoleMatches = new ArrayList<>();
                    List<MatchObject> midRoleMatches = new ArrayList<>();
                    List<MatchObject> evenRoleMatches = new ArrayList<>();
                    List<MatchObject> newList = new ArrayList<>();

                    for (MatchObject matchObject : input) {

                        if (viewModel.fromType == 4) {
                            LeagueNotFollowingObject objectListed = new LeagueNotFollowingObject(
                                    Integer.parseInt(matchObject.getDep_id()),
                                    matchObject.getLive_dep(),
                                    matchObject.getLive_dep());

                            if (!viewModel.dataHolder.teamRepository
                                    .isLeagueNotFollowing(objectListed)) {
                                viewModel.hasHiddenLeagues = true;
                                continue;
                            }
                        }

                        // Every item starts without details; markRoleHeaders or the load-more loop
                        // below turns them on for header items.
                        uniqueStatusDataGlobal++;
                        matchObject.setDisplayDepDetails(false);

                        if (loadMore) {
                            if (uniqueStatusDataGlobal < 2) {
                                matchObject.setAnimate(true);
                            }
                            newList.add(matchObject);
                        } else {
                            // Full loads bucket by live_stu: 0 and 1 also count toward
                            // fetchedCountDone and fetchedCountNext, the offsets sent when
                            // requesting the next page; 2 and 5 share a bucket, and other values
                            // or unparsable text drop the item.
                            try {
                                int status = Integer.parseInt(matchObject.getLive_stu());
                                switch (status) {
                                    case 0:
                                        cancelledMatches.add(matchObject);
                                        viewModel.fetchedCountDone++;
                                        break;
                                    case 1:
                                        healthRoleMatches.add(matchObject);
                                        viewModel.fetchedCountNext++;
                                        break;
                                    case 2:
                                    case 5:
                                        botRoleMatches.add(matchObject);
                                        break;
                                    case 3:
                                        midRoleMatches.add(matchObject);
                                        break;
                                    case 4:
                                        evenRoleMatches.add(matchObject);
                                        break;
                                }
                            } catch (Exception e) {
                            }
                        }
                    }

                    // On a load-more page input is rewritten in place to the sorted, header-marked
                    // page, so the caller works with that list.
                    if (loadMore) {
                        input.clear();

                        if (!newList.isEmpty()) {
                            // The first item's live_stu picks the stream: 1 sorts normally and
                            // continues lastNextRole, 0 sorts with the inverse flag and continues
                            // lastDoneRole; any other value starts no header.
                            if (Integer.parseInt(newList.get(0).getLive_stu()) == 1) {
                                sortByStatus(newList, false);
                            } else if (Integer.parseInt(newList.get(0).getLive_stu()) == 0) {
                                sortByStatus(newList, true);
                            }
                            for (int j = 0; j < newList.size(); j++) {
                                String currentMatchRole = newList.get(j).getLive_role();
                                if (currentMatchRole == null) currentMatchRole = "";

                                boolean useNewHeader;

                                // The first item of a page opens a header only if its role differs
                                // from the last role shown for that stream. Example: lastNextRole
                                // "A" and a page starting with "A" continue without a new header.
                                if (j == 0) {

                                    if (Integer.parseInt(newList.get(0).getLive_stu()) == 1) {
                                        useNewHeader = !viewModel.lastNextRole.equals(currentMatchRole);
                                    } else if (Integer.parseInt(newList.get(0).getLive_stu()) == 0) {
                                        useNewHeader = !viewModel.lastDoneRole.equals(currentMatchRole);
                                    } else {
                                        useNewHeader = false;
                                    }

                                } else {
                                    // Later items compare with the previous page item, as in
                                    // markRoleHeaders.
                                    useNewHeader = !(newList.get(j - 1) != null
                                            && (newList.get(j - 1).getLive_role() == null ? "" :
                                            newList.get(j - 1).getLive_role())
                                            .equals(currentMatchRole));
                                }

                                if (useNewHeader) {
                                    newList.get(j).setDisplayDepDetails(true);
                                    newList.get(j).setHeader_type(3);

                                    // The stored role for the stream is updated whenever a header
                                    // starts, so the next page compares against the last header.
                                    if (Integer.parseInt(newList.get(0).getLive_stu()) == 1) {
                                        viewModel.lastNextRole = currentMatchRole;
                                    } else if (Integer.parseInt(newList.get(0).getLive_stu()) == 0) {
                                        viewModel.lastDoneRole = currentMatchRole;
                                    }
                                } else {
                                    newList.get(j).setDisplayDepDetails(false);
                                }
                            }
                            input.addAll(newList);
                        }
                    } else {
                        // Each bucket is sorted by time, only status 0 with the inverse flag;
                        // sortByStatus applies that flag only off the main screen.
                        sortByStatus(cancelledMatches, true);
                        sortByStatus(botRoleMatches, false);
                        sortByStatus(healthRoleMatches, false);
                        sortByStatus(midRoleMatches, false);
                        sortByStatus(evenRoleMatches, false);

                        // Sections are appended in a fixed order: 2/5, then 1, then 3, then 0,
                        // then 4, each after a header row of types 1, 2, 4, 3 and 5.
                        if (!botRoleMatches.isEmpty()) {
                            markRoleHeaders(botRoleMatches);
                            viewModel.matches.add(new MatchObject(1));
                            viewModel.matches.addAll(botRoleMatches);
                            botRoleMatches.clear();
                        }

                        // Set once a null slot is placed in the status-1 section, so the status-0
                        // section does not get a second one.
                        boolean standardPositionBroken = false;

                        if (!healthRoleMatches.isEmpty()) {

                            // lastNextRole seeds header decisions for the first load-more page of
                            // this stream.
                            String lastRoleData = markRoleHeaders(healthRoleMatches);

                            viewModel.matches.add(new MatchObject(2));

                            viewModel.lastNextRole = lastRoleData;

                            updateHasMore();

                            // With hasMore, a null entry goes at index 4 of the section, or at its
                            // end when shorter. Example: 7 items become 8 with the fifth null; 3
                            // items become 4 with a null last; a section already ending in null is
                            // left alone.
                            if (viewModel.hasMore) {
                                try {
                                    if (!healthRoleMatches.isEmpty()) {
                                        if (healthRoleMatches.size() >= 5 && healthRoleMatches.get(4) != null) {
                                            healthRoleMatches.add(4, null);
                                            standardPositionBroken = true;
                                        } else if (healthRoleMatches.size() < 5 && healthRoleMatches.get(healthRoleMatches.size() - 1) != null) {
                                            healthRoleMatches.add(healthRoleMatches.size(), null);
                                            standardPositionBroken = true;
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }

                            // The section is appended, and lastNextIndex records its last row so
                            // the placeholder and later pages attach right after it.
                            insertMatchesAtSecond(viewModel.matches.size(), healthRoleMatches);

                            viewModel.lastNextIndex = viewModel.matches.size() - 1;
                            // Adds row type 7 after the section only when hasMoreComing is true,
                            // and removes any earlier one either way.
                            replaceHeaderItem(7,
                                    viewModel.hasMoreComing,
                                    viewModel.lastNextIndex + 1);

                            healthRoleMatches.clear();
                        }

                        if (!midRoleMatches.isEmpty()) {
                            markRoleHeaders(midRoleMatches);
                            viewModel.matches.add(new MatchObject(4));
                            viewModel.matches.addAll(midRoleMatches);
                            midRoleMatches.clear();
                        }

                        // The status-0 section mirrors the status-1 one, with lastDoneRole,
                        // lastDoneIndex and placeholder type 8 tied to hasMoreFinished.
                        if (!cancelledMatches.isEmpty()) {

                            String lastRoleData = markRoleHeaders(cancelledMatches);

                            viewModel.matches.add(new MatchObject(3));

                            viewModel.lastDoneRole = lastRoleData;

                            // The null slot goes here only when the status-1 section did not
                            // receive one.
                            if (!standardPositionBroken) {
                                updateHasMore();

                                if (viewModel.hasMore) {
                                    try {
                                        if (!cancelledMatches.isEmpty()) {
                                            if (cancelledMatches.size() >= 5 && cancelledMatches.get(4) != null) {
                                                cancelledMatches.add(4, null);
                                            } else if (cancelledMatches.size() < 5 && cancelledMatches.get(cancelledMatches.size() - 1) != null) {
                                                cancelledMatches.add(cancelledMatches.size(), null);
                                            }
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }

                            insertMatchesAtFirst(viewModel.matches.size(), cancelledMatches);

                            viewModel.lastDoneIndex = viewModel.matches.size() - 1;
                            replaceHeaderItem(8,
                                    viewModel.hasMoreFinished,
                                    viewModel.lastDoneIndex + 1);

                            cancelledMatches.clear();
                        }

                        if (!evenRoleMatches.isEmpty()) {
                            markRoleHeaders(evenRoleMatches);
                            viewModel.matches.add(new MatchObject(5));
                            viewModel.matches.addAll(evenRoleMatches);
                            evenRoleMatches.clear();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Main screen with a sort other than time: 2 league, 3 importance, 4 favourite
                // teams, 6 followed leagues; any other value falls back to league order.
                if (viewModel.fromType == 4 && viewModel.sortType != 1) {

                    if (viewModel.sortType == 2) {
                        b.a("sortDataLeagues");
                        sortByLeague(input);
                    } else if (viewModel.sortType == 3) {
                        b.a("sortDataImportance");
                        sortByImportance(input);
                    } else if (viewModel.sortType == 4) {
                        b.a("sortDataFavorite");
                        try {
                            // Keeps matches where either team is a favourite and flags that others
                            // were removed, so updateAdapter can show the no-favourites text; an
                            // id that does not parse ends the filter and nothing is added.
                            List<MatchObject> filteredInput = new ArrayList<>();
                            for (MatchObject item : input) {
                                item.setDisplayDepDetails(false);
                                if (viewModel.dataHolder.teamRepository.isTeamFavorite(Integer.parseInt(item.getTeam_id_a()))
                                        || viewModel.dataHolder.teamRepository.isTeamFavorite(Integer.parseInt(item.getTeam_id_b()))) {
                                    filteredInput.add(item);
                                } else {
                                    viewModel.hasNonFavoriteMatches = true;
                                }
                            }
                            sortByLeague(filteredInput);
                        } catch (Exception exception) {
                        }
                    } else if (viewModel.sortType == 6) {
                        b.a("sortDataFavorite");
                        try {
                            // Keeps matches whose live_imp is not 2 and for which
                            // isLeagueNotFollowing returns true, then orders them by league.
                            List<MatchObject> filteredInput = new ArrayList<>();
                            for (MatchObject item : input) {
                                if (Integer.parseInt(item.getLive_imp()) != 2 && viewModel.dataHolder.teamRepository.isLeagueNotFollowing(
                                        new LeagueNotFollowingObject(
                                                Integer.parseInt(item.getDep_id()),
                                                item.getLive_dep(),
                                                item.getLive_dep())
                                )) {
                                    item.setDisplayDepDetails(false);
                                    filteredInput.add(item);
                                }
                            }

                            sortByLeague(filteredInput);
                        } catch (Exception exception) {
                        }
                    } else {
                        sortByLeague(input);
                    }

                } else {
                    // Time order: used for team and player screens and for the main screen with
                    // sort 1; unlike the league-profile branch, status 1 and 4 go to list_mid and
                    // list_health.
                    b.a("sortDataTime");

                    // Empty input leaves matches empty, so updateAdapter shows the empty state.
                    if (!input.isEmpty()) {

                        List<MatchObject> list_cancelled = new ArrayList<>();
                        List<MatchObject> list_health = new ArrayList<>();
                        List<MatchObject> list_mid = new ArrayList<>();
                        List<MatchObject> list_even = new ArrayList<>();
                        List<MatchObject> list_bot = new ArrayList<>();

                        for (MatchObject item : input) {
                            uniqueStatusDataGlobal++;
                            item.setDisplayDepDetails(false);

                            // On a load-more page only the first two items get the animate flag;
                            // no rows are added to matches in this branch when loadMore is true.
                            if (loadMore) {
                                if (uniqueStatusDataGlobal < 2) {
                                    item.setAnimate(true);
                                }
                            }

                            // On the main screen a match is skipped when isLeagueNotFollowing
                            // returns false, and hasHiddenLeagues records it for the empty-state
                            // text.
                            if (viewModel.fromType == 4) {
                                LeagueNotFollowingObject objectListed = new LeagueNotFollowingObject(
                                        Integer.parseInt(item.getDep_id()),
                                        item.getLive_dep(),
                                        item.getLive_dep());

                                if (!viewModel.dataHolder.teamRepository
                                        .isLeagueNotFollowing(objectListed)) {
                                    viewModel.hasHiddenLeagues = true;
                                    continue;
                                }
                            }

                            // Team and player screens show league details on every row, because
                            // their rows mix leagues without league headers.
                            if (viewModel.fromType == 1
                                    || viewModel.fromType == 3) {
                                item.setDisplayDepDetails(true);
                            }

                            if (!loadMore) {

                                try {
                                    // Same status buckets and counters as the league-profile
                                    // branch, except status 1 goes to list_mid, status 3 to
                                    // list_even and status 4 to list_health.
                                    int status = Integer.parseInt(item.getLive_stu());
                                    switch (status) {
                                        case 0:
                                            list_cancelled.add(item);
                                            viewModel.fetchedCountDone++;
                                            break;
                                        case 1:
                                            list_mid.add(item);
                                            viewModel.fetchedCountNext++;
                                            break;
                                        case 2:
                                        case 5:
                                            list_bot.add(item);
                                            break;
                                        case 3:
                                            list_even.add(item);
                                            break;
                                        case 4:
                                            list_health.add(item);
                                            break;
                                    }
                                } catch (Exception e) {
                                }
                            }
                        }

                        // Each bucket is sorted before the null slot is placed, so the slot lands
                        // at a fixed position in the sorted order.
                        sortByStatus(list_cancelled, true);
                        sortByStatus(list_bot, false);
                        sortByStatus(list_mid, false);
                        sortByStatus(list_even, false);
                        sortByStatus(list_health, false);

                        boolean standardPositionBroken = false;

                        if (!loadMore) {
                            updateHasMore();

                            // Null slot rule as above, first tried on list_mid; only if it did not
                            // get one, list_cancelled gets one and the adapter's hasAds flag is
                            // set, which throws inside the try when no adapter exists yet.
                            if (viewModel.hasMore) {
                                try {
                                    if (!list_mid.isEmpty()) {
                                        if (list_mid.size() >= 5 && list_mid.get(4) != null) {
                                            list_mid.add(4, null);
                                            standardPositionBroken = true;
                                        } else if (list_mid.size() < 5 && list_mid.get(list_mid.size() - 1) != null) {
                                            list_mid.add(list_mid.size(), null);
                                            standardPositionBroken = true;
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }

                            if (!standardPositionBroken && viewModel.hasMore) {
                                try {
                                    if (!list_cancelled.isEmpty()) {
                                        if (list_cancelled.size() >= 5 && list_cancelled.get(4) != null) {
                                            list_cancelled.add(4, null);
                                            viewModel.matchRepository.hasAds = true;
                                        } else if (list_cancelled.size() < 5 && list_cancelled.get(list_cancelled.size() - 1) != null) {
                                            list_cancelled.add(list_cancelled.size(), null);
                                            viewModel.matchRepository.hasAds = true;
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }

                            // Section order: 2/5 under header 1, then 1 under header 2 with
                            // placeholder 7 after it.
                            if (!list_bot.isEmpty()) {
                                viewModel.matches.add(new MatchObject(1));
                                viewModel.matches.addAll(list_bot);
                            }

                            if (!list_mid.isEmpty()) {
                                viewModel.matches.add(new MatchObject(2));
                                insertMatchesAtSecond(viewModel.matches.size(), list_mid);
                                viewModel.lastNextIndex = viewModel.matches.size() - 1;
                                replaceHeaderItem(7,
                                        viewModel.hasMoreComing,
                                        viewModel.lastNextIndex + 1);
                            }

                            // The main screen puts status 0 with placeholder 8 before status 3;
                            // other screens put status 3 before status 0.
                            if (viewModel.fromType == 4) {
                                if (!list_cancelled.isEmpty()) {
                                    viewModel.matches.add(new MatchObject(3));
                                    insertMatchesAtFirst(viewModel.matches.size(), list_cancelled);
                                    viewModel.lastDoneIndex = viewModel.matches.size() - 1;
                                    replaceHeaderItem(8,
                                            viewModel.hasMoreFinished,
                                            viewModel.lastDoneIndex + 1);
                                }

                                if (!list_even.isEmpty()) {
                                    viewModel.matches.add(new MatchObject(4));
                                    insertMatchesAtFirst(viewModel.matches.size(), list_even);
                                }
                            } else {
                                if (!list_even.isEmpty()) {
                                    viewModel.matches.add(new MatchObject(4));
                                    insertMatchesAtFirst(viewModel.matches.size(), list_even);
                                }

                                if (!list_cancelled.isEmpty()) {
                                    viewModel.matches.add(new MatchObject(3));
                                    insertMatchesAtFirst(viewModel.matches.size(), list_cancelled);
                                    viewModel.lastDoneIndex = viewModel.matches.size() - 1;
                                    replaceHeaderItem(8,
                                            viewModel.hasMoreFinished,
                                            viewModel.lastDoneIndex + 1);
                                }
                            }

                            // Status 4 always comes last, under header 5.
                            if (!list_health.isEmpty()) {
                                viewModel.matches.add(new MatchObject(5));
                                insertMatchesAtFirst(viewModel.matches.size(), list_health);
                            }

                            // Clearing the buckets after the copy changes nothing in matches,
                            // since addAll copied the references.
                            list_bot.clear();
                            list_mid.clear();
                            list_cancelled.clear();
                            list_even.clear();
                            list_health.clear();
                        }
                    }
                }
            }
        }

        // Only a full rebuild refreshes the adapter, passing hasMore as its flag; load-more
        // callers apply their page themselves.
        if (!loadMore) {
            updateAdapter(viewModel.hasMore, scrollToTop,
                    0, 0, force);
        }
    }

    /**
     * Orders the main screen's matches by importance: filters hidden leagues, sorts each status
     * bucket by time, then splits all of them into importance buckets and appends the buckets in
     * treeMap order with a header on each bucket's first item.
     */
    public final void sortByImportance(List<MatchObject> input) {

        try {

            // Key order comes from DescendingIntComparator; there are only ever keys 0 and 1.
            TreeMap<Integer, List<MatchObject>> treeMap = new TreeMap<>(DescendingIntComparator.INSTANCE);

            List<MatchObject> list_cancelled = new ArrayList<>();
            List<MatchObject> list_health = new ArrayList<>();
            List<MatchObject> list_mid = new ArrayList<>();
            List<MatchObject> list_even = new ArrayList<>();
            List<MatchObject> list_bot = new ArrayList<>();

            // Hidden leagues are skipped here too, so an importance-sorted list keeps the same
            // filtering as the other sorts.
            for (MatchObject item : input) {

                if (viewModel.fromType == 4) {
                    LeagueNotFollowingObject objectListed = new LeagueNotFollowingObject(
                            Integer.parseInt(item.getDep_id()),
                            item.getLive_dep(),
                            item.getLive_dep());

                    if (!viewModel.dataHolder.teamRepository
                            .isLeagueNotFollowing(objectListed)) {
                        viewModel.hasHiddenLeagues = true;
                        continue;
                    }
                }

                item.setDisplayDepDetails(false);

                try {
                    int status = Integer.parseInt(item.getLive_stu());
                    switch (status) {
                        case 0:
                            list_cancelled.add(item);
                            break;
                        case 1:
                            list_mid.add(item);
                            break;
                        case 2:
                        case 5:
                            list_bot.add(item);
                            break;
                        case 3:
                            list_even.add(item);
                            break;
                        case 4:
                            list_health.add(item);
                            break;
                    }
                } catch (Exception e) {
                }
            }

            sortByStatus(list_cancelled, true);
            sortByStatus(list_bot, false);
            sortByStatus(list_mid, false);
            sortByStatus(list_even, false);
            sortByStatus(list_health, false);

            // Feeding buckets in the order 2/5, 1, 0, 3, 4 means each importance bucket keeps that
            // status order, time-sorted within each status.
            groupByImportance(list_bot, treeMap);
            groupByImportance(list_mid, treeMap);
            groupByImportance(list_cancelled, treeMap);
            groupByImportance(list_even, treeMap);
            groupByImportance(list_health, treeMap);

            // The first item of each bucket shows details with header_type 1 for live_imp 1 and 2
            // otherwise; parse failures count as 0 and get type 2.
            for (Integer key : treeMap.keySet()) {
                List<MatchObject> temp = treeMap.get(key);
                if (!temp.isEmpty() && temp.get(0) != null) {
                    int imp = 0;
                    temp.get(0).setDisplayDepDetails(true);
                    try {
                        imp = Integer.parseInt(temp.get(0).getLive_imp());
                    } catch (Exception e) {
                    }
                    if (imp == 1) {
                        temp.get(0).setHeader_type(1);
                    } else {
                        temp.get(0).setHeader_type(2);
                    }
                }
                viewModel.matches.addAll(temp);
            }

            updateHasMore();

            // Same null-slot rule as the sections, applied to the whole list: index 4, or the end
            // when fewer than 5 rows.
            if (viewModel.hasMore
                    && !viewModel.matches.isEmpty()) {
                if (viewModel.matches.size() >= 5 && viewModel.matches.get(4) != null) {
                    viewModel.matches.add(4, null);
                } else if (viewModel.matches.size() < 5 && viewModel.matches.get(viewModel.matches.size() - 1) != null) {
                    viewModel.matches.add(viewModel.matches.size(), null);
                }
            }

            list_cancelled.clear();
            list_bot.clear();
            list_mid.clear();
            list_even.clear();
            list_health.clear();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Orders matches by league: filters hidden leagues, time-sorts each status bucket, groups by
     * dep_id, then appends leagues with a stored order first and the rest after, each with a
     * header on its first item.
     */
    public final void sortByLeague(List<MatchObject> input) {
        try {

            List<MatchObject> list_cancelled = new ArrayList<>();
            List<MatchObject> list_health = new ArrayList<>();
            List<MatchObject> list_mid = new ArrayList<>();
            List<MatchObject> list_even = new ArrayList<>();
            List<MatchObject> list_bot = new ArrayList<>();
            HashMap<Integer, Integer> treeMap = new HashMap<>();
            HashMap<Integer, List<MatchObject>> comparator = new HashMap<>();

            // The stored order numbers per league; null is allowed and means no league is placed
            // first.
            HashMap<Integer, Integer> orderDepartments =
                    viewModel.dataHolder.matchRepository.getLeaguesOrders();

            // Hidden-league filtering happens only on the main screen; other screens keep every
            // match.
            for (MatchObject item : input) {

                if (viewModel.fromType == 4) {
                    LeagueNotFollowingObject objectListed = new LeagueNotFollowingObject(
                            Integer.parseInt(item.getDep_id()),
                            item.getLive_dep(),
                            item.getLive_dep());

                    if (!viewModel.dataHolder.teamRepository
                            .isLeagueNotFollowing(objectListed)) {
                        viewModel.hasHiddenLeagues = true;
                        continue;
                    }
                }

                item.setDisplayDepDetails(false);

                try {
                    int status = Integer.parseInt(item.getLive_stu());
                    switch (status) {
                        case 0:
                            list_cancelled.add(item);
                            break;
                        case 1:
                            list_mid.add(item);
                            break;
                        case 2:
                        case 5:
                            list_bot.add(item);
                            break;
                        case 3:
                            list_even.add(item);
                            break;
                        case 4:
                            list_health.add(item);
                            break;
                    }
                } catch (Exception e) {
                }

            }

            // Within a league, rows follow the order in which buckets are grouped below: 2/5, 1,
            // 0, 3, 4, each time-sorted.
            sortByStatus(list_cancelled, true);
            sortByStatus(list_bot, false);
            sortByStatus(list_mid, false);
            sortByStatus(list_even, false);
            sortByStatus(list_health, false);

            groupByDepartment(list_bot, treeMap, comparator, orderDepartments);
            groupByDepartment(list_mid, treeMap, comparator, orderDepartments);
            groupByDepartment(list_cancelled, treeMap, comparator, orderDepartments);
            groupByDepartment(list_even, treeMap, comparator, orderDepartments);
            groupByDepartment(list_health, treeMap, comparator, orderDepartments);

            // leagues with a stored order come first, in that order
            if (!treeMap.isEmpty()) {

                // Sorting the order numbers ascending gives the display order. Example: orders 3
                // and 1 mapped to leagues 7 and 9 put league 9 first.
                List<Integer> order = new ArrayList<>(treeMap.keySet());
                Collections.sort(order);

                for (Integer item : order) {
                    // Removing each ordered league from comparator keeps it from being added again
                    // with the remaining leagues.
                    List<MatchObject> depMatches = comparator.remove(treeMap.get(item));
                    if (!depMatches.isEmpty() && depMatches.get(0) != null) {
                        depMatches.get(0).setDisplayDepDetails(true);
                        depMatches.get(0).setHeader_type(0);
                    }
                    viewModel.matches.addAll(depMatches);
                }

            }

            // Remaining leagues are put in a list and ordered with MatchesEntryComparator, since a
            // HashMap keeps no useful order.
            List<Map.Entry<Integer, List<MatchObject>>> treeMapAsList =
                    new ArrayList<>(comparator.entrySet());

            Collections.sort(treeMapAsList,
                    MatchesEntryComparator.INSTANCE);

            for (Map.Entry<Integer, List<MatchObject>> item : treeMapAsList) {
                List<MatchObject> temp = item.getValue();
                if (!temp.isEmpty() && temp.get(0) != null) {
                    temp.get(0).setDisplayDepDetails(true);
                    temp.get(0).setHeader_type(0);
                }
                viewModel.matches.addAll(temp);
            }

            // hasMore decides the null slot, as in sortByImportance.
            updateHasMore();

            if (viewModel.hasMore
                    && !viewModel.matches.isEmpty()) {
                if (viewModel.matches.size() >= 5 && viewModel.matches.get(4) != null) {
                    viewModel.matches.add(4, null);
                } else if (viewModel.matches.size() < 5 && viewModel.matches.get(viewModel.matches.size() - 1) != null) {
                    viewModel.matches.add(viewModel.matches.size(), null);
                }
            }

            list_cancelled.clear();
            list_bot.clear();
            list_mid.clear();
            list_even.clear();
            list_health.clear();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sorts one bucket in place with MatchTimeComparator2; the inverse flag reaches the comparator
     * only off the main screen.
     */
    public final void sortByStatus(List<MatchObject> input, boolean inverse) {

        boolean useInverse = inverse && viewModel.fromType != 4;

        // Collections.sort is stable, so matches the comparator treats as equal keep their
        // incoming order.
        Collections.sort(input, new MatchTimeComparator2(this, useInverse));

    }

    /**
     * Rebuilds the list from allMatches showing only one status group, or all groups for type 100,
     * then refreshes the adapter and starts the delayed capture; an empty result restores the
     * previous rows and shows a toast.
     */
    public void showWithAds(
            byte type,
            final View anchorView,
            final View attachView,
            final int duration) {

        SortHolder sortHolder = new SortHolder(this, anchorView, attachView, duration);

        // The previous rows are copied before clearing, so an empty filter result can put them
        // back.
        List<MatchObject> previous = new ArrayList<>(viewModel.matches);
        viewModel.matches.clear();
        // Works from allMatches, the last full response, so it needs no request and does not
        // depend on the current rows.
        List<MatchObject> matchListToSort = viewModel.allMatches;

        List<MatchObject> list_cancelled = new ArrayList<>();
        List<MatchObject> list_health = new ArrayList<>();
        List<MatchObject> list_mid = new ArrayList<>();
        List<MatchObject> list_even = new ArrayList<>();
        List<MatchObject> list_bot = new ArrayList<>();

        b.a("WITHOUTADSBYTE: " + type);

        for (MatchObject item : matchListToSort) {

            item.setDisplayDepDetails(false);

            if (viewModel.fromType == 4) {
                LeagueNotFollowingObject objectListed = new LeagueNotFollowingObject(
                        Integer.parseInt(item.getDep_id()),
                        item.getLive_dep(),
                        item.getLive_dep());

                if (!viewModel.dataHolder.teamRepository
                        .isLeagueNotFollowing(objectListed)) {
                    viewModel.hasHiddenLeagues = true;
                    continue;
                }
            }

            if (viewModel.fromType == 1
                    || viewModel.fromType == 3) {
                item.setDisplayDepDetails(true);
            }

            // type selects the statuses kept: 0 keeps status 0, 1 keeps status 1, 2 keeps statuses
            // 2 and 5, and 100 keeps all; statuses 3 and 4 appear only with 100.
            try {
                int status = Integer.parseInt(item.getLive_stu());
                switch (status) {
                    case 0:
                        if (type == 0 || type == 100) {
                            list_cancelled.add(item);
                        }
                        break;
                    case 1:
                        if (type == 1 || type == 100) {
                            list_mid.add(item);
                        }
                        break;
                    case 2:
                    case 5:
                        if (type == 2 || type == 100) {
                            list_bot.add(item);
                        }
                        break;
                    case 3:
                        if (type == 100) {
                            list_even.add(item);
                        }
                        break;
                    case 4:
                        if (type == 100) {
                            list_health.add(item);
                        }
                        break;
                }
            } catch (Exception e) {
            }

        }

        sortByStatus(list_cancelled, true);
        sortByStatus(list_bot, false);
        sortByStatus(list_mid, false);
        sortByStatus(list_even, false);
        sortByStatus(list_health, false);

        if (!list_bot.isEmpty()) {
            viewModel.matches.add(new MatchObject(1));
            viewModel.matches.addAll(list_bot);
        }
        if (!list_mid.isEmpty()) {
            // After sortByStatus, status-1 rows are sorted again with MatchTimeComparator, and
            // that last sort sets their final order.
            Collections.sort(list_mid, new MatchTimeComparator(this));
            viewModel.matches.add(new MatchObject(2));
            viewModel.matches.addAll(list_mid);
        }
        if (!list_cancelled.isEmpty()) {
            viewModel.matches.add(new MatchObject(3));
            viewModel.matches.addAll(list_cancelled);
        }
        if (!list_even.isEmpty()) {
            viewModel.matches.add(new MatchObject(4));
            viewModel.matches.addAll(list_even);
        }
        if (!list_health.isEmpty()) {
            viewModel.matches.add(new MatchObject(5));
            viewModel.matches.addAll(list_health);
        }

        list_bot.clear();
        list_mid.clear();
        list_cancelled.clear();
        list_even.clear();
        list_health.clear();

        // Nothing kept means the previous rows go back without an adapter refresh, so the screen
        // still matches them.
        boolean hasMatches = !viewModel.matches.isEmpty();

        if (!hasMatches) {
            viewModel.matches.addAll(previous);
            previous.clear();
        } else {
            // A non-empty result refreshes the whole adapter without the hasMore flag, scrolling
            // or force, then invalidates the views so item decorations redraw.
            updateAdapter(false, false, 0, 0, false);
            try {
                this.recyclerView.invalidateItemDecorations();
                this.recyclerView.invalidate();
                this.swipeRefresh.invalidate();
            } catch (Exception exception) {
            }
        }

        // The toast or capture runs only while attached to an activity; the capture receives the
        // anchor, attach view and duration given by the caller.
        if (getActivity() != null) {
            if (!hasMatches) {
                ToastHelper.showToast(getContext(), getResources().getString(R.string.no_matches_leaguematchfragment), 1);
            } else {
                popupHelper.startDelayedCapture(getActivity(), anchorView, attachView,
                        true, this.recyclerView, 0, 0,
                        true, duration);
            }
        }

    }

    /**
     * Reloads the child news fragment registered under NewsActivity.TAG followed by "true"; a
     * missing or different fragment throws to the caller.
     */
    public final void refreshNews() {
        ((NewsActivity)
                getChildFragmentManager().findFragmentByTag(NewsActivity.TAG +
                        true))
                .fetchData(true, true);
    }

    /**
     * Only the main screen can ask for a reload on resume, and only when MainActivity reports this
     * fragment's tag on top; every other screen type, and any failure, gives false.
     */
    @Override
    public boolean shouldUpdateDataInResume2() {

        boolean isOnTop = false;

        try {
            if (viewModel.fromType == 4) {
                isOnTop = ((MainActivity) getActivity()).isFragmentOnTop(TAG + viewModel.fromType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isOnTop;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b.a("MatchesFragment: onCreate");
    }

    @Override
    public void onConnectionRestored() {

    }

    /**
     * Inflates the layout once and returns the same root on later calls, so the bound views and
     * their state survive view recreation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        b.a("MatchesFragment: onCreateView");

        if (rootView == null) {
            isFirstInflate = true;
            rootView = inflater.inflate(R.layout.fragment_match_list, container, false);
        } else {
            isFirstInflate = false;
        }

        return rootView;
    }

    /**
     * Stops the scheduler and dismisses any snack bar; each step is guarded because either may not
     * have been set up.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        b.a("MatchesFragment: onDestroy");
        try {
            itemDecorator.stop();
        } catch (Exception e) {

        }
        try {
            retryConnectionHelperWithSnackBar.dismissSnackbar();
        } catch (Exception e) {

        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        b.a("MatchesFragment: onDetach");
    }

    /**
     * Stops the shimmer animation while paused; onResume starts it again if the shimmer is still
     * visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            shimmerContainer.stopShimmer();
        } catch (Exception e) {
        }

    }

    /**
     * Restarts the scheduler only when an adapter exists, and the shimmer only if the loading
     * state is still showing.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            b.a("MatchesFragment: onResume");
            try {
                if (viewModel.matchRepository != null) {
                    itemDecorator.start(viewModel.matchRepository);
                }
            } catch (Exception exception) {
            }
            if (shimmerContainer.getVisibility() == View.VISIBLE) {
                shimmerContainer.startShimmer();
            }

        } catch (Exception e) {
        }
    }

    /**
     * Dismisses the retry snack bar so it does not stay after the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            retryConnectionHelperWithSnackBar.dismissSnackbar();
        } catch (Exception e) {
        }
        b.a("MatchesFragment: onStop");
    }

    /**
     * Copies the arguments into the view model each time the view is created, so a reused fragment
     * picks up arguments newInstance set again.
     */
    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        b.a("MatchesFragment: onViewCreated");

        if (getContext() == null) return;

        try {

            // Each key is read only if present, so missing keys keep the view model's earlier
            // values.
            if (getArguments().containsKey("extra_matches_current_date")) {
                viewModel.currentDate = getArguments().getString("extra_matches_current_date", "");
            }
            if (getArguments().containsKey("extra_matches_from_type")) {
                viewModel.fromType = getArguments().getInt("extra_matches_from_type", 0);
            }

            if (getArguments().containsKey("extra_matches_item_id")) {
                viewModel.itemId = getArguments().getString("extra_matches_item_id", "");
            }

            if (getArguments().containsKey("extra_matches_has_standing")) {
                viewModel.hasStanding = getArguments().getBoolean("extra_matches_has_standing", false);
            }

            if (getArguments().containsKey("extra_matches_")) {
                viewModel.hasLeagueImportant = getArguments().getBoolean("extra_matches_", false);
            }

        } catch (Exception e) {
        }

        // On the main screen the parent's shimmer is hidden as soon as this fragment has a view.
        try {
            if (viewModel.fromType == 4) {
                ((MainFragment) getParentFragmentManager().findFragmentByTag(MainFragment.TAG))
                        .hideShimmer();
            }
        } catch (Exception e) {

        }

        // A fresh layout is bound by MatchesViewInitializer after 250 ms; a reused layout is
        // already bound, so the initial load is only marked done.
        if (isFirstInflate) {
            new Handler().postDelayed(new MatchesViewInitializer(this), 250);
        } else {
            initialLoadDone = true;
            b.a("InitRecyclerViewInMatches2");
        }

    }

    /**
     * Created once per fragment through the base class's factory; ViewModelProvider returns the
     * same instance from this fragment's store on later calls.
     */
    @Override
    public ViewModel createViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, factory).get(MatchListViewModel.class);
        }
        return viewModel;
    }

}
