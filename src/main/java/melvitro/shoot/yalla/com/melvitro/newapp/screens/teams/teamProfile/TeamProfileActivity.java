/*
 * Shows one team's profile: the team arrives as JSON in the fragment arguments, the header gets
 * its name, country and logo, and a tab pager of child fragments is built for matches and news,
 * plus standings and players when the team has them. setupTabs decides which tabs to show. When
 * the passed flags don't both say yes, it first reads the stored team record on a background
 * thread, and addTabs then creates the child fragments and gives them to the pager helper. The
 * shared TeamDepartmentViewModel holds the team, the child fragments and the isHidden flag that
 * keeps the tabs from being built twice. onResume refreshes whichever tab is current.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.teamProfile;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.varunest.sparkbutton.SparkButton;

import java.util.ArrayList;
import java.util.List;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.R;
import app.ui.base.BaseFragment;
import app.viewmodel.TeamDepartmentViewModel;
import app.adapter.ViewPagerHelper;
import app.glide.api.GlideRequest;
import app.glide.api.GlideRequests;
import app.content.LocaleManager;
import app.content.AppUtils;
import app.content.TimeUpdateScheduler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import androidx.lifecycle.ViewModelProvider;
import androidx.transition.TransitionInflater;

import app.teams.profile.BackClickListener;
import app.teams.profile.FavoriteStatusTask;
import app.teams.profile.NoOpRunnable;

import news.fragment.ui.NewsDisplayFragment;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamProfileObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.OrderLeagueDetailsFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playersOrderDetails.OrderPlayersDetailsFragment;

public class TeamProfileActivity extends BaseFragment {
    /**
     * Joined with the team id, this forms the key that onResume passes to
     * MainActivity.isFragmentOnTop.
     */
    public static final String TAG = TeamProfileActivity.class.getSimpleName();
    public FrameLayout actionFrame;
    public TextView countryView, teamNameView;
    public ImageView logoView;
    public SparkButton favoriteButton;

    /**
     * Handed to the pager helper in addTabs and stopped in onDestroy.
     */
    public TimeUpdateScheduler tabsCleaner;
    public AppUtils tabAdapter;
    public ViewPagerHelper tabsController;

    public TeamDepartmentViewModel viewModel;

    public LocaleManager localeChecker;

    public final void setupTabs() {
        // addTabs sets isHidden to true once the pager is set up, so a later call builds nothing.
        if (!viewModel.isHidden) {
            // When both passed flags are already 1, no lookup can add a tab, so the tabs are built
            // at once.
            if (viewModel.team.getHas_standings() == 1 && viewModel.team.getHas_players() == 1) {
                LogHub.info("SETTABSPTEAM: " + 2);
                addTabs(viewModel.team.getHas_standings() == 1, viewModel.team.getHas_players() == 1);
            } else {
                // The stored team is read off the main thread on the shared pool executor, and the
                // tabs are built in onPostExecute back on the main thread.
                new AsyncTask<Void, Void, TeamObject>() {
                    @Override
                    protected TeamObject doInBackground(Void... voids) {
                        TeamObject team;
                        try {
                            // Any failure in the lookup becomes a null result, which onPostExecute
                            // handles through its own catch.
                            team = viewModel.repository.repository.getTeam("" + viewModel.team.getTeam_id());
                        }catch (Exception e){
                            team = null;
                        }
                        return team;
                    }

                    @Override
                    protected void onPostExecute(TeamObject teamObject) {
                        super.onPostExecute(teamObject);
                        // If teamObject is null, the first getter throws and the catch skips the
                        // merge, so the tabs are built from the passed flags alone.
                        int hasStandings = 0, hasPlayers = 0;
                        try {
                            hasStandings = teamObject.getHas_standings();
                            hasPlayers = teamObject.getHas_players();
                            // The department id is taken from the stored record only when that
                            // record is what turns standings on, so the table tab gets a
                            // department that has standings.
                            if (hasStandings == 1 && viewModel.team.getHas_standings() == 0) {
                                viewModel.team.setDep_id(teamObject.getDep_id());
                            }
                            // The flags are ORed through their sum: passed 0 with stored 1 gives 1
                            // (0+1>0), and passed 1 with stored 0 stays 1.
                            viewModel.team.setHas_standings((viewModel.team.getHas_standings() + hasStandings) > 0 ? 1 : 0);
                            viewModel.team.setHas_players((viewModel.team.getHas_players() + hasPlayers) > 0 ? 1 : 0);
                        } catch (Exception e) {
                            LogHub.info("ERORRRRRRRRRRRR!!!: " + e.getMessage());
                        }
                        // This is a separate try, so the tabs are still built when the merge above
                        // failed.
                        try {
                            addTabs(viewModel.team.getHas_standings() == 1, viewModel.team.getHas_players() == 1);
                            LogHub.info("SETTABSPTEAM: " + 1);
                        } catch (Exception e) {
                            LogHub.info("ERORRRRRRRRRRRR2!!!: " + e.getMessage());
                        }
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }

    /**
     * Each of the three keys is optional and is read only if present. With no arguments bundle,
     * the first containsKey throws and the viewModel fields stay as they were. onResume calls this
     * again, which replaces viewModel.team with a freshly parsed object.
     */
    public final void readFragmentArguments() {
        try {
            LogHub.info("getFragmentArgumentsTEAMPROFILE: " + getArguments());
            if (getArguments().containsKey("extra_team_object"))
                viewModel.team = (TeamObject) new Gson().fromJson(getArguments().getString(
                        "extra_team_object", ""), new TypeToken<TeamObject>() {
                }.getType());
            if (getArguments().containsKey("transaction_1_extra"))
                viewModel.teamName = getArguments().getString("transaction_1_extra", "");
            // This flag sets nothing visual here. addTabs uses it to select tab 1 once the pager
            // is ready.
            if (getArguments().containsKey("open_news_extra"))
                viewModel.isFavorite = getArguments().getBoolean("open_news_extra");
        } catch (Exception ignore) {
        }
    }

    /**
     * Only the first profile in the list is used. An empty list throws and the exception is
     * printed, but the favorite button has already been made visible.
     */
    public void showTeamProfile(List<TeamProfileObject> response) {
        favoriteButton.setVisibility(View.VISIBLE);
        try {
            loadTeamLogo(response.get(0).getTeam_logo());
            if (localeChecker.isArabic()) {
                teamNameView.setText(response.get(0).getTeam_name());
            } else {
                teamNameView.setText(response.get(0).getTeam_name_en());
            }
            // An empty country is shown as "-". A null country throws and skips the leagues step
            // below.
            if (response.get(0).getTeam_country().equals(""))
                countryView.setText("-");
            else countryView.setText(response.get(0).getTeam_country());
            // leagueDetailsFragment exists only if addTabs built a table tab. Otherwise this
            // throws and the exception is printed.
            viewModel.leagueDetailsFragment.setLeagues(response.get(0).getTeam_deps_info(), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the logo into logoView through Glide and keeps whatever image is already shown while
     * the new one loads.
     */
    public final void loadTeamLogo(String logo) {
        try {
            // Without a context, which happens once the fragment is detached, the Glide request is
            // never started.
            if (getContext() == null)
                return;
            RequestOptions options = new RequestOptions().placeholder(R.drawable.shield2)
                    .error(R.drawable.shield2);
            // On a reload, the current logo serves as both placeholder and error image, so the
            // view keeps the old image instead of dropping back to the default shield.
            Drawable oldDrawable = logoView.getDrawable();
            if (oldDrawable != null) {
                options = options.placeholder(oldDrawable)
                        .error(oldDrawable);
            }
            LogHub.info("DISPLAYIMAGENOW: " + logo);
            RequestBuilder builder = ((GlideRequests) Glide.with(this)).asDrawable();
            builder.load(logo);
            // Memory caching stays enabled, the image is center-cropped, and dontAnimate turns off
            // the transition when the image appears.
            GlideRequest request = (GlideRequest) ((GlideRequest) builder).skipMemoryCache(false).centerCrop().dontAnimate().apply(options);
            // Both callbacks return false, so Glide still puts the loaded image or the error
            // drawable into logoView itself.
            RequestListener listener = new Callback() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target target,
                                 boolean isFirstResource) {
                    LogHub.info("onLoadFailed: " + ((e != null) ? e.getMessage() : ""));
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target,
                                 DataSource dataSource, boolean isFirstResource) {
                    LogHub.info("onResourceReady");
                    // After 700 ms, posts a NoOpRunnable that is handed this listener.
                    new Handler().postDelayed(new NoOpRunnable(this), 700);
                    return false;
                }
            };
            // replace any listeners already set on the request
            request = (GlideRequest) request.listener(null);
            // After the clear above, this is the only listener on the request.
            request.addListener(listener);
            request.into(logoView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the tabs in the fixed order matches, news, table, players, and keeps the child
     * fragments in the viewModel so onResume and showTeamProfile can reach them.
     */
    public final void addTabs(boolean hasStandings, boolean hasPlayers) {
        try {
            // Before the table fragment is created, a department id of 19 is swapped for the value
            // viewModel.getDepId returns for this team.
            if (viewModel.team.getDep_id() == 19) {
                viewModel.team.setDep_id(viewModel.getDepId(viewModel.team.getTeam_id()));
            }
            ArrayList items = new ArrayList<>();
            ArrayList<String> titles = new ArrayList<>();

            // i is the next tab position, so titles and items stay aligned by index. With no
            // standings and with players, the players tab lands at index 2.
            int i = 0;
            viewModel.matchesFragment = MatchesFragment.newInstance(getChildFragmentManager(), "", 1,
                    "" + viewModel.team.getTeam_id(), hasStandings, hasPlayers);
            titles.add(i, getResources().getString(R.string.match_activity_title));
            items.add(i++, viewModel.matchesFragment);

            viewModel.newsFragment = NewsDisplayFragment.newInstance(getChildFragmentManager(),
                    "" + viewModel.team.getTeam_id(), "team");
            titles.add(i, getResources().getString(R.string.news));
            items.add(i++, viewModel.newsFragment);

            if (hasStandings) {
                viewModel.leagueDetailsFragment = OrderLeagueDetailsFragment.newInstance(getChildFragmentManager(),
                        "" + viewModel.team.getDep_id(),
                        false, viewModel.team.getTeam_id(), viewModel.team.getTeam_id(),
                        false, true);

                titles.add(i, getResources().getString(R.string.table));
                items.add(i++, viewModel.leagueDetailsFragment);
            }

            if (hasPlayers) {
                viewModel.playerDetailsFragment = OrderPlayersDetailsFragment.newInstance(getChildFragmentManager(),
                        "" + viewModel.team.getTeam_id(), false,
                        -1, -1, "team", "team_profile", true);
                titles.add(i, getResources().getString(R.string.players_order_page_title_top));
                // i is not advanced here because no tab follows.
                items.add(i, viewModel.playerDetailsFragment);
            }

            GlideRequests glide = (GlideRequests) Glide.with(this);
            tabsController.setFragments(getChildFragmentManager(), getActivity(), items, titles, false,
                    getView(), tabsCleaner, tabAdapter, glide, new ViewPagerHelper.OnReadyListener() {
                        @Override
                        public void onReady() {
                            // Matches is always tab 0 and news is always tab 1, so a true
                            // isFavorite opens on news once the pager is ready.
                            try {
                                if (viewModel.isFavorite) {
                                    tabsController.selectTabDelayed(1);
                                }
                            } catch (Exception ignore) {
                            }
                        }
                    });
            // This is reached only when nothing above threw. After a failure, isHidden stays false
            // and a later setupTabs can try again.
            viewModel.isHidden = true;
        } catch (Exception ignore) {
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            // Portrait pauses the pager helper and landscape resumes it. Any other orientation
            // value changes nothing.
            switch (newConfig.orientation) {
                case Configuration.ORIENTATION_PORTRAIT:
                    tabsController.pause();
                    break;
                case Configuration.ORIENTATION_LANDSCAPE:
                    tabsController.resume();
                    break;
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.team_profile_fragment, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The scheduler is stopped when the fragment is destroyed.
        tabsCleaner.stop();
    }

    @Override
    public void onResume() {
        try {
            // The refresh runs only when this team's fragment is on top in MainActivity. If the
            // host is another activity, the cast throws and the exception is printed.
            if (((MainActivity) getActivity()).isFragmentOnTop(TAG + viewModel.team.getTeam_id())) {
                readFragmentArguments();
                // The current tab is found by comparing its trimmed title with the same string
                // resources addTabs used as titles.
                String title = tabsController.getCurrentTitle();
                if (title.trim().equals(getResources().getString(R.string.match_activity_title))) {
                    viewModel.matchesFragment.fetchMatches(viewModel.matchesFragment.viewModel.currentDate,
                            true, false, false);
                } else if (title.trim().equals(getResources().getString(R.string.news))) {
                    viewModel.newsFragment.setLoadingState(true, false);
                } else if (title.trim().equals(getResources().getString(R.string.table))) {
                    viewModel.leagueDetailsFragment.loadData(true, viewModel.leagueDetailsFragment.viewModel.leagueKey);
                } else if (title.trim().equals(getResources().getString(R.string.players_order_page_title_top))) {
                    viewModel.playerDetailsFragment.getData();
                }
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // super.onResume runs last, even after an exception.
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Without a context, the method returns before super.onViewCreated and before any setup.
        if (getContext() == null)
            return;
        readFragmentArguments();
        MotionLayout container = view.findViewById(R.id.container);
        countryView = view.findViewById(R.id.team_country_tv);
        logoView = view.findViewById(R.id.team_logo_img);
        teamNameView = view.findViewById(R.id.team_profile_name_tv);
        favoriteButton = view.findViewById(R.id.shareButton);
        actionFrame = view.findViewById(R.id.actionBarLayout);
        try {
            // adContainer is not declared in this class. Its lookup is wrapped so that a failure
            // there doesn't stop the setup.
            adContainer = view.findViewById(R.id.adContainer);
        } catch (Exception ignore) {
        }
        FrameLayout spaceLayout = view.findViewById(R.id.spaceLayout);
        // The spacer is shown only for the Arabic locale.
        if (localeChecker.isArabic()) {
            spaceLayout.setVisibility(View.VISIBLE);
        } else {
            spaceLayout.setVisibility(View.GONE);
        }
        try {
            // A missing or unreadable team leaves team null, and the screen then pops itself off
            // the back stack.
            if (viewModel.team != null) {
                if (localeChecker.isArabic()) {
                    teamNameView.setText(viewModel.team.getTeam_name());
                } else {
                    teamNameView.setText(viewModel.team.getTeam_name_en());
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Context context = getContext();
                    // shared element enter transition resource
                    setSharedElementEnterTransition(TransitionInflater.from(context).inflateTransition(2132148224));
                    // The logo's transition name is the teamName argument, which lets the shared
                    // element enter transition find this view.
                    logoView.setTransitionName(viewModel.teamName);
                }
                // Tabs are set up before the favorite-status task and the logo load. Everything
                // after the first failure in this block is skipped.
                setupTabs();
                new FavoriteStatusTask(this).
                        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                // The logo URL is built from the team using the server URL in preferences.
                loadTeamLogo(viewModel.team.getTeam_logo(preferences.getServerUrl()));
                actionFrame.setOnClickListener(new BackClickListener(this));
            } else {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        } catch (Exception ignore) {
        }
        // super.onViewCreated runs after all the setup, whichever branch was taken.
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The logo's Glide listener; NoOpRunnable is handed the listener it runs for.
     */
    public abstract class Callback implements RequestListener {
    }

    @Override
    public androidx.lifecycle.ViewModel createViewModel() {
        // The viewModel is created once through the inherited factory and reused on later calls.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, factory).get(TeamDepartmentViewModel.class);
        }
        return viewModel;
    }
}
