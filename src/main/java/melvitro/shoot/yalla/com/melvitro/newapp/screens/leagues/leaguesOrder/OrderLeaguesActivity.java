/*
 * Shows the user's leagues in a reorderable list for one of two page types read from the fragment
 * arguments, and fills it from a network call chosen by that type. refreshData starts the request
 * and observes a fresh LiveData held in the view model's leaguePrefs. showLeagues then applies any
 * saved league order, builds or reuses the adapter kept in the view model, and swaps the shimmer
 * placeholder for the list. The fragment listens on the default EventBus from onResume until
 * onDestroy, so an order change posted for the other page type redraws this list. Views and
 * selectedIndex are set in onViewCreated, and both refreshData and showLeagues read them.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

import com.bumptech.glide.Glide;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;

import melvitro.shoot.yalla.com.melvitro.newapp.R;
import app.ui.base.BaseFragment;
import app.glide.api.GlideRequests;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderLeagueObject;
import app.firebase.ApiRepository;
import app.firebase.BestTeamsResponseCallback;
import app.viewmodel.LeagueOrderSaveViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import app.content.LocaleManager;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageEventUpdateLeaguesOrder;
import app.feed.items.ModelHolder;
import leagues.order.ui.*;

/**
 * A fragment despite its name; factory, adsHelper, overlayView, adContainer and useSnackBar are
 * inherited fields, not declared here.
 */
public class OrderLeaguesActivity extends BaseFragment {

    public static final String TAG = OrderLeaguesActivity.class.getSimpleName();
    public RecyclerView recyclerView;
    public ShimmerFrameLayout shimmerLayout;

    /**
     * Its isArabic() decides the spinner frame's visibility, and it is passed on to the adapter.
     */
    public LocaleManager leagueSource;

    /**
     * Also holds the adapter (preferenceStore) and selectedIndex, so both outlive a single view.
     */
    public LeagueOrderSaveViewModel viewModel;
    public FrameLayout infoButtonLayout;
    public FrameLayout sortButtonLayout;
    public AppCompatEditText searchEditText;
    public TextView titleText;
    public ConstraintLayout noteLayout;
    public ImageButton noteCloseButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_leagues, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // With no context there is nothing to bind, so the method ends here.
        if (getContext() == null) return;
        FrameLayout contentLayout = view.findViewById(R.id.spinner_frame);
        recyclerView = view.findViewById(R.id.recycler_leagues_order);
        shimmerLayout = view.findViewById(R.id.shimmer_default_foryou);
        overlayView = view.findViewById(R.id.main_loading_overlay);
        sortButtonLayout = (FrameLayout) view.findViewById(R.id.linear_sort_button);
        infoButtonLayout = (FrameLayout) view.findViewById(R.id.linear_show_button);
        searchEditText = (AppCompatEditText) view.findViewById(R.id.ed_search_league);
        titleText = (TextView) view.findViewById(R.id.tv_header_title);
        noteLayout = (ConstraintLayout) view.findViewById(R.id.constraint_note);
        noteCloseButton = (ImageButton) view.findViewById(R.id.img_btn_close_note);
        // A failed ad view lookup is ignored and leaves adContainer as it was.
        try {
            adContainer = view.findViewById(R.id.admob_adview);
        } catch (Exception tt) {
        }

        // The frame with id spinner_frame is shown only for Arabic.
        if (leagueSource.isArabic()) {
            contentLayout.setVisibility(View.VISIBLE);
        } else {
            contentLayout.setVisibility(View.GONE);
        }

        if (getActivity() != null) ((MainActivity) getActivity()).setupShimmer(shimmerLayout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Page type from the arguments: 12 selects the standings title here and the standings
        // request in refreshData; any other value selects the followed title and the players
        // request.
        viewModel.selectedIndex = getArguments().getInt("extra_order_page_type");
        if (viewModel.selectedIndex == 12) {
            titleText.setText(getResources().getString(R.string.leagues_standings));
        } else {
            titleText.setText(getResources().getString(R.string.leagues_followed));
        }

        // The note is shown until the displayOrderLeagueNote preference is false, and defaults to
        // shown; the close button gets its listener only when the note is visible.
        try {
            if (viewModel.leaguePrefs.prefs.prefs.getBoolean("displayOrderLeagueNote", true)) {
                noteLayout.setVisibility(View.VISIBLE);
                noteCloseButton.setOnClickListener(new RetryClickListener(this));
            } else {
                noteLayout.setVisibility(View.GONE);
            }
        } catch (Exception tt) {
        }

        // Search text changes and clicks on both header buttons go to listener classes that each
        // hold this fragment.
        searchEditText.addTextChangedListener(new LeagueSearchWatcher(this));
        sortButtonLayout.setOnClickListener(new BackClickListener(this));
        infoButtonLayout.setOnClickListener(new SortDialogListener(this));


        // super runs last, after selectedIndex and every view field are set.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        // EventBus throws if the same subscriber registers twice, so the check keeps repeated
        // resumes harmless; unregistering waits until onDestroy, so events also arrive while
        // paused.
        try {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onDestroyView() {
        // The adapter holds this view's activity, context and lifecycle owner, so a later view
        // builds its own.
        if (viewModel != null)
            viewModel.preferenceStore = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        Timber.d("onDestroy");
    }

    /**
     * Delivered on the main thread, so showLeagues may touch views directly. Only an event for a
     * different page type redraws, and its list goes in with false so the stored order is applied.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventUpdateLeaguesOrder event) {
        try {
            if (event.orderType != viewModel.selectedIndex) {
                showLeagues(event.allDeps, false);
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Reorders leagues in place when a saved order exists and getOrderLeagues is false, then shows
     * them. The caller's list is cleared and refilled, and that same list object becomes the
     * adapter's data. Any exception is printed, and the list may then stay hidden.
     */
    public final void showLeagues(List<OrderLeagueObject> leagues, boolean getOrderLeagues) {
        Timber.d("SSSSSSSSSSSIIIIII: " + leagues.size());
        try {
            HashMap<Integer, Integer> storedOrder = viewModel.leaguePrefs.prefs.getLeaguesOrders();
            // Collections.max needs a non-empty collection, which the isEmpty check guarantees.
            if (!storedOrder.isEmpty() && !getOrderLeagues) {
                Map<Integer, OrderLeagueObject> leagueObjectHashMap = new HashMap<>();
                // Leagues with no stored position get keys from the larger of leagues.size() and
                // the highest stored position plus one, upward, so they sort after the stored ones.
                // For example, stored {7:0, 9:1} and list [9, 5, 7] give keys 9→1, 5→4, 7→0, so
                // the result is 7, 9, 5.
                int lastPosition = Math.max(leagues.size(), Collections.max(storedOrder.values()) + 1);
                // Null entries are dropped. lastPosition advances for every non-null league,
                // stored or not, so fresh keys never repeat. Two leagues sharing a stored position
                // leave only the later one in the map.
                for (OrderLeagueObject dep : leagues) {
                    if (dep != null) {
                        leagueObjectHashMap.put(storedOrder.containsKey(dep.getLeague_id()) ? storedOrder.get(dep.getLeague_id()) : lastPosition, dep);
                        lastPosition++;
                    }
                }
                try {
                    // TreeMap iterates keys in ascending order, which gives the final order.
                    TreeMap<Integer, OrderLeagueObject> sorted = new TreeMap<>(leagueObjectHashMap);
                    Collection<OrderLeagueObject> values = sorted.values();
                    leagues.clear();
                    Iterator<OrderLeagueObject> iter = values.iterator();
                    while (iter.hasNext()) {
                        OrderLeagueObject leagueObject = iter.next();
                        leagues.add(leagueObject);
                    }
                } catch (Exception ignore) {
                }
            }

            // The adapter lives in the view model and is built once per view; later calls reuse it.
            if (viewModel.preferenceStore == null) {
                // Ad placeholders are added only when the adapter is first built; the reuse branch
                // passes the list as given.
                adsHelper.insertAdPlaceholder(leagues, 6);
            viewModel.preferenceStore = new OrderLeaguesAdapter(getContext(), leagues,
                    getViewLifecycleOwner(), true, adsHelper,
                    viewModel.selectedIndex, viewModel, getActivity(),
                    (GlideRequests) Glide.with(this), leagueSource);
                recyclerView.setAdapter(viewModel.preferenceStore);

                // ModelHolder wraps the adapter as the ItemTouchHelper callback, which connects
                // the row touch gestures to it.
                ModelHolder callback = new ModelHolder(viewModel.preferenceStore);
                ItemTouchHelper helper = new ItemTouchHelper(callback);
                helper.attachToRecyclerView(recyclerView);
            } else {
                // The reused adapter gets a request manager bound to this fragment again.
                if (recyclerView.getAdapter() != viewModel.preferenceStore) {
                    recyclerView.setAdapter(viewModel.preferenceStore);
                    new ItemTouchHelper(new ModelHolder(viewModel.preferenceStore)).attachToRecyclerView(recyclerView);
                }
                viewModel.preferenceStore.imageRequests = (GlideRequests) Glide.with(this);
                // Replacing the list and calling notifyDataSetChanged redraws every row.
                viewModel.preferenceStore.leagues = leagues;
                viewModel.preferenceStore.notifyDataSetChanged();
            }

            // The shimmer is removed from its parent rather than hidden. Later calls find no
            // parent, and the resulting exception is ignored.
            try {
                shimmerLayout.stopShimmer();
                ((ViewManager) shimmerLayout.getParent()).removeView(shimmerLayout);
            } catch (Exception ignore) {
                // already removed
            }
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.animate().alpha(1.0f).setDuration(300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshData() {
        try {
            shimmerLayout.setVisibility(View.VISIBLE);
            shimmerLayout.startShimmer();
        } catch (Exception ignore) {
        }
        LiveData leaguesObserver;
        // Both branches run the same steps with a different endpoint and LiveData field: store a
        // new MutableLiveData in the repository, and enqueue the call with a token from
        // tokenGeneration and a BestTeamsResponseCallback holding that LiveData.
        if (viewModel.selectedIndex == 12) {
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            LeagueOrderSources repository = viewModel.leaguePrefs;
            MutableLiveData liveData = new MutableLiveData();
            repository.leaguesLive = liveData;
            ApiRepository api = repository.remote;
            Timber.d(ApiRepository.TAG + "getDepsWithStandings");
            api.retrofitService.createMainService().getDepsWithStandings(api.tokenGeneration.generateToken(), 1)
                    .enqueue(new BestTeamsResponseCallback(api, liveData));
            repository.leaguesLive.removeObservers(lifecycleOwner);
            leaguesObserver = repository.leaguesLive;
        } else {
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            LeagueOrderSources repository = viewModel.leaguePrefs;
            MutableLiveData liveData = new MutableLiveData();
            repository.filteredLive = liveData;
            ApiRepository api = repository.remote;
            Timber.d(ApiRepository.TAG + "getDepsWithPlayers");
            api.retrofitService.createMainService().getDepsWithPlayers(api.tokenGeneration.generateToken(), 1)
                    .enqueue(new BestTeamsResponseCallback(api, liveData));
            repository.filteredLive.removeObservers(lifecycleOwner);
            leaguesObserver = repository.filteredLive;
        }
        // Observation is bound to the view lifecycle, so it ends when the view is destroyed;
        // LeaguesObserver also receives the LiveData itself.
        leaguesObserver.observe(getViewLifecycleOwner(),
                new LeaguesObserver(this, leaguesObserver));
    }

    @Override
    public boolean shouldUpdateDataInResume2() {
        // Depends only on the inherited useSnackBar flag.
        return !useSnackBar;
    }

    @Override
    public ViewModel createViewModel() {
        // The provider returns the same instance within this fragment's scope, so the view model
        // and the adapter it holds survive view recreation; the field caches it.
        if (viewModel == null) viewModel = new ViewModelProvider(this, factory).get(LeagueOrderSaveViewModel.class);
        return viewModel;
    }
}
