/*
 * Shows a league's profile: a header with two name lines, a logo and follow and favourite-all
 * stars, above a pager of child fragments. onViewCreated reads the fragment arguments into the
 * view model, fills the header from them, and builds the pager once per view, guarded by
 * viewModel.pagerBuilt. setLeagueProfiles later refreshes the header from loaded profile data and
 * installs the click listeners. onShareClicked and updateStatus dispatch on the pager's current
 * tab title to the matching child fragment or to screenshotHelper. onResume reloads only the
 * visible tab when MainActivity reports this screen on top.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueProfile;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Transition;
import androidx.transition.TransitionInflater;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.varunest.sparkbutton.SparkButton;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;

import app.log.LogHub;

import app.adapter.ViewPagerHelper;
import app.content.AppUtils;
import app.content.LocaleManager;
import app.content.ScreenshotHelper;
import app.content.TimeUpdateScheduler;
import app.glide.api.GlideRequests;
import app.leagues.profile.BackButtonListener;
import app.leagues.profile.CallClickListener;
import app.leagues.profile.DelayedShowRunnable;
import app.leagues.profile.FavoriteObserver;
import app.leagues.profile.FollowClickListener;
import app.leagues.profile.FollowToggleListener;
import app.leagues.profile.FrameClickListener;
import app.leagues.profile.ProfileRefreshListener;
import app.leagues.profile.ProgressResetRunnable;
import app.leagues.profile.RunOnUiRunnable;
import app.leagues.profile.StatusListener;
import app.matches.list.MatchesRetryDialogFragment;
import app.ui.base.BaseFragment;
import app.util.ToastHelper;
import app.viewmodel.LeagueProfileHolderViewModel;

import news.fragment.ui.NewsDisplayFragment;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueNotFollowingObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueProfileObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.OrderLeagueDetailsFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.allNews.newsFragment.NewsParentFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playersOrderDetails.OrderPlayersDetailsFragment;

public class LeagueProfileActivity extends BaseFragment {
    /**
     * Combined with tabIndex in onResume, it forms the key for the top-of-stack check.
     */
    public static final String TAG = LeagueProfileActivity.class.getSimpleName();
    public TextView nameText;
    public ImageView logoImage;
    public FrameLayout followFrame;
    public FrameLayout refreshFrame;
    public FrameLayout callFrame;
    public CircularProgressBar progressBar;
    public MotionLayout motionLayout;
    public LeagueProfileHolderViewModel viewModel;
    /**
     * Owns the pager. Its current title is the value every tab dispatch in this class compares
     * against.
     */
    public ViewPagerHelper pagerHelper;
    public FrameLayout backButton;
    public TextView nameEnText;
    public LocaleManager localeHelper;
    public SparkButton favoriteAllButton;
    public SparkButton followButton;

    public AppUtils appUtils;
    /**
     * Handed to the pager in onViewCreated and stopped in onDestroy.
     */
    public TimeUpdateScheduler timeUpdater;
    public ScreenshotHelper screenshotHelper;

    /**
     * Loads the logo URL into logoImage with Glide, centre-cropped and without animation. On the
     * first load the no-league drawable is both placeholder and error image. Once logoImage
     * already shows a drawable, that drawable is used for both, so a reload does not fall back to
     * the default picture.
     */
    public final void loadLogo(String logo) {
        if (getContext() == null) {
            return;
        }
        RequestOptions options = ((RequestOptions) new RequestOptions().placeholder(R.drawable.noleaguepxxx))
                .error(R.drawable.noleaguepxxx);
        Drawable dra = logoImage.getDrawable();
        if (dra != null) {
            options = new RequestOptions().placeholder(dra).error(dra);
        }
        RequestBuilder request = ((GlideRequests) Glide.with(this)).asDrawable().load(logo)
                .skipMemoryCache(false).centerCrop().dontAnimate().apply(options);
        // Both callbacks return false, so Glide still sets the image or error drawable itself. On
        // success, DelayedShowRunnable is posted to the UI thread; with no activity, the call
        // throws and is only printed.
        request.listener(new ContentCallback() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                try {
                    getActivity().runOnUiThread(new DelayedShowRunnable(this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        }).into(logoImage);
    }




    /**
     * Hides the favourite-all star behind the progress bar and requests the opposite of its
     * checked state. For example, a checked star sends false. FavoriteObserver receives the result
     * along with the league id.
     */
    public final void loadFavoriteState(int leagueIDD) {
        progressBar.setVisibility(View.VISIBLE);
        favoriteAllButton.setVisibility(View.GONE);
        boolean toFav = !favoriteAllButton.isChecked();

        // Observation is scoped to the view lifecycle, and each call adds a new observer.
        viewModel.getLeagueAll(toFav, getViewLifecycleOwner(), leagueIDD).observe(getViewLifecycleOwner(), new FavoriteObserver(this, leagueIDD));
    }




    /**
     * Copies each argument that is present into the view model, parsing the numeric ones from
     * strings. Keys pair with fields as written: "league_id" sets tabIndex, "has_standing"
     * leagueId, "has_players" teamId, "league_name_en" goes to setLeagueLogo, and "league_logo" to
     * setCountryName. A missing bundle or a non-numeric string throws, the exception is ignored,
     * and the keys after it are not read.
     */
    public final void readArguments() {
        try {
            if (getArguments().containsKey("league_id")) {
                viewModel.tabIndex = Integer.parseInt(getArguments().getString("league_id"));
            }
            if (getArguments().containsKey("has_standing")) {
                viewModel.leagueId = (Integer.parseInt(getArguments().getString("has_standing")));
            }
            if (getArguments().containsKey("has_players")) {
                viewModel.teamId = (Integer.parseInt(getArguments().getString("has_players")));
            }
            if (getArguments().containsKey("league_name")) {
                viewModel.setLeagueName(getArguments().getString("league_name"));
            }
            if (getArguments().containsKey("league_name_en")) {
                viewModel.setLeagueLogo(getArguments().getString("league_name_en"));
            }
            if (getArguments().containsKey("league_logo")) {
                viewModel.setCountryName(getArguments().getString("league_logo"));
            }
            if (getArguments().containsKey("transaction_1_extra")) {
                viewModel.setLeagueCode(getArguments().getString("transaction_1_extra"));
            }
            if (getArguments().containsKey("league_num")) {
                // Read with getInt and a default of 0, unlike the other keys. onViewCreated shows
                // the logo only when this value is 1.
                viewModel.setMatchCount( getArguments().getInt("league_num", 0));
            }
        } catch (Exception e) {

        }
    }

    /**
     * Prepares a share of the current tab. The matches tab passes pos to the first MatchesFragment
     * child. The league and players tabs give their header and list to startDelayedCaptureSimple.
     * The news tab strips null items in the NewsParentFragment child, then calls
     * startDelayedCapture. Any exception returns before the delayed step.
     */
    public final void updateStatus(byte pos) {
        List<Fragment> fragments = null;
        String currentTitle = null;
        try {
            fragments = getChildFragmentManager().getFragments();
            currentTitle = pagerHelper.getCurrentTitle();

            // Top padding in pixels, truncated to int from the dimension, and passed to every
            // capture path.
            int topPadd = (int) (getResources()
                    .getDimension(R.dimen.adds_top_padding));

            // Titles are trimmed and compared with string resources. A title that matches none
            // does nothing here but still reaches the delayed step below.
            if (currentTitle.trim().equals(getResources().getString(R.string.colap_amtches))) {
                if (fragments != null) {
                    for (Fragment fragment : fragments) {
                        if (fragment instanceof MatchesFragment) {
                            ((MatchesFragment) fragment).showWithAds(pos,
                                    adContainer, motionLayout, topPadd);
                            break;
                        }
                    }
                }
            } else if (currentTitle.trim().equals(getResources().getString(R.string.leageu_txt))) {
                RecyclerView recyclerView = getView().findViewById(R.id.recycler_order_leagues);

                LinearLayout headerLayout = getView().findViewById(R.id.parent_stand);

                screenshotHelper.startDelayedCaptureSimple(getActivity(), adContainer, motionLayout, headerLayout, recyclerView, topPadd);

            } else if (currentTitle.trim().equals(getResources().getString(R.string.tab_players))) {

                RecyclerView recyclerView = getView().findViewById(R.id.players_recycler_view);

                LinearLayout headerLayout = getView().findViewById(R.id.parent_player);

                screenshotHelper.startDelayedCaptureSimple(getActivity(), adContainer, motionLayout, headerLayout, recyclerView, topPadd);

            } else if (currentTitle.trim().equals(getResources().getString(R.string.new_basic_text))) {

                RecyclerView recyclerView = getView().findViewById(R.id.news_recycler_view);
                boolean canWebView = true;
                if (fragments != null) {
                for (Fragment fragment : fragments) {
                    if (fragment instanceof NewsParentFragment) {
                        ((NewsParentFragment) fragment).removeNullItems();
                        break;
                    }
                }
                }

                screenshotHelper.startDelayedCapture(getActivity(), adContainer, motionLayout, true, recyclerView, 0, 0, canWebView, topPadd);
            }




        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        try {
            final List<Fragment> finalFragments = fragments;
            final String finalCurrentTitle = currentTitle;
            // After 30 seconds, RunOnUiRunnable gets the title and fragment list captured now, so
            // a tab change in between does not affect it. The Handler posts to the calling
            // thread's looper.
            new Handler().postDelayed(new RunOnUiRunnable(this, finalCurrentTitle, finalFragments), 30000);

        } catch (Exception e) {
        }

    }

    /**
     * Only the first profile is used. An empty list makes the logo and header blocks throw; they
     * are caught and the header keeps what onViewCreated set, while the listeners are still
     * installed.
     */
    public void setLeagueProfiles(List<LeagueProfileObject> list) {
        try {
            String depLogo = list.get(0).getDep_logo();
            LogHub.info("THELOGOHEREIS1: " + depLogo);
            // A null or empty logo hides the image instead of loading it.
            if (depLogo != null && !depLogo.equals("")) {
                loadLogo(depLogo);
            } else {
                logoImage.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            LogHub.info("THELOGOHEREIS133: " + e.getMessage());
        }
        try {
            // In Arabic the main line shows the Arabic name and the second line the English one.
            // Otherwise the two swap.
            if (localeHelper.isArabic()) {
                nameText.setText(list.get(0).getDep_name());
                nameEnText.setText(list.get(0).getDep_name_en());
            } else {
                nameText.setText(list.get(0).getDep_name_en());
                nameEnText.setText(list.get(0).getDep_name());
            }
            followButton.setVisibility(View.VISIBLE);
            favoriteAllButton.setVisibility(View.VISIBLE);
            LeagueNotFollowingObject league = new LeagueNotFollowingObject(list.get(0).getDep_id(),
                    list.get(0).getDep_name(), list.get(0).getDep_name_en());
            // The follow star mirrors isLeagueNotFollowing for an object built from the profile's
            // id and both names.
            if (viewModel.profileRepository.source.isLeagueNotFollowing(league)) {
                followButton.setChecked(true);
            } else {
                followButton.setChecked(false);
            }
            // The favourite-all state is read from preferences under the key
            // "isFavoriteAllLeagueTeams" plus the id, defaulting to false. For example, id 15
            // reads "isFavoriteAllLeagueTeams15".
            int depId = list.get(0).getDep_id();
            if (viewModel.profileRepository.prefs.prefs
                    .getBoolean("isFavoriteAllLeagueTeams" + depId, false)) {
                favoriteAllButton.setChecked(true);
            } else {
                favoriteAllButton.setChecked(false);
            }
        } catch (Exception e) {
        }
        try {
            callFrame.setOnClickListener(new CallClickListener(this));
            followButton.setOnClickListener(new FollowToggleListener(this, list));
        } catch (Exception e) {
        }
        try {
            LogHub.info(" frameFollow.setOnClickListener_1");
            // The follow frame and the favourite-all click handler exist only when leagueId equals
            // 1, the same condition that adds the league tab in onViewCreated.
            if (viewModel.leagueId == 1) {
                followFrame.setVisibility(View.VISIBLE);
                followFrame.setOnClickListener(new FrameClickListener(this));
                favoriteAllButton.setOnClickListener(new FollowClickListener(this, list));
            } else {
                followFrame.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_league_profile, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Returns before readArguments, so the view model keeps whatever values it already held.
        if (getContext() == null) {
            return;
        }
        // Arguments are read first because the header, logo transition and tab set below depend on
        // the fields they fill.
        readArguments();

        nameEnText = view.findViewById(R.id.nameEnText);
        logoImage = view.findViewById(R.id.logoImage);
        nameText = view.findViewById(R.id.nameText);
        NestedScrollView scrollView = view.findViewById(R.id.scrollExpand);

        callFrame = view.findViewById(R.id.frameCall);
        followButton = view.findViewById(R.id.starLeague);
        followFrame = view.findViewById(R.id.frameFollow);
        favoriteAllButton = view.findViewById(R.id.starLeagueTeams);
        progressBar = view.findViewById(R.id.progress);
        motionLayout = view.findViewById(R.id.container);
        backButton = view.findViewById(R.id.backButton);
        refreshFrame = view.findViewById(R.id.refreshFrame);

        adContainer = view.findViewById(R.id.adContainer);
        FrameLayout existingAdsFramelayout = view.findViewById(R.id.backarfrmlayout);
        if (localeHelper.isArabic()) {
            existingAdsFramelayout.setVisibility(View.VISIBLE);
        } else {
            existingAdsFramelayout.setVisibility(View.GONE);
        }



        LogHub.info("LEAGUEIDDD: " + viewModel.tabIndex + "");
        LogHub.info("LEAGUEIDDD3: " + viewModel.leagueId + "");
        LogHub.info("LEAGUEIDDD4: " + viewModel.teamId + "");
        ///////SHOW THE NAMES /////////////
        if (localeHelper.isArabic()) {
            nameEnText.setVisibility(View.VISIBLE);
        } else {
            nameEnText.setVisibility(View.GONE);
        }
        /////////// THE LOGO /////////////
        LogHub.info("THELOGOIS2: " + viewModel.countryName);
        // The shared-element enter transition is installed on Lollipop and later. The logo stays
        // visible only when matchCount is 1, and then uses leagueCode as its transition name. On
        // older versions it is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Context context = getContext();
            Transition transition = TransitionInflater.from(context).inflateTransition(R.transition.default_image_transition);
            setSharedElementEnterTransition(transition);
            if (viewModel.matchCount == 1) {
                logoImage.setVisibility(View.VISIBLE);
                logoImage.setTransitionName(viewModel.leagueCode);
            } else {
                logoImage.setVisibility(View.GONE);
            }
        } else {
            logoImage.setVisibility(View.GONE);
        }

        // countryName holds the "league_logo" argument and is used as the logo URL. loadLogo does
        // not change visibility, so the image keeps the state set above.
        if (viewModel.countryName != null && !viewModel.countryName.equals("")) {
            loadLogo(viewModel.countryName);
        } else {
            logoImage.setVisibility(View.GONE);
        }
        ///////SHOW THE NAMES /////////////
        if (localeHelper.isArabic()) {
            nameText.setText(viewModel.leagueName);
            nameEnText.setText(viewModel.leagueLogo);
        } else {
            nameText.setText(viewModel.leagueLogo);
            nameEnText.setText(viewModel.leagueName);
        }

        ///////////////SHOW THE PAGER WITH PROPER FRAGMENTS//////////////////////////
        if (getContext() != null) {
            // The pager is built once per view. The flag is set even if setFragments threw, and
            // onDestroyView clears it so a recreated view builds the pager again.
            if (!viewModel.pagerBuilt) {
                // Tabs are appended in a fixed order, with done as the next index: matches always,
                // league when leagueId is 1, players when teamId is 1, and news always. For
                // example, leagueId 1 and teamId 0 give matches, league and news at indexes 0 to
                // 2.
                ArrayList<Fragment> fragments = new ArrayList<>();
                ArrayList<String> title = new ArrayList<>();

                int done = 0;
                LogHub.info("LEAGUEIDDD2: " + viewModel.tabIndex);

                // Child fragments are kept on the view model so onResume can call them directly.
                viewModel.matchesFragment = MatchesFragment.newInstance(getChildFragmentManager(), "", 2,
                        viewModel.tabIndex + "", viewModel.leagueId == 1, viewModel.teamId == 1);
                title.add(done, getResources().getString(R.string.colap_amtches));
                fragments.add(done, viewModel.matchesFragment);
                done++;


                if (viewModel.leagueId == 1) {
                    title.add(done, getString(R.string.leageu_txt));
                    viewModel.leagueFragment = OrderLeagueDetailsFragment.newInstance(getChildFragmentManager(),
                            viewModel.tabIndex + "", false, -1, -1, false, false);
                    fragments.add(done, viewModel.leagueFragment);
                    done++;
                }
                if (viewModel.teamId == 1) {
                    title.add(done, getResources().getString(R.string.tab_players));
                    viewModel.playersFragment = OrderPlayersDetailsFragment.newInstance(getChildFragmentManager(), viewModel.tabIndex + "", false, -1, -1, "dep", "league_profile", true);
                    fragments.add(done, viewModel.playersFragment);
                    done++;
                }

                viewModel.newsFragment = NewsDisplayFragment.newInstance(getChildFragmentManager(), viewModel.tabIndex + "", "dep");
                title.add(done, getResources().getString(R.string.new_basic_text));
                fragments.add(done, viewModel.newsFragment);

                try {
                    pagerHelper.setFragments(getChildFragmentManager(), getActivity(), fragments, title, false, getView(), timeUpdater, appUtils, (GlideRequests) Glide.with(this), null);
                } catch (Exception e) {
                }

                viewModel.pagerBuilt = true;
            }
        }
        // The back and refresh taps are handled by listener classes that hold this fragment.
        backButton.setOnClickListener(new BackButtonListener(this));

        refreshFrame.setOnClickListener(new ProfileRefreshListener(this));


        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * After reading the title, schedules ProgressResetRunnable for one second later. The matches
     * tab opens a non-cancelable MatchesRetryDialogFragment with a StatusListener. Every other tab
     * goes straight to updateStatus with position 0.
     */
    public final void onShareClicked() {

        String currentTitle = pagerHelper.getCurrentTitle();
        new Handler().postDelayed(new ProgressResetRunnable(this), 1000);

        if (currentTitle.trim().equals(getResources().getString(R.string.colap_amtches))) {
            try {
                // The dialog is shown only while an activity exists and is not finishing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                    MatchesRetryDialogFragment newFragment = new MatchesRetryDialogFragment(new StatusListener(this));
                    newFragment.show(fragmentTransaction, "dialog_share");
                    newFragment.setCancelable(false);
                }
            } catch (Exception e) {
            }
        } else {
            updateStatus((byte) 0);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // A grant for request code 123 retries the share, and a denial shows a long toast. An
            // empty result array throws and is ignored.
            if (requestCode == 123) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onShareClicked();
                } else {
                    ToastHelper.show(getContext(), getString(R.string.permission_denied), Toast.LENGTH_LONG);
                }
            } else {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        } catch (Exception ignored){}
    }

    @Override
    public void onResume() {
        try {
            // The key combines TAG with tabIndex, so each league profile is checked separately.
            // For example, tabIndex 7 checks "LeagueProfileActivity7".
            if (((MainActivity) getActivity()).isFragmentOnTop(TAG + viewModel.tabIndex)) {
                // Arguments are re-read, then only the visible tab reloads: matches at its current
                // date, news through setLoadingState, the league tab with its key, and players
                // through getData. Any exception is swallowed.
                readArguments();
                String currentTitle = pagerHelper.getCurrentTitle();
                if (currentTitle.trim().equals(getResources().getString(R.string.colap_amtches))) {
                    MatchesFragment matchesFragment = viewModel.matchesFragment;
                    matchesFragment.fetchMatches(matchesFragment.viewModel.currentDate, true, false, false);
                } else if (currentTitle.trim().equals(getResources().getString(R.string.new_basic_text))) {
                    viewModel.newsFragment.setLoadingState(true, false);
                } else if (currentTitle.trim().equals(getResources().getString(R.string.leageu_txt))) {
                    OrderLeagueDetailsFragment leagueFragment = viewModel.leagueFragment;
                    leagueFragment.loadData(true, leagueFragment.viewModel.leagueKey);
                } else if (currentTitle.trim().equals(getResources().getString(R.string.tab_players))) {
                    viewModel.playersFragment.getData();
                }
            }

        } catch (Exception e) {
        }
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            // Landscape resumes the pager helper and portrait pauses it. Other orientations change
            // nothing.
            switch (newConfig.orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    pagerHelper.resume();
                    break;
                case Configuration.ORIENTATION_PORTRAIT:
                    pagerHelper.pause();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {

        }
    }



    @Override
    public void onDestroyView() {
        viewModel.pagerBuilt = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopped after super.onDestroy, once per fragment rather than once per view.
        timeUpdater.stop();
    }

    /**
     * The logo's Glide listener; DelayedShowRunnable reaches this screen through it.
     */
    public abstract class ContentCallback implements RequestListener {
        public final LeagueProfileActivity activity = LeagueProfileActivity.this;
    }

    @Override
    public ViewModel createViewModel() {
        // Builds the view model once per fragment instance, using factory, and caches it for the
        // other methods.
        if (viewModel == null) {
            ViewModelProvider provider = new ViewModelProvider(this, factory);
            viewModel = provider.get(LeagueProfileHolderViewModel.class);
        }
        return viewModel;
    }


}
