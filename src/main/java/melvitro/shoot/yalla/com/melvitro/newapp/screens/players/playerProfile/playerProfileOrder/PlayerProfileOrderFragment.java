/*
 * Lists a player's orders in a vertical RecyclerView and shows one order's details in a child
 * OrderPlayersDetailsFragment inside containerPlayerGamesDetails. newInstance stores the player
 * list as JSON in the arguments, and onViewCreated parses it into the holder view model before
 * setting up the layout manager and adapter. The holder keeps the adapter and the child fragment,
 * and onDestroy removes the child and clears both. showPlayerDetails either refreshes a child that
 * is already added or replaces the container with it.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.playerProfileOrder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.Gson;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import player.profile.order.*;

import melvitro.shoot.yalla.com.melvitro.R;
import app.ui.base.BaseFragment;
import app.glide.api.GlideRequests;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;
import app.viewmodel.PlayersOrderFragmentHolder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playersOrderDetails.OrderPlayersDetailsFragment;

@SuppressLint("ValidFragment")
public class PlayerProfileOrderFragment extends BaseFragment {

    public static final String TAG = PlayerProfileOrderFragment.class.getSimpleName();

    /**
     * Created by createViewModel; carries players, the adapter and the current detail fragment for
     * the other methods.
     */
    public PlayersOrderFragmentHolder viewModel;

    public RecyclerView recyclerView;

    /**
     * Required empty constructor
     */
    public PlayerProfileOrderFragment() {
    }

    /**
     * Reuses any fragment registered under TAG in fragmentOwner, otherwise creates one, then gives
     * it arguments holding only the JSON list.
     */
    public static PlayerProfileOrderFragment newInstance(FragmentManager fragmentOwner,
                                                         List<OrderPlayersDetailsObject> players) {
        Bundle args = new Bundle();
        args.putString("extra_order_player_details_list",
                new Gson().toJson(players, new OrderPlayersListTypeToken().getType()));
        PlayerProfileOrderFragment fragment = (PlayerProfileOrderFragment) fragmentOwner.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PlayerProfileOrderFragment();
        }

        try {
            fragment.setArguments(args);
        } catch (Exception e) {

        }

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.player_profile_order_fragment, container,false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // commitAllowingStateLoss is used because onDestroy can run after the state is saved, when
        // a plain commit would throw; any failure, such as a null child, is ignored.
        try {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(viewModel.fragment);
            transaction.commitAllowingStateLoss();
            viewModel.fragment = null;
        } catch (Exception e) {

        }

        try {
            // Clearing the adapter makes the next setupAdapter build a new one and attach it to
            // the RecyclerView.
            viewModel.adapter = null;
        } catch (Exception e) {

        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // The outer catch swallows everything below, so a missing players list stops before
        // setupAdapter and before initialLoadDone is set.
        try {
            if (getContext() == null) return;
            try {
                if (getArguments().containsKey("extra_order_player_details_list")) {
                    Gson mapper = new Gson();
                    Type type = new PlayerOrderListTypeToken(PlayerProfileOrderFragment.this).getType();
                    // The parsed list is what setupAdapter hands to the adapter.
                    viewModel.players = (List) mapper.fromJson(getArguments().getString("extra_order_player_details_list"), type);
                }
            } catch (Exception e) {

            }

            timber.log.Timber.d("PLAYERPROFILEORDERFRAGMENT: onViewCreated00");
            timber.log.Timber.d("PLAYERPROFILEORDERFRAGMENT: onViewCreated01");
            timber.log.Timber.d("PLAYERPROFILEORDERFRAGMENT: onViewCreated02");
            if (getContext() == null) return;
            timber.log.Timber.d("PLAYERPROFILEORDERFRAGMENT: onViewCreated03");
            recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            // Default LinearLayoutManager orientation is vertical.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);



            timber.log.Timber.d("PLAYERPROFILEORDERFRAGMENT: onViewCreated: " + viewModel.players.size());
            setupAdapter();

            initialLoadDone = true;
        } catch (Exception e) {

        }
    }


    @Override
    public ViewModel createViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, factory).get(PlayersOrderFragmentHolder.class);
        }
        return viewModel;

    }
    public final void setupAdapter() {

        try {
            if (getContext() == null || getActivity() == null) return;

            // Built once per holder; later calls point the existing adapter at the current players
            // and notify it.
            if (viewModel.adapter == null) {
                viewModel.adapter = new OrderAdapter(getContext(), viewModel.players, new PlayerOrderCallbackAdapter(PlayerProfileOrderFragment.this), (GlideRequests) (com.bumptech.glide.Glide.with(this)));
                recyclerView.setAdapter(viewModel.adapter);
            } else {
                viewModel.adapter.orders = viewModel.players;
                viewModel.adapter.notifyDataSetChanged();
            }


        } catch (Exception e) {
            timber.log.Timber.e(e);
        }
    }



    /**
     * Shows details for the order's dep and player in the child container. If newInstance returns
     * an already added fragment, the back stack is popped to its name, its view model gets the new
     * ids, and getData reloads unless refresh is true; otherwise the container is replaced.
     */
    public void showPlayerDetails(OrderPlayersDetailsObject order, boolean refresh) {


        try {

            if (getContext() == null) return;

            timber.log.Timber.d("PLAYERPROFILEORDERFRAGMENT: SET DATA");
            timber.log.Timber.d("THEDEPIDISPLAYERPROFILE: "+order.getDep_id());
            timber.log.Timber.d("getPlayer_id: "+order.getPlayer_id());
            // A null getView() throws here and ends in the catch.
            final FrameLayout containerReplaceLayout = (FrameLayout) getView().findViewById(R.id.containerPlayerGamesDetails);
            // No container in this layout means there is nowhere to show details.
            if (containerReplaceLayout == null) return;
            timber.log.Timber.d("PLAYERPROFILEORDERFRAGMENT: SET DATA2");


            viewModel.fragment = OrderPlayersDetailsFragment.newInstance(getChildFragmentManager(), order.getDep_id() + "", false, order.getPlayer_id(), -1, "dep", "player_profile", false);

            if (viewModel.fragment.isAdded()) {
                getChildFragmentManager().popBackStackImmediate(OrderPlayersDetailsFragment.TAG + order.getPlayer_id(), 0);
                viewModel.fragment.viewModel.setDep_id(order.getDep_id());
                viewModel.fragment.viewModel.setPlayer_id(order.getPlayer_id());

                if (!refresh) viewModel.fragment.getData();

            } else {
                FragmentManager fragmentManager = getChildFragmentManager();



                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The tag joins TAG and the player id, the same name that the added-fragment
                // branch pops to.
                transaction.replace(R.id.containerPlayerGamesDetails, viewModel.fragment, OrderPlayersDetailsFragment.TAG + order.getPlayer_id());
                // fade transition
                transaction.setTransition(4099);
                transaction.commit();
            }



        } catch (Exception e) {
            timber.log.Timber.d("ERRRRRRRRRRR");
            e.printStackTrace();
        }



    }
}
