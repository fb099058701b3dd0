/*
 * A fragment that hosts one of two detail screens, chosen by the view model's order value: 12
 * embeds an OrderLeagueDetailsFragment and 13 embeds an OrderPlayersDetailsFragment, both in
 * leagues_details_container. onViewCreated copies the launch arguments into the OrderViewModel,
 * builds the child and stores it in the view model. onResume reloads that stored child, and
 * onDestroy removes it again. Every lifecycle method here reads viewModel, so createViewModel must
 * have run before them.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseFragment;
import app.viewmodel.OrderViewModel;
import q0.a.a.a.a.a.f.c.e.leagues.BackClickListener;
import q0.a.a.a.a.a.f.c.e.leagues.LeagueOrderClickListener;

import melvitro.shoot.yalla.com.melvitro.newapp.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.OrderLeagueDetailsFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playersOrderDetails.OrderPlayersDetailsFragment;

public class OrderLeagueDetailsActivity extends BaseFragment {
    public static final String TAG = OrderLeagueDetailsActivity.class.getSimpleName();
    public FrameLayout backLayout;
    public TextView titleText;
    public OrderViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_league_details, container, false);
    }

    /**
     * Each removal has its own try, so a missing child does not skip the other removal. Only one
     * of the two children is ever created, so the other field is usually null.
     * commitAllowingStateLoss is used because the fragment state may already be saved by this
     * point, and plain commit throws then.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.remove(this.viewModel.leagueDetailsFragment);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }
        try {
            FragmentManager childFragmentManager = getChildFragmentManager();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.remove(this.viewModel.playersDetailsFragment);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        try {
            // The key is built as TAG + sortType + "_" + order, so sortType 27 with order 12 gives
            // "OrderLeagueDetailsActivity27_12". The reload runs only when MainActivity reports
            // that key as the top fragment. A host that is not a MainActivity throws a
            // ClassCastException, which is printed, and super.onResume still runs afterwards.
            if (((MainActivity) getActivity()).isFragmentOnTop(TAG + this.viewModel.sortType + "_" + this.viewModel.order)) {
                OrderViewModel orderViewModel = this.viewModel;
                try {
                    if (orderViewModel.order == 12) {
                        OrderLeagueDetailsFragment orderLeagueDetailsFragment = orderViewModel.leagueDetailsFragment;
                        // The child is reloaded only when it has set its useSnackBar flag. The
                        // league child reloads through its own leagueKey.
                        if (orderLeagueDetailsFragment != null && orderLeagueDetailsFragment.useSnackBar) {
                            orderLeagueDetailsFragment.loadData(true, orderLeagueDetailsFragment.viewModel.leagueKey);
                        }
                    } else if (orderViewModel.order == 13) {
                        OrderPlayersDetailsFragment orderPlayersDetailsFragment = orderViewModel.playersDetailsFragment;
                        if (orderPlayersDetailsFragment != null && orderPlayersDetailsFragment.useSnackBar) {
                            orderPlayersDetailsFragment.getData();
                        }
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Without a context the whole body is skipped, including the call to super.onViewCreated.
        if (getContext() != null) {
            try {
                // extra_dep_id arrives as a string and is parsed, so "27" gives sortType 27. A
                // non-numeric value or null arguments throws, and the catch then skips the reads
                // that follow. The view-model defaults stay in place for those.
                if (getArguments().containsKey("extra_dep_id")) {
                    this.viewModel.sortType = Integer.parseInt(getArguments().getString("extra_dep_id", "0"));
                }
                if (getArguments().containsKey("extra_order_page_type")) {
                    this.viewModel.order = getArguments().getInt("extra_order_page_type", 0);
                }
                if (getArguments().containsKey("extra_dep_logo")) {
                    // The logo argument is read but not stored.
                    getArguments().getString("extra_dep_logo", "");
                }
                if (getArguments().containsKey("extra_dep_name")) {
                    this.viewModel.sortKey = getArguments().getString("extra_dep_name", "");
                }
            } catch (Exception e) {
            }
            this.titleText = (TextView) view.findViewById(R.id.title);
            this.backLayout = (FrameLayout) view.findViewById(R.id.back_layout);
            try {
                this.adContainer = (FrameLayout) view.findViewById(R.id.ad_view_container);
            } catch (Exception e) {
            }
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.banner_toolbar);
            // The banner toolbar is shown only when the app language is Arabic.
            if (this.dataHelper.isArabic()) {
                frameLayout.setVisibility(View.VISIBLE);
            } else {
                frameLayout.setVisibility(View.GONE);
            }
            OrderViewModel orderViewModel = this.viewModel;
            int order = orderViewModel.order;
            try {
                // Any order other than 12 or 13 adds no child, so the container stays empty.
                if (order == 12) {
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    // sortType is turned into text for the child's id argument, so 27 becomes
                    // "27".
                    StringBuilder sb = new StringBuilder();
                    sb.append(orderViewModel.sortType);
                    sb.append("");
                    OrderLeagueDetailsFragment leagueDetailsFragment = OrderLeagueDetailsFragment.newInstance(childFragmentManager, sb.toString(), true, -1, -1, false, false);
                    // The child is kept in the view model so that onResume and onDestroy can reach
                    // it later.
                    orderViewModel.leagueDetailsFragment = leagueDetailsFragment;
                    FragmentManager transactionFragmentManager = getChildFragmentManager();
                    FragmentTransaction transaction = transactionFragmentManager.beginTransaction();
                    transaction.setTransition(4099);
                    transaction.replace(R.id.leagues_details_container, orderViewModel.leagueDetailsFragment, null);
                    transaction.commit();
                } else if (order == 13) {
                    FragmentManager childFragmentManager = getChildFragmentManager();
                    StringBuilder sb = new StringBuilder();
                    sb.append(orderViewModel.sortType);
                    sb.append("");
                    OrderPlayersDetailsFragment playersDetailsFragment = OrderPlayersDetailsFragment.newInstance(childFragmentManager, sb.toString(), true, -1, -1, "dep", "league_details", true);
                    orderViewModel.playersDetailsFragment = playersDetailsFragment;
                    FragmentManager transactionFragmentManager = getChildFragmentManager();
                    FragmentTransaction transaction = transactionFragmentManager.beginTransaction();
                    transaction.setTransition(4099);
                    transaction.replace(R.id.leagues_details_container, orderViewModel.playersDetailsFragment, null);
                    transaction.commit();
                }
            } catch (Exception e) {
            }
            // sortKey comes from extra_dep_name, and it stays at its earlier view-model value if
            // that argument is missing.
            this.titleText.setText(this.viewModel.sortKey);
            this.titleText.setOnClickListener(new LeagueOrderClickListener(this));
            this.backLayout.setOnClickListener(new BackClickListener(this));
            super.onViewCreated(view, savedInstanceState);
        }
    }

    @Override
    public ViewModel createViewModel() {
        // The instance is created once and cached. Because the ViewModelProvider is scoped to this
        // fragment, the same OrderViewModel comes back for the fragment's lifetime.
        if (this.viewModel == null) {
            this.viewModel = new ViewModelProvider(this, this.factory).get(OrderViewModel.class);
        }
        return this.viewModel;
    }
}
