/*
 * Puts the cached fetch result on screen for OrderPlayersListFragment after ResultObserver posts
 * it. It reads viewModel.cache and, when groupId is team_profile, regroups the entries by place
 * with a header entry before each group. It then either builds the PlayersAdapter once and stores
 * it in the view model, or refreshes the stored one in place. Afterwards it hides the shimmer,
 * shows the list and fades it in. If the adapter step fails, it attaches whatever adapter the view
 * model holds and hides the shimmer.
 */
package app.ui.playerorder;

import android.content.Context;
import android.view.View;
import android.view.ViewManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import app.glide.api.GlideRequests;
import app.log.LogHub;
import app.players.orderlist.adapter.PlayersAdapter;
import app.viewmodel.PlayersOrderFilterViewModel;

import com.bumptech.glide.Glide;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;

public final class UpdateListRunnable implements Runnable {
    public final OrderPlayersListFragment fragment;

    public UpdateListRunnable(OrderPlayersListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        List data = (ArrayList) this.fragment.viewModel.cache;
        // With no context or null data nothing changes, not even the shimmer; an empty list skips
        // the adapter step but still reaches the stopShimmer at the end.
        if (this.fragment.getContext() != null && data != null) {
            LogHub.info(new StringBuilder("SSSSSSSSSSSIIIIIIPlayer2: ").append(data.size()).toString());
            if (!data.isEmpty()) {
                if (this.fragment.viewModel.groupId.equals("team_profile")) {
                    PlayersOrderFilterViewModel viewModel = this.fragment.viewModel;
                    Context context = this.fragment.getContext();
                    if (context != null) {
                        // Players grouped by place, each group led by a header object for its place
                        List grouped = new ArrayList<>();
                        // Keys are place strings, and each value keeps its players in the order
                        // the fetch returned them.
                        HashMap map = new HashMap<>();
                        ArrayList groups = new ArrayList<>();
                        for (OrderPlayersDetailsObject player : (List<OrderPlayersDetailsObject>) data) {
                            if (map.containsKey(player.getPlace())) {
                                ((List) map.get(player.getPlace())).add(player);
                                continue;
                            }
                            ArrayList placeList = new ArrayList<>();
                            placeList.add(player);
                            map.put(player.getPlace(), placeList);
                        }
                        // Five places named by string resources fix the order of the first groups;
                        // a key is removed from map only when its lookup gave a non-empty group,
                        // so the loop below adds each remaining place once.
                        List firstGroup = viewModel.getPlayersById(context.getResources().getString(2131951684), map);
                        List secondGroup = viewModel.getPlayersById(context.getResources().getString(2131952047), map);
                        List thirdGroup = viewModel.getPlayersById(context.getResources().getString(2131951798), map);
                        List fourthGroup = viewModel.getPlayersById(context.getResources().getString(2131951920), map);
                        List fifthGroup = viewModel.getPlayersById(context.getResources().getString(2131951724), map);
                        if (!firstGroup.isEmpty()) {
                            groups.add(firstGroup); map.remove(context.getResources().getString(2131951684));
                        }
                        if (!secondGroup.isEmpty()) {
                            groups.add(secondGroup); map.remove(context.getResources().getString(2131952047));
                        }
                        if (!thirdGroup.isEmpty()) {
                            groups.add(thirdGroup); map.remove(context.getResources().getString(2131951798));
                        }
                        if (!fourthGroup.isEmpty()) {
                            groups.add(fourthGroup); map.remove(context.getResources().getString(2131951920));
                        }
                        if (!fifthGroup.isEmpty()) {
                            groups.add(fifthGroup); map.remove(context.getResources().getString(2131951724));
                        }
                        if (!map.isEmpty()) {
                            // Places outside the five follow in HashMap iteration order, which
                            // matches neither place nor fetch order.
                            for (List rest : (Collection<List>) map.values()) {
                                groups.add(rest);
                            }
                        }
                        // Each group gets an entry built from its first player's place, followed
                        // by its players. For example, places X, Y, X, where X is the first
                        // resource string and getPlayersById returns map's list for it, give:
                        // header X, player 1, player 3, header Y, player 2.
                        for (List group : (ArrayList<List>) groups) {
                            if (!group.isEmpty()) {
                                String place = ((OrderPlayersDetailsObject) group.get(0)).getPlace();
                                grouped.add(new OrderPlayersDetailsObject(place));
                                grouped.addAll(group);
                            }
                        }
                        // data now counts header rows too, but its last item is still a player,
                        // because every header is followed by a non-empty group.
                        data = grouped;
                    } else {
                        data = new ArrayList<>();
                    }
                }
                try {
                    LogHub.info("DisplayAdapter");
                    // The adapter is built once per view model; later runs reset only
                    // requestManager, players, playerId and displayMode, so the other constructor
                    // arguments are not passed again.
                    if (this.fragment.viewModel.orderRepository == null) {
                        LogHub.info("DisplayAdapter2");
                        PlayersOrderFilterViewModel playersOrderFilterViewModel = this.fragment.viewModel;
                        OrderPlayersListFragment orderPlayersListFragment2 = this.fragment;
                        // The last argument is true only for a team_profile list whose last
                        // entry's other_team_id equals teamId; for example, teamId "7" and a last
                        // player with other_team_id "7" give true.
                        playersOrderFilterViewModel.orderRepository = new PlayersAdapter(data, orderPlayersListFragment2.getContext(), this.fragment.getActivity(), this.fragment.viewModel.count, this.fragment.viewModel.position, this.fragment.viewModel.leagueId, this.fragment.viewModel.groupId, (GlideRequests) Glide.with(this.fragment), this.fragment.clickHandler, this.fragment.viewModel.page, this.fragment.viewModel.groupId.equals("team_profile") && data.size() > 0 && this.fragment.viewModel.teamId.equals(((OrderPlayersDetailsObject) data.get(data.size() - 1)).getOther_team_id()));
                        this.fragment.recyclerView.setAdapter(this.fragment.viewModel.orderRepository);
                    } else {
                        LogHub.info("DisplayAdapter3");
                        this.fragment.viewModel.orderRepository.requestManager = (GlideRequests) Glide.with(this.fragment);
                        this.fragment.viewModel.orderRepository.players = data;
                        this.fragment.viewModel.orderRepository.playerId = this.fragment.viewModel.count;
                        this.fragment.viewModel.orderRepository.displayMode = this.fragment.viewModel.page;
                        this.fragment.viewModel.orderRepository.notifyDataSetChanged();
                        // A recreated view has a new list that does not hold the kept adapter yet.
                        if (this.fragment.recyclerView.getAdapter() != this.fragment.viewModel.orderRepository) {
                            this.fragment.recyclerView.setAdapter(this.fragment.viewModel.orderRepository);
                        }
                    }
                    try {
                        LogHub.info("HideShimmer");
                        this.fragment.shimmerLayout.stopShimmer();
                        this.fragment.shimmerLayout.setVisibility(View.GONE);
                        // With isLoaded true the shimmer leaves its parent after loading, so later
                        // loadPlayers calls change a view no longer on screen; a second removal
                        // finds no parent and the empty catch absorbs it.
                        if (this.fragment.viewModel.isLoaded) {
                            ((ViewManager) this.fragment.shimmerLayout.getParent()).removeView(this.fragment.shimmerLayout);
                        }
                    } catch (Exception e) {
                    }
                    this.fragment.recyclerView.setVisibility(View.VISIBLE);
                    // A list left at alpha 0 by loadPlayers starts its fade from 0.1; a list
                    // already at 1 just stays there through the 300 ms animation.
                    if (((double) this.fragment.recyclerView.getAlpha()) == 0.0d) {
                        this.fragment.recyclerView.setAlpha(0.1f);
                    }
                    this.fragment.recyclerView.animate().alpha(1.0f).setDuration(300);
                } catch (Exception e2) {
                    LogHub.info("ERRORISCATCHH: " + e2);
                    e2.printStackTrace();
                    try {
                        // Attaches whatever adapter the view model holds, which is still null if
                        // the constructor threw, and hides the shimmer as above; the list's
                        // visibility and alpha are left as they were.
                        this.fragment.recyclerView.setAdapter(this.fragment.viewModel.orderRepository);
                        this.fragment.shimmerLayout.stopShimmer();
                        this.fragment.shimmerLayout.setVisibility(View.GONE);
                        if (this.fragment.viewModel.isLoaded) {
                            ((ViewManager) this.fragment.shimmerLayout.getParent()).removeView(this.fragment.shimmerLayout);
                        }
                    } catch (Exception e3) {
                    }
                }
            }
            try {
                // Runs for every non-null list, including an empty one, so the shimmer stops even
                // when no adapter was touched, keeping whatever visibility it had.
                this.fragment.shimmerLayout.stopShimmer();
            } catch (Exception e4) {
            }
        }
    }
}
