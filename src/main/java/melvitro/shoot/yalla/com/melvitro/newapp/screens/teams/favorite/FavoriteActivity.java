/*
 * Builds a three-tab screen from the favorite list, search and all-teams child fragments. It
 * reuses any instance the child fragment manager still holds under its tag and stores all three on
 * the view model so the event handler can reach them. While the fragment is started it is
 * subscribed to the default EventBus for MessageEventFavoriteItem; it registers in onStart and
 * onResume and unregisters in onStop and onDestroy. A "first_time" argument decides whether the
 * title and a tutorial dialog are shown instead of the ad container. Each view creation also runs
 * viewModel.removeTestTeams on a background pool, and orientation changes pause or resume the tab
 * controller.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.favorite;

import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.ui.base.BaseFragment;
import app.viewmodel.FavoriteTeamsViewModel;
import app.adapter.ViewPagerHelper;
import app.adapter.TabAdapter;
import app.glide.api.GlideRequests;
import app.content.LocaleManager;
import app.content.AppUtils;
import app.content.TimeUpdateScheduler;
import app.favorite.teams.ui.FavoriteActivityLoadListener;
import app.favorite.teams.ui.FavoriteActivityBackClickListener;
import app.favorite.teams.ui.FavoriteSearchFragment;
import app.favorite.teams.ui.FavoriteListFragment;
import app.screens.main.listeners.TutorialFragment;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import melvitro.shoot.yalla.com.melvitro.newapp.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageEventFavoriteItem;

public class FavoriteActivity extends BaseFragment {

    public TextView emptyView;
    public LinearLayout contentLayout;
    public FavoriteTeamsViewModel viewModel;


    /**
     * Builds and holds the tab pager; onMessageEvent reads its tabsPagerAdapter.
     */
    public ViewPagerHelper tabController;
    /**
     * pager and tabBar are only handed on to tabController.setFragments.
     */
    public AppUtils pager;
    public TimeUpdateScheduler tabBar;
    /**
     * Its isArabic result decides whether backDummy is shown.
     */
    public LocaleManager displayHelper;


    public static final String TAG = FavoriteActivity.class.getSimpleName();
    public FrameLayout backButton;


    /**
     * Portrait pauses the tab controller and landscape resumes it; any other orientation value
     * changes nothing, and exceptions such as an unset tabController are swallowed.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);


        try {
            switch (newConfig.orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    tabController.pause();
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    tabController.resume();
                    break;
            }
        } catch (Exception ex) {

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_teams_favorite, container, false);
    }

    /**
     * A second unregister point after onStop, wrapped in try so that any exception from it does
     * not propagate out of teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception ex) {

        }
    }


    /**
     * ThreadMode.MAIN delivers these events on the main thread. Type 1 flags favoritesChanged and
     * rebinds only adapter position 0, the index at which onViewCreated adds the list fragment.
     * Types outside 1 to 4 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventFavoriteItem messageEvent) {
        switch (messageEvent.getType()) {
            case 1:
                try {
                    TabAdapter tabsAdapter = tabController.tabsPagerAdapter;
                    tabsAdapter.favoritesChanged = true;
                    tabsAdapter.notifyItemChanged(0);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            case 2:
                viewModel.teamsRepository.layoutManager.findFirstVisibleItemPosition();
                break;
            case 3:
                viewModel.teamsFilter.layoutManager.findFirstVisibleItemPosition();
                break;
            case 4:
                viewModel.fragment.layoutManager.findFirstVisibleItemPosition();
                break;
        }

    }

    @Override
    public void onResume() {
        // If the on-top check throws, for example because the host is not a MainActivity,
        // super.onResume still runs before the return, because lifecycle overrides must call it.
        boolean isOnTop = false;
        try {
            isOnTop = ((MainActivity) getActivity()).isFragmentOnTop(TAG);
        } catch (Exception ex) {
            ex.printStackTrace();
            super.onResume();
            return;
        }
        try {
            // Registers only when this fragment is on top; the isRegistered guard avoids a second
            // register, which EventBus rejects with an exception.
            if (isOnTop) {
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
            }
        } catch (Exception ex) {

        }
        super.onResume();
    }


    @Override
    public void onStart() {
        super.onStart();

        try {
            // Unlike onResume, this registers without the on-top check; the isRegistered guard
            // keeps it to one registration.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
        } catch (Exception ex) {

        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Pairs with the registration in onStart, so events stop reaching this fragment while
            // it is stopped.
            EventBus.getDefault().unregister(this);
        } catch (Exception ex) {

        }
    }

    @Override
    public ViewModel createViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, factory).get(FavoriteTeamsViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // Without a context the method returns before any setup, including the super call at the
        // end.
        if (getContext() == null) return;


        try {
            if (getArguments().containsKey("first_time")) {
                // Copied into viewModel.isLoading, which picks between the tutorial path and the
                // ad path below. An absent key keeps the current value, and missing arguments fall
                // through to the catch.
                viewModel.isLoading = getArguments().getBoolean("first_time", false);
            }
        } catch (Exception ex) {

        }

        contentLayout = view.findViewById(R.id.contentLayout);
        backButton = view.findViewById(R.id.backButton);
        // The view with id title is kept as emptyView and is shown only on the first-time path.
        emptyView = view.findViewById(R.id.title);
        // adContainer is an inherited field.
        adContainer = view.findViewById(R.id.adView);

        FrameLayout backDummy = view.findViewById(R.id.backDummy);


        if (displayHelper.isArabic()) {
            backDummy.setVisibility(View.VISIBLE);
        } else {
            backDummy.setVisibility(View.GONE);
        }

        try {


            if (getContext() != null && getActivity() != null) {
                ArrayList fragments = new ArrayList();
                ArrayList<String> fragmentTitles = new ArrayList<>();

                // reuse tab fragments that the child fragment manager still holds
                FavoriteListFragment listFragment = (FavoriteListFragment) getChildFragmentManager().findFragmentByTag(FavoriteListFragment.TAG);
                // Storing the tabs on the view model gives onMessageEvent access to each tab's
                // layoutManager. Reusing a fragment that the child fragment manager already holds
                // avoids adding a second copy after recreation.
                viewModel.teamsRepository = listFragment == null ? new FavoriteListFragment() : listFragment;
                // Titles and fragments are added at matching indexes 0, 1 and 2, which fixes the
                // tab order.
                fragmentTitles.add(0, getContext().getResources().getString(R.string.empty_teams));
                fragments.add(0, viewModel.teamsRepository);

                FavoriteSearchFragment searchFragment = (FavoriteSearchFragment) getChildFragmentManager().findFragmentByTag(FavoriteSearchFragment.TAG);
                viewModel.teamsFilter = searchFragment == null ? new FavoriteSearchFragment() : searchFragment;
                fragmentTitles.add(1, getString(R.string.search));
                fragments.add(1, viewModel.teamsFilter);

                FavoriteAllFragment allFragment = (FavoriteAllFragment) getChildFragmentManager().findFragmentByTag(FavoriteAllFragment.TAG);
                viewModel.fragment = allFragment == null ? new FavoriteAllFragment() : allFragment;

                fragmentTitles.add(2, getContext().getResources().getString(R.string.all));
                fragments.add(2, viewModel.fragment);

                // The Glide request manager is cast to the generated GlideRequests type. Any
                // exception while the tabs are built is swallowed, and the content layout is still
                // made visible below.
                tabController.setFragments(getChildFragmentManager(), getActivity(), fragments, fragmentTitles, false, getView(), tabBar, pager, (GlideRequests) com.bumptech.glide.Glide.with(this), new FavoriteActivityLoadListener(this));


            }

        } catch (Exception ex) {

        }


        contentLayout.setVisibility(View.VISIBLE);
        // A break out of this labeled block skips the rest of it, but the background task and the
        // super call after it still run.
        showTutorial:
        {
            try {
                if (viewModel.isLoading) {
                    emptyView.setVisibility(View.VISIBLE);
                    adContainer.setVisibility(View.GONE);
                    // No dialog is shown once the lifecycle has reached DESTROYED.
                    if (getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                        // without a usable activity neither the tutorial nor the back listener is set up
                        if (getActivity() == null || getActivity().isFinishing()) {
                            break showTutorial;
                        }
                        FragmentTransaction ft = getChildFragmentManager().beginTransaction();

                        DialogFragment fragment = new TutorialFragment();
                        // show() adds the dialog with the tag "dialog" and commits the given
                        // transaction itself.
                        fragment.show(ft, "dialog");
                        fragment.setCancelable(true);

                    }
                } else {
                    emptyView.setVisibility(View.GONE);
                    adContainer.setVisibility(View.VISIBLE);
                }

            } catch (Exception ex) {

            }


            backButton.setOnClickListener(new FavoriteActivityBackClickListener(this));
        }

        // Runs on the shared thread pool instead of AsyncTask's serial executor, so it does not
        // queue behind other tasks. It runs again on every view creation, and its exceptions are
        // ignored.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    viewModel.removeTestTeams();
                } catch (Exception ex) {

                }
                return null;
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


        // The base onViewCreated runs only after all the setup above.
        super.onViewCreated(view, savedInstanceState);


    }


}
