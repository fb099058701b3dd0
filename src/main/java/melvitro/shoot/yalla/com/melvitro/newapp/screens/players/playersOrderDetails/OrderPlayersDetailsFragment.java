/*
 * Shows a player/order screen as a view pager of one or two list fragments, with the page choice
 * kept in a shared MatchesDataViewModel. newInstance packs the arguments into a Bundle and reuses
 * any instance already registered under TAG plus team1. onViewCreated copies called_from into
 * viewModel.tag; for "player_profile" or "league_details" it then builds the pager through
 * setupViewPager. setupViewPager stores the first page as viewModel.matchesLoader and, unless the
 * tag is "team_profile", the second as viewModel.dataSource. refreshData and getData send a reload
 * to whichever of the two the pager currently shows. onViewCreated dereferences viewModel, so
 * createViewModel must already have set it.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playersOrderDetails;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.R;
import app.ui.base.BaseFragment;
import app.glide.api.GlideRequests;
import app.adapter.ViewPagerHelper;
import app.viewmodel.MatchesDataViewModel;
import app.players.orderlist.adapter.FragmentTagCallback;
import app.ui.playerorder.OrderPlayersListFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.CustomViewPager;

@SuppressLint("ValidFragment")
public class OrderPlayersDetailsFragment extends BaseFragment {

    /**
     * Shared state for this screen: tag holds the caller type, and matchesLoader and dataSource
     * hold the page fragments that the refresh methods reload.
     */
    public MatchesDataViewModel viewModel;

    /**
     * Holds the pager and tab strip; its current position decides which page fragment a refresh
     * reaches.
     */
    public  ViewPagerHelper pagerManager;

    /**
     * Used with a team1 suffix as the lookup key, so each team gets its own instance in the
     * fragment manager.
     */
    public static final String TAG = OrderPlayersDetailsFragment.class.getSimpleName();

    /**
     * Makes setupViewPager build the pager at most once per view; onCreateView resets it so a
     * recreated view builds the pager again.
     */
    public boolean viewPagerReady;

    // Set by the players list once its first result has arrived.
    public boolean playersLoaded;

    /**
     * Every argument goes into the Bundle under a fixed key, and onViewCreated and the child list
     * fragments later read those keys back.
     */
    public static OrderPlayersDetailsFragment newInstance(@NotNull FragmentManager childFragmentManager, @NotNull String depId,
                                                          boolean fromOrderActivity, int team1, int team2, @NotNull String type,
                                                          @NotNull String calledFrom, boolean hideLoadingShimmerAfterLoading) {
        LogHub.info("THEDEPIDINPLAYER: " + depId);
        Bundle args = new Bundle();
        args.putString("extra_dep_id", depId);
        args.putBoolean("extra_from_order_activity", fromOrderActivity);
        args.putInt("team1", team1);
        args.putInt("team2", team2);
        args.putString("extra_type", type);
        args.putString("called_from", calledFrom);
        args.putBoolean("extra_hide_shimmer_after_loading", hideLoadingShimmerAfterLoading);

        // With TAG "OrderPlayersDetailsFragment" and team1 = 7, the key is
        // "OrderPlayersDetailsFragment7", so an existing instance for that team is reused rather
        // than duplicated.
        OrderPlayersDetailsFragment dialogFragment = (OrderPlayersDetailsFragment) childFragmentManager.findFragmentByTag(TAG + team1);
        if (dialogFragment == null) {
            LogHub.info("FragmentPlayerIsNotExist");
            dialogFragment = new OrderPlayersDetailsFragment();
        }
        // setArguments throws once the fragment's state is saved; in that case the exception is
        // caught and a reused instance keeps its earlier arguments.
        try {
            dialogFragment.setArguments(args);
        } catch (Exception e2) {
        }

        return dialogFragment;
    }

    @Override
    public void refreshData() {
        LogHub.info("updateData");
        try {
            // Position 0 is the first page, matchesLoader; any other position is the dataSource
            // page. If the pager or a loader is not set yet, the exception is caught and nothing
            // reloads.
            if (pagerManager.getCurrentPosition() == 0)
                viewModel.matchesLoader.refreshData();
            else viewModel.dataSource.refreshData();
        } catch (Exception e2) {

        }
    }

    public void setupViewPager() {
        if (!viewPagerReady) {
            List<BaseFragment> fragments = new ArrayList<>();
            List<String> headers = new ArrayList<>();
            MatchesDataViewModel viewModel = this.viewModel;
            FragmentManager fragmentManager = getChildFragmentManager();
            Bundle bundle = getArguments();
            // The child list is looked up under its own TAG plus team1 (0 when absent), and the
            // same arguments Bundle is handed to it.
            OrderPlayersListFragment listFragment = (OrderPlayersListFragment) fragmentManager.findFragmentByTag(OrderPlayersListFragment.TAG + bundle.getInt("team1", 0));
            if (listFragment == null) {
                LogHub.info("FragmentPlayerIsNotExist");
                listFragment = new OrderPlayersListFragment();
            }
            try {
                listFragment.setArguments(bundle);
            } catch (Exception e2) {
            }

            // Storing the page on the view model lets refreshData and getData reach it without
            // going through the pager.
            viewModel.matchesLoader = listFragment;
            headers.add(getResources().getString(R.string.matches_fixture));
            fragments.add(this.viewModel.matchesLoader);

            // A "team_profile" caller gets only the first page; every other tag adds the players
            // list as a second page.
            if (!this.viewModel.tag.equals("team_profile")) {
                MatchesDataViewModel viewModel2 = this.viewModel;
                FragmentManager childFragmentManager = getChildFragmentManager();
                Bundle bundle2 = getArguments();
                app.players.orderlist.viewmodel.OrderPlayersListFragment fragment2 = (app.players.orderlist.viewmodel.OrderPlayersListFragment) childFragmentManager.findFragmentByTag(app.players.orderlist.viewmodel.OrderPlayersListFragment.TAG + bundle2.getInt("team1", 0));
                if (fragment2 == null) {
                    LogHub.info("FragmentPlayerIsNotExist");
                    fragment2 = new app.players.orderlist.viewmodel.OrderPlayersListFragment();
                }
                try {
                    fragment2.setArguments(bundle2);
                } catch (Exception e2) {
                }

                viewModel2.dataSource = fragment2;
                headers.add(getResources().getString(R.string.players_list));
                fragments.add(this.viewModel.dataSource);
            }

            try {
                LogHub.info("setupViewPager");
                // Headers and fragments are added in the same order, so header i labels page i.
                pagerManager.setFragments(getChildFragmentManager(), getActivity(), fragments, headers, false, getView(), null, methods, (GlideRequests) Glide.with(this), FragmentTagCallback.INSTANCE);

                // getViewPager2() throws while the pager is not initialised; the catch below handles it
                CustomViewPager VP = pagerManager.getViewPager2();
                VP.setSaveFromParentEnabled(false);
                // With a single page on "team_profile", the tab strip is hidden and swiping is
                // turned off.
                if (this.viewModel.tag.equals("team_profile")) {
                    ViewPagerHelper helper = this.pagerManager;
                    if (helper.getRecyclerView() != null) {
                        helper.getRecyclerView().setVisibility(View.GONE);
                    }
                    CustomViewPager CVP = helper.getViewPager2();
                    CVP.setSwipeEnabled(false);
                }

            } catch (Exception e2) {
                e2.printStackTrace();
            }
            // Set even when pager setup threw, so setup is not retried until the view is
            // recreated.
            viewPagerReady = true;
        }
    }

    /**
     * Routes a reload exactly as refreshData does: page 0 reaches matchesLoader, any other page
     * reaches dataSource.
     */
    public void getData() {
        LogHub.info("getData");
        try {
            if (pagerManager.getCurrentPosition() == 0) {
                viewModel.matchesLoader.refreshData();
            } else {
                viewModel.dataSource.refreshData();
            }
        } catch (Exception e2) {

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_players_order_details, container, false);
        // Clears the guard, because the pager built for a previous view does not belong to this
        // new view.
        viewPagerReady = false;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogHub.info("onDestroyView");
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        if (getContext() == null)
            return;
        try {
            LogHub.info("getFragmentArgumentsORDERPLAYER: " + getArguments().toString());
            // only called_from is kept on the view model; the other arguments are just read
            if (getArguments().containsKey("extra_dep_id")) {
                getArguments().getString("extra_dep_id", "");
            }

            if (getArguments().containsKey("extra_from_order_activity")) {
                getArguments().getBoolean("extra_from_order_activity", false);
            }

            if (getArguments().containsKey("team1")) {
                getArguments().getInt("team1", 0);
            }

            if (getArguments().containsKey("team2")) {
                getArguments().getInt("team2", 0);
            }

            if (getArguments().containsKey("extra_type")) {
                getArguments().getString("extra_type", "");
            }

            if (getArguments().containsKey("called_from")) {
                String calledFrom = getArguments().getString("called_from", "");
                this.viewModel.tag = calledFrom;
            }

            if (getArguments().containsKey("extra_hide_shimmer_after_loading")) {
                getArguments().getBoolean("extra_hide_shimmer_after_loading", false);
            }
        } catch (Exception e2) {
            LogHub.info("ERRORINARGUMENTS");
            e2.printStackTrace();
        }


        // For any other tag this method does not build the pager.
        if (this.viewModel.tag.equals("player_profile") || this.viewModel.tag.equals("league_details")) {
            setupViewPager();
        }
        initialLoadDone = true;
    }

    @Override
    public ViewModel createViewModel() {
        // The view model is created only once per fragment instance and then returned from the
        // field.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, factory).get(MatchesDataViewModel.class);

        }

        return viewModel;
    }

    @Override
    public boolean shouldUpdateDataInResume2() {
        // Data reloads on resume only for a "league_details" caller, and only while useSnackBar is
        // false.
        return viewModel.tag.equals("league_details") && !useSnackBar;
    }
}
