/*
 * Shows one match: a header with team names, logos, scores, status and clock, above a pager of
 * child tabs. readArguments copies the arguments into the shared MatchInfoViewModel. Match data
 * either comes as JSON in the arguments and is bound at once in onViewCreated, or is loaded by
 * refreshLiveData, whose MatchDataObserver receives the result. bindMatchData resets the header,
 * renders it for the match status, keeps one handler runnable in viewModel.refreshRunnable for
 * countdown or live minutes, and builds the tabs once per view. Live minute events arrive through
 * EventBus (registered in onStart, unregistered in onDestroy) and reach the header through
 * updateMinute. Screenshot capture and resume refreshes pick the current tab by comparing its
 * trimmed title with localized strings.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Transition;
import androidx.transition.TransitionInflater;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.log.LogHub;
import app.util.ToastHelper;
import listdialog.ListDialogItem;
import listdialog.ListDialog;

import melvitro.shoot.yalla.com.melvitro.newapp.R;
import app.adapter.ViewPagerHelper;
import app.ui.base.BaseFragment;
import app.glide.api.GlideRequests;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.StatisticsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import app.network.connectivity.Resource;
import app.viewmodel.MatchInfoViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.OrderLeagueDetailsFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import app.lineup.LineupFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.matchInfo.MatchInfoFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.predict.MatchPredictions2Fragment;
import app.match.predict.MatchTypeToken;
import app.matches.statistics.StatisticsFragment;
import app.matches.statistics.StatisticsObjectListToken;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.TimelineFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.videos.MatchVideosFragment;
import news.fragment.ui.NewsDisplayFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.allNews.newsFragment.NewsParentFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playersOrderDetails.OrderPlayersDetailsFragment;
import app.content.AppUtils;
import app.content.LocaleManager;
import app.content.TimeUpdateScheduler;
import app.matchprofile.listeners.*;
import app.content.ScreenshotHelper;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageEventUpdatedCurrentTime;

public class MatchProfileActivity extends BaseFragment {

    /**
     * Joined with the live id, this forms the per-match fragment tag used by newInstance, onResume
     * and shouldUpdateDataInResume2, e.g. live id 1234 gives "MatchProfileActivity1234".
     */
    public static final String TAG = MatchProfileActivity.class.getSimpleName();
    /**
     * Holds every piece of state the methods share: match LiveData, live id, flags, child fragment
     * references, tab indexes, handler and runnable. It outlives the view, which is why
     * onDestroyView must reset tabsCreated. It is created lazily in createViewModel.
     */
    public MatchInfoViewModel viewModel;
    /**
     * Reuses a fragment already registered under the per-match tag, so opening the same match
     * twice returns the existing instance rather than a second copy. A missing "extra_live_id"
     * looks up the tag ending in 0.
     */
    public static MatchProfileActivity newInstance(
            FragmentManager fragmentManager, Bundle args) {
        MatchProfileActivity f = (MatchProfileActivity) fragmentManager.findFragmentByTag(
                TAG + args.getInt("extra_live_id", 0));

        if (f == null) {
            f = new MatchProfileActivity();
        }
        LogHub.info(args.toString());
        // setArguments can throw on a reused fragment that is already added. The failure is
        // swallowed and that fragment keeps its previous arguments.
        try {

            f.setArguments(args);
        } catch (Exception ignored) {

        }
        return f;
    }


    /**
     * Countdown text for an upcoming match, filled by updateCountdown. bindMatchData clears and
     * hides it on every bind.
     */
    public TextView elapsedTimeText;
    public TextView minuteText;
    public TextView extraTimeText;
    public TextView statusText;
    /**
     * Blinking live dot. It is animated by startBlinking and stopped only through
     * hideLiveIndicator, which clears the animation before hiding it.
     */
    public View liveIndicatorView;
    public TextView dateText;
    public TextView timeOfDayText;
    public TextView team2ScoreText;
    public TextView team1ScoreText;
    public ImageView team1LogoImage;
    public ImageView team2LogoImage;
    public TextView team1NameText;
    public TextView team2NameText;
    /**
     * Shown for status "0". shouldBlinkLive treats its visibility as "not live", so it also
     * suppresses blinking.
     */
    public TextView pendingText;
    public LinearLayout postponedLayout;
    public LinearLayout finishedLayout;
    public ImageView statusIconImage;
    public TextView statusLabelText;
    public ShimmerFrameLayout shimmerLayout;
    public ImageView headerImage;
    /**
     * Tap zones at the two sides of the header; onViewCreated gives them BackClickListener and
     * RetryClickListener.
     */
    public FrameLayout leftTapArea, rightTapArea;
    public MotionLayout motionLayout;
    /**
     * Owns the tab pager. bindMatchData hands it the child fragments, and getCurrentTitle drives
     * the per-tab branches in scrollToSelectedTab, onResume and resumeRefresh.
     */
    public ViewPagerHelper viewPagerHelper;
    public TimeUpdateScheduler headerHelper;
    /**
     * Supplies the current date-time string and minute arithmetic used by updateCountdown.
     */
    public AppUtils dateMethods;
    public ScreenshotHelper screenshotHelper;
    /**
     * Only isArabic is read here: it sets dialog direction and whether the tracker holder is
     * shown.
     */
    public LocaleManager featureFlags;
    /**
     * removeShimmer takes this spinner out of motionLayout, so later visibility changes act on a
     * detached view.
     */
    public CircularProgressBar loadingSpinner;
    /**
     * Shows the spinner only when a live id is known (greater than 0); otherwise the reload runs
     * without it.
     */
    @Override
    public void refreshData() {
        refreshLiveData(viewModel.liveId > 0);
    }

    /**
     * Returns true only when the status text is neither halftime nor not-started, pendingText is
     * hidden and the match status is "2"; in that case it also makes the dot visible. Every other
     * case, including the empty branches, falls through to hideLiveIndicator and returns false. An
     * exception, for example with no match value or a detached fragment, returns false without
     * touching the dot. startBlinking's listener calls this on every repeat, so the blinking stops
     * on its own once the state changes.
     */
    public final boolean shouldBlinkLive() {

        try {
            if (statusText.getText().toString().trim().equals(getResources().getString(R.string.halftime)) || statusText.getText().toString().trim().equals(getResources().getString(R.string.not_start))) {

            } else {

                if (pendingText.getVisibility() == View.VISIBLE) {

                } else {

                    if (viewModel.matchInfo.getValue().getLive_stu().equals("2")) {
                        liveIndicatorView.setVisibility(View.VISIBLE);
                        return true;
                    }
                }
            }
            hideLiveIndicator();
        } catch (Exception ignored) {

        }
        return false;
    }

    /**
     * Fills the date and time texts for matches that are not live and makes them and the countdown
     * text visible. Both score texts are blanked here, so any status branch that calls this shows
     * no score.
     */
    public final void updateDateTime() {
        if (getContext() == null) {
            return;
        }
        if (viewModel.matchInfo.getValue() == null) {
            return;
        }
        team1ScoreText.setText("");
        team2ScoreText.setText("");
        // In 24-hour time only the time is shown and the AM/PM label is left blank.
        boolean is24Hour = viewModel.repositoryHolder.preferences.is24HourFormat();
        // methods formats the kickoff in the user's timezone. With the 24-hour preference no AM/PM
        // suffix is expected.
        String date = viewModel.matchInfo.getValue().getTimezoneTime(false, false, getContext(), methods, is24Hour);
        // The formatted value is "<time> <AM/PM>" split on spaces. Index 0 is the time. Index 1 is
        // the AM/PM marker when present; otherwise an empty string is used.
        String[] splittedDate = date.split(" ");

        // Example: "9:30 PM" puts "9:30" in dateText and "PM" in timeOfDayText. "21:30" in 24-hour
        // mode puts "21:30" in dateText and blanks timeOfDayText.
        dateText.setText(splittedDate[0]);
        if (is24Hour) {
            timeOfDayText.setText("");
        } else {
            timeOfDayText.setText(splittedDate.length > 1 ? splittedDate[1].trim() : "");
        }
        dateText.setVisibility(View.VISIBLE);
        timeOfDayText.setVisibility(View.VISIBLE);
        elapsedTimeText.setVisibility(View.VISIBLE);

    }


    /**
     * Each call asks the view model for a fresh load of viewModel.liveId and attaches a new
     * MatchDataObserver bound to the view's lifecycle, so the observer is dropped when the view is
     * destroyed. getViewLifecycleOwner throws when no view exists. The catch turns a call made
     * outside the view's lifetime into a logged no-op.
     */
    public void refreshLiveData(boolean showRefresh) {
        try {
            LogHub.info("LIVEIDINMATCHP: " + viewModel.liveId);
            if (loadingSpinner != null) {
                if (showRefresh) {
                    loadingSpinner.setVisibility(View.VISIBLE);
                } else {
                    loadingSpinner.setVisibility(View.GONE);
                }
            }
            LiveData<Resource<ResultModelBase<List<MatchObject>>>> matches =viewModel.loadMatchInfo(viewModel.liveId,getViewLifecycleOwner());
            matches.observe(getViewLifecycleOwner(), new MatchDataObserver(this, matches));
        } catch (Exception e) {
          e.printStackTrace();
        }

    }

    /**
     * Copies each known argument into the view model. Each key has its own try, so one malformed
     * value does not stop the rest. It runs in onViewCreated and again in onResume, so on every
     * qualifying resume these fields return to their argument values. It needs non-null arguments,
     * because the first log line reads them outside any try.
     */
    public final void readArguments() {
        LogHub.info("getFragmentArguments: " + getArguments().toString());
        try {
            if (getArguments().containsKey("extra_from_notification")) {
                viewModel.fromNotification = getArguments().getBoolean("extra_from_notification", false);

            }
        } catch (Exception ignored) {

        }
        try {
            if (getArguments().containsKey("extra_live_id")) {
                viewModel.liveId = getArguments().getInt("extra_live_id", 0);

            }
        } catch (Exception ignored) {

        }
        try {
            // Videos, lineup, standings and players flags arrive as ints. Only 1 means true; any
            // other value stores false.
            if (getArguments().containsKey("EXTRA_SOHW_VIDEOS")) {
                int show_videos = getArguments().getInt("EXTRA_SOHW_VIDEOS", 0);
                viewModel.showVideos = show_videos == 1;

            }
        } catch (Exception ignored) {

        }
        try {
            if (getArguments().containsKey("EXTRA_SOHW_lineup")) {

                int show_lineup = getArguments().getInt("EXTRA_SOHW_lineup", 0);
                viewModel.showLineup = show_lineup == 1;

            }
        } catch (Exception ignored) {

        }
        try {
            // The JSON becomes a new MutableLiveData that replaces viewModel.matchInfo itself
            // rather than posting a value into the existing one. onViewCreated then binds it
            // straight away.
            if (getArguments().containsKey("match_data")) {
                LogHub.info("MATCH_DATA_EXTRA: " + getArguments().getString("match_data"));
                Gson gson = new Gson();
                Type type = new TypeToken<MatchObject>() {
                }.getType();
                viewModel.matchInfo = new MutableLiveData<>((MatchObject) gson.fromJson(getArguments().getString("match_data"), type));
                LogHub.info("matchInfoObject: " + viewModel.matchInfo.getValue());

            } else {
                // hasMatchData false lets bindMatchData start MinutesTickTask for a live match.
                // onMessageEvent sets it true once minute events arrive.
                viewModel.hasMatchData =false;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The department id is sent as a string. A non-numeric value throws in parseInt and
            // leaves depId unchanged.
            if (getArguments().containsKey("extra_dep_id")) {
                String depID = getArguments().getString("extra_dep_id", "");
                viewModel.depId = Integer.parseInt(depID);
            }
        } catch (Exception ignored) {

        }

        try {
            if (getArguments().containsKey("sureThereIsStanding")) {
                int has_standings = getArguments().getInt("sureThereIsStanding", 0);
                viewModel.hasStandings = has_standings == 1;

            }
        } catch (Exception ignored) {

        }
        try {
            if (getArguments().containsKey("sureThereIsPlayers")) {
                int hasPlayers = getArguments().getInt("sureThereIsPlayers", 0);
                viewModel.hasPlayers = hasPlayers == 1;

            }
        } catch (Exception ignored) {

        }
        try {
            // Transition names are read only on API 21+, the same condition under which
            // onViewCreated applies them to the logos.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                if (getArguments().containsKey("transaction_1_extra")) {
                    viewModel.logoTransitionA = getArguments().getString("transaction_1_extra", "");

                }

                if (getArguments().containsKey("transaction_2_extra")) {
                    viewModel.logoTransitionB = getArguments().getString("transaction_2_extra", "");

                }
            }
        } catch (Exception ignored) {

        }


        try {
            if (getArguments().containsKey("extra_comment_id")) {
                viewModel.commentId = getArguments().getInt("extra_comment_id", 0);

            }
        } catch (Exception ignored) {

        }
        try {
            // news_id is a string that defaults to "0". Together with a positive commentId it
            // makes onViewCreated open the comment reply screen.
            if (getArguments().containsKey("news_id")) {
                String newsId = getArguments().getString("news_id", "0");
                viewModel.newsId = Integer.parseInt(newsId);

            }
        } catch (Exception ignored) {

        }

    }

    /**
     * clearAnimation must come first: an AlphaAnimation with infinite repeat would otherwise keep
     * running on the hidden view.
     */
    public final void hideLiveIndicator() {

        liveIndicatorView.clearAnimation();
        liveIndicatorView.setVisibility(View.GONE);
    }

    /**
     * A missing spinner is tolerated; the exception is swallowed.
     */
    public final void hideLoading() {
        try {
            loadingSpinner.setVisibility(View.GONE);
        } catch (Exception ignored) {
        }
    }


    /**
     * Takes the shimmer placeholder and spinner out of the layout once real data is shown. After
     * the first call the shimmer has no parent, so a repeat call throws at removeView and the
     * catch stops it there.
     */
    public final void removeShimmer() {
        try {

            hideLoading();
            shimmerLayout.setVisibility(View.GONE);
            ViewManager parent = (ViewManager) shimmerLayout.getParent();
            parent.removeView(shimmerLayout);
            motionLayout.removeView(loadingSpinner);

        } catch (Exception ignored) {

        }
    }

    /**
     * Opens the team profile of team a (home) or team b through MainActivity. The logo is passed
     * as the shared element. has_standings and has_players default to 0 when they are missing or
     * not numeric. A non-numeric team or department id, or a host that is not MainActivity, is
     * swallowed and nothing opens.
     */
    public final void openTeamProfile(boolean isHome) {

        int hasStandings = 0;
        try {

            hasStandings = Integer.parseInt(viewModel.matchInfo.getValue().getHas_standings());
        } catch (Exception ignored) {
        }
        int hasPlayers = 0;
        try {

            hasPlayers = Integer.parseInt(viewModel.matchInfo.getValue().getHas_players());
        } catch (Exception ignored) {
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On API 21+ the tapped logo gets a fresh random name such as "tr_-51234" before
                // it is passed as the transition name. Below API 21 the name argument is null.
                Random r = new Random();
                if (isHome) {
                    team1LogoImage.setTransitionName("tr_" + r.nextInt());

                } else {
                    team2LogoImage.setTransitionName("tr_" + r.nextInt());

                }
            }
            if (isHome) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ((MainActivity) getActivity()).openTeamProfile(new TeamObject(Integer.parseInt(viewModel.matchInfo.getValue().getTeam_id_a()), viewModel.matchInfo.getValue().getLive_team1(), viewModel.matchInfo.getValue().getLive_team1(), viewModel.matchInfo.getValue().getTeam_logo_a(), Integer.parseInt(viewModel.matchInfo.getValue().getDep_id()), 0, 0, 0, hasStandings, hasPlayers), team1LogoImage, team1LogoImage.getTransitionName(), false);
                } else {
                    ((MainActivity) getActivity()).openTeamProfile(new TeamObject(Integer.parseInt(viewModel.matchInfo.getValue().getTeam_id_a()), viewModel.matchInfo.getValue().getLive_team1(), viewModel.matchInfo.getValue().getLive_team1(), viewModel.matchInfo.getValue().getTeam_logo_a(), Integer.parseInt(viewModel.matchInfo.getValue().getDep_id()), 0, 0, 0, hasStandings, hasPlayers), team1LogoImage, null, false);
                }

            } else {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ((MainActivity) getActivity()).openTeamProfile(new TeamObject(Integer.parseInt(viewModel.matchInfo.getValue().getTeam_id_b()), viewModel.matchInfo.getValue().getLive_team2(), viewModel.matchInfo.getValue().getLive_team2(), viewModel.matchInfo.getValue().getTeam_logo_b(), Integer.parseInt(viewModel.matchInfo.getValue().getDep_id()), 0, 0, 0, hasStandings, hasPlayers), team2LogoImage, team2LogoImage.getTransitionName(), false);
                } else {
                    ((MainActivity) getActivity()).openTeamProfile(new TeamObject(Integer.parseInt(viewModel.matchInfo.getValue().getTeam_id_b()), viewModel.matchInfo.getValue().getLive_team2(), viewModel.matchInfo.getValue().getLive_team2(), viewModel.matchInfo.getValue().getTeam_logo_b(), Integer.parseInt(viewModel.matchInfo.getValue().getDep_id()), 0, 0, 0, hasStandings, hasPlayers), team2LogoImage, null, false);
                }
            }

        } catch (Exception ignored) {

        }
    }

    /**
     * Despite its name, this captures a screenshot of the current tab. It picks the view to
     * capture by matching the tab title, and for the lineup (tracker2) tab it shows the options
     * dialog instead. It always posts ProgressResetTask after 1 s and ShowFragmentOnUiTask after
     * 25 s. onRequestPermissionsResult calls it when request 123 is granted. Any failure shows the
     * sth_wrong toast.
     */
    public final void scrollToSelectedTab() {
        try {
            new Handler().postDelayed(new ProgressResetTask(this), 1000);
            // The header image height is passed to the capture helper as the toolbar height.
            int toolBarHeight = headerImage.getHeight();

            List<Fragment> allFragments = getChildFragmentManager().getFragments();

            // bindMatchData pads several titles with spaces, e.g. "  Timeline  ". Trimming is
            // needed for them to equal the plain resource strings.
            String title = viewPagerHelper.getCurrentTitle().trim();
            if (title.trim().equals(getResources().getString(R.string.implied_odds))) {
                NestedScrollView scrollView = (NestedScrollView) getView().findViewById(R.id.scrollView_ms);
                // The info tab captures its NestedScrollView with zero padding, using the same
                // flags as the timeline, videos and news captures.
                screenshotHelper.startDelayedCapture(getActivity(), adContainer, motionLayout, true, scrollView, 0, 0, true, toolBarHeight);
            } else if (title.trim().equals(getResources().getString(R.string.timeline))) {
                RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.timelinestab_timeline_list);
                screenshotHelper.startDelayedCapture(getActivity(), adContainer, motionLayout, true, recyclerView, 0, 0, true, toolBarHeight);
            } else if (title.trim().equals(getResources().getString(R.string.tracker2))) {
                showOptionsDialog();
            } else if (title.trim().equals(getResources().getString(R.string.stats))) {

                // Stats and standings/top-players use the simple capture, which takes a separate
                // root layout plus the scrolling view.
                View rootView = getView().findViewById(R.id.frame);
                NestedScrollView scrollView = (NestedScrollView) getView().findViewById(R.id.scrollView);
                screenshotHelper.startDelayedCaptureSimple(getActivity(), adContainer, motionLayout, rootView, scrollView, toolBarHeight);

            } else if (title.trim().equals(getResources().getString(R.string.vids))) {
                RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.videos_recycler_view);
                screenshotHelper.startDelayedCapture(getActivity(), adContainer, motionLayout, true, recyclerView, 0, 0, true, toolBarHeight);
            } else if (title.trim().equals(getResources().getString(R.string.last_news))) {
                RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.news_recycler_view);
                // Before the news capture, only the first NewsParentFragment among the child
                // fragments has its null items removed.
                if (allFragments != null) {
                    for (Fragment fragment : allFragments) {
                        if (fragment instanceof NewsParentFragment) {
                            NewsParentFragment newsParentFragment = (NewsParentFragment) fragment;
                            newsParentFragment.removeNullItems();
                            break;
                        }
                    }
                }
                screenshotHelper.startDelayedCapture(getActivity(), adContainer, motionLayout, true, recyclerView, 0, 0, true, toolBarHeight);
            } else if (title.trim().equals(getResources().getString(R.string.standings))) {
                RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.recycler_order_leagues);
                LinearLayout parentLayout = (LinearLayout) getView().findViewById(R.id.parent_stand);
                screenshotHelper.startDelayedCaptureSimple(getActivity(), adContainer, motionLayout, parentLayout, recyclerView, toolBarHeight);
            } else if (title.trim().equals(getResources().getString(R.string.top_players))) {
                RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.players_recycler_view);
                LinearLayout parentLayout = (LinearLayout) getView().findViewById(R.id.parent_player);
                screenshotHelper.startDelayedCaptureSimple(getActivity(), adContainer, motionLayout, parentLayout, recyclerView, toolBarHeight);

            } else if (title.trim().equals(getResources().getString(R.string.prediction))) {

                // The prediction tab posts AnimateCommentsTask after 1 s and captures only the
                // prediction card, with default padding on both sides. The false flag differs from
                // the other scrolling captures.
                new Handler().postDelayed(AnimateCommentsTask.INSTANCE, 1000);
                screenshotHelper.startDelayedCapture(
                    getActivity(),
                    adContainer,
                    motionLayout,
                    false,
                    ((MatchPredictions2Fragment) viewModel.predictionsFragment).predictionCard,
                    (int) getResources().getDimension(R.dimen.padding_default),
                    (int) getResources().getDimension(R.dimen.padding_default),
                    true,
                    toolBarHeight
                );
            }
            // This is posted for every title, including one that matched no branch and captured
            // nothing.
            new Handler().postDelayed(
                new ShowFragmentOnUiTask(this, title), 25000);
        } catch (Exception e) {
            e.printStackTrace();


            try {
                ToastHelper.show(
                    getContext(),
                    getResources().getString(R.string.sth_wrong),
                    1
                );
            } catch (Exception ignored) {
            }
        }
    }


    /**
     * Builds a three-item ListDialog (predict, show link, add comment). Its title and message use
     * the cancel and clear-all strings. Direction follows isArabic. Clicks go to
     * LineupTabListener, which also receives the dialog. It is shown through the child fragment
     * manager under ListDialog.TAG.
     */
    public final void showOptionsDialog() {
        ArrayList<ListDialogItem> options = new ArrayList<>();
        ListDialogItem optionItem1 = new ListDialogItem(getResources().getText(R.string.predict).toString(), R.color.option_text);
        ListDialogItem optionItem2 = new ListDialogItem(getResources().getText(R.string.show_link).toString(), R.color.option_text);
        ListDialogItem optionItem3 = new ListDialogItem(getResources().getText(R.string.add_comment).toString(), R.color.option_accent);

        options.add(optionItem1);
        options.add(optionItem2);
        options.add(optionItem3);
        ListDialog optionsDialog = new ListDialog(getContext());
        optionsDialog.title = getResources().getString(R.string.au_cancel);
        optionsDialog.titleColor = R.color.cancel_text;
        optionsDialog.message = getResources().getString(R.string.au_clear_all);
        optionsDialog.messageColor = R.color.option_accent;
        optionsDialog.backgroundColor = R.color.dialog_background;
        optionsDialog.rightToLeft = featureFlags.isArabic();
        LineupTabListener listener = new LineupTabListener(MatchProfileActivity.this, optionsDialog);

        optionsDialog.type = 1;
        optionsDialog.items = options;
        optionsDialog.itemClickListener = listener;
        optionsDialog.setCancelable(true);
        optionsDialog.show(getChildFragmentManager(), ListDialog.TAG);
    }

    /**
     * Converts the raw minute from a time event into status and minute text, only while status is
     * "2". It expects matchInfo to hold a value. live_m3 is an offset: a positive value is negated
     * and added. Example: minute1 70 and live_m3 "5" give 65, second half, shown as "50`".
     */
    public final void updateMinute(int minute1) {
        if (viewModel.matchInfo.getValue().getLive_stu().equals("2")) {

            int mFirstHalf = 0;
            try {
                mFirstHalf = Integer.parseInt(viewModel.matchInfo.getValue().getLive_m3());
            } catch (Exception ignored) {

            }

            if (mFirstHalf > 0) {
                mFirstHalf *= -1;
            }


            int minute = minute1 + mFirstHalf;
            // Reaching exactly 110 adjusted minutes reloads the match once without the spinner.
            // extraTimeShown lives in the view model, so this happens at most once while that
            // model exists.
            if (minute == 110 && !viewModel.extraTimeShown) {
                refreshLiveData(false);
                viewModel.extraTimeShown = true;

            }
            LogHub.info("CURRRRRRRRRRRRRIS: " + minute1);
            LogHub.info("CURRRRRRRRRRRRRNewIS: " + minute);


            // Bands, all on the adjusted minute. Up to 0 is not started. 1–47 is first half, with
            // 45–47 capped at "45`". 48–59 is halftime, fixed at "45`" and with no dot. 60–105 is
            // second half, shown minus 15 (60 → "45`", 105 → "90`"). Above 105 is extra time, also
            // minus 15 (110 → "95`"), with the dot visible but no new blinking started.
            if (minute <= 0) {
                statusText.setText(getResources().getString(R.string.not_start));
                hideLiveIndicator();
                minuteText.setText("0\u064e");

            } else if (minute <= 47) {
                statusText.setText(getResources().getString(R.string.first_1));
                liveIndicatorView.setVisibility(View.VISIBLE);
                if (minute >= 45) {
                    minuteText.setText("45`");

                } else if (minute == 0) {
                    minuteText.setText(1 + "`");

                } else {
                    minuteText.setText(minute + "`");

                }

                startBlinking();

            } else if (minute > 47 && minute < 60) {
                statusText.setText(getResources().getString(R.string.halftime));
                minuteText.setText("45`");
                liveIndicatorView.setVisibility(View.GONE);
            } else if (minute >= 60 && minute <= 105) {
                statusText.setText(getResources().getString(R.string.sec));
                liveIndicatorView.setVisibility(View.VISIBLE);
                minuteText.setText((minute - 15) + "`");
                startBlinking();

            } else if (minute > 105) {
                statusText.setText(getResources().getString(R.string.extra_time));

                minuteText.setText((minute - 15) + "`");

                liveIndicatorView.setVisibility(View.VISIBLE);


            }
        }
    }

    /**
     * Renders the header from viewModel.matchInfo, then builds the tabs if they are not built yet.
     * Every status view is first hidden and blanked so nothing from a previous status remains. It
     * needs a non-null match value with team names, scores and status.
     */
    public final void bindMatchData() {
        if (getContext() == null) {
            return;
        }
        removeShimmer();
        // Each status that posts a runnable overwrites viewModel.refreshRunnable. The old one must
        // be removed first, because removeCallbacks only reaches the reference stored there.
        stopTimerUpdates();

        minuteText.setVisibility(View.GONE);
        extraTimeText.setVisibility(View.GONE);
        postponedLayout.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);

        hideLiveIndicator();

        dateText.setVisibility(View.GONE);
        dateText.setText("");
        timeOfDayText.setVisibility(View.GONE);
        timeOfDayText.setText("");
        elapsedTimeText.setVisibility(View.GONE);
        elapsedTimeText.setText("");
        finishedLayout.setVisibility(View.GONE);
        pendingText.setVisibility(View.GONE);

        team1NameText.setText(viewModel.matchInfo.getValue().getLive_team1());
        team2NameText.setText(viewModel.matchInfo.getValue().getLive_team2());

        // When a logo is already showing, it becomes the placeholder and error image. A rebind
        // then keeps the current logo on screen instead of flashing the default background.
        RequestOptions requestOptions1 = new RequestOptions().placeholder(R.drawable.tab_team_back_black).error(R.drawable.tab_team_back_black);
        RequestOptions requestOptions2 = new RequestOptions().placeholder(R.drawable.tab_team_back_black).error(R.drawable.tab_team_back_black);
        Drawable drawable1 = team1LogoImage.getDrawable();
        Drawable drawable2 = team2LogoImage.getDrawable();

        if (drawable1 != null) {
            requestOptions1 = new RequestOptions().placeholder(drawable1).error(drawable1);
        }
        if (drawable2 != null) {
            requestOptions2 = new RequestOptions().placeholder(drawable2).error(drawable2);
        }
        ((GlideRequests) Glide.with(this))
            .load(viewModel.matchInfo.getValue().getTeam_logo_a())
            .skipMemoryCache(false)
            .centerCrop()
            .dontAnimate()
            .apply(requestOptions1)
            .into(team1LogoImage);

        ((GlideRequests) Glide.with(this))
            .load(viewModel.matchInfo.getValue().getTeam_logo_b())
            .skipMemoryCache(false)
            .centerCrop()
            .dontAnimate()
            .apply(requestOptions2)
            .into(team2LogoImage);


        team1ScoreText.setText(viewModel.matchInfo.getValue().getLive_re1() + "");
        team2ScoreText.setText(viewModel.matchInfo.getValue().getLive_re2() + "");


        // With level regular scores and either penalty value other than "0", the same regular
        // scores are written again and pendingText is hidden.
        if (viewModel.matchInfo.getValue().getLive_re1().equals(viewModel.matchInfo.getValue().getLive_re2())) {
            if (!viewModel.matchInfo.getValue().getLive_pe1().equals("0") || !viewModel.matchInfo.getValue().getLive_pe2().equals("0")) {
                team1ScoreText.setText(viewModel.matchInfo.getValue().getLive_re1() + "");
                team2ScoreText.setText(viewModel.matchInfo.getValue().getLive_re2() + "");
                pendingText.setVisibility(View.GONE);

            }
        }

        LogHub.info("SETDATANOW2: " + viewModel.matchInfo.getValue().getLive_stu());
        // Status codes: "0" pending text, "1" upcoming with countdown, "2" live, "3" finished, "4"
        // postponed label, "5" postponedLayout. Any other value leaves every status view hidden.
        switch (viewModel.matchInfo.getValue().getLive_stu()) {

            case "0":
                pendingText.setVisibility(View.VISIBLE);
                break;
            case "1":
                LogHub.info("SETDATANOW3");

                updateDateTime();
                LogHub.info("startTimerNext00");
                stopTimerUpdates();
                viewModel.refreshRunnable= new CountdownTask(this);
                // CountdownTask is posted to run after 1 ms on the view model's handler and stays
                // referenced in refreshRunnable, so stopTimerUpdates can cancel it.
                viewModel.handler.postDelayed(viewModel.refreshRunnable, 1);

                break;
            case "2":


                minuteText.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.VISIBLE);


                // An extra time of 3 shows "+3" and raises the minute text by padding_ultra_small
                // so the two do not overlap. With no extra time the margin returns to 0.
                if (viewModel.matchInfo.getValue().getExtra_time() > 0) {
                    extraTimeText.setVisibility(View.VISIBLE);
                    extraTimeText.setText("+" + viewModel.matchInfo.getValue().getExtra_time());
                    ((ConstraintLayout.LayoutParams) minuteText.getLayoutParams()).bottomMargin = (int) getContext().getResources().getDimension(R.dimen.padding_ultra_small);
                } else {

                    extraTimeText.setVisibility(View.GONE);
                    ((ConstraintLayout.LayoutParams) minuteText.getLayoutParams()).bottomMargin = 0;
                }

                stopTimerUpdates();
                // MinutesTickTask runs only while no minute event has arrived. Once onMessageEvent
                // sets hasMatchData, the events drive the clock instead.
                if (!viewModel.hasMatchData) {
                    viewModel.refreshRunnable =new MinutesTickTask(this);
                    viewModel.handler.postDelayed(viewModel.refreshRunnable, 0);
                }
                startBlinking();

                break;
            case "3":


                updateDateTime();
                elapsedTimeText.setVisibility(View.GONE);

                // Finished and postponed matches show their date and time dimmed to white_50, with
                // a tinted status icon beside the label.
                dateText.setTextColor(
                    getContext().getResources().getColor(
                        R.color.white_50));
                timeOfDayText.setTextColor(
                    getContext().getResources().getColor(
                        R.color.white_50));
                finishedLayout.setVisibility(View.VISIBLE);
                statusLabelText.setText(getContext().getResources().getString(R.string.finished));
                statusIconImage.setImageResource(R.drawable.ic_check_circle_black_24dp);

                ImageViewCompat.setImageTintList(statusIconImage, ColorStateList.valueOf(getResources().getColor(R.color.white_50)));
                break;
            case "4":

                updateDateTime();
                elapsedTimeText.setVisibility(View.GONE);

                dateText.setTextColor(
                    getContext().getResources().getColor(
                        R.color.white_50));
                timeOfDayText.setTextColor(
                    getContext().getResources().getColor(
                        R.color.white_50));
                finishedLayout.setVisibility(View.VISIBLE);
                statusLabelText.setText(getContext().getResources().getString(R.string.postponned));
                statusIconImage.setImageResource(R.drawable.ic_calendar);

                ImageViewCompat.setImageTintList(statusIconImage, ColorStateList.valueOf(getResources().getColor(R.color.standings_orange)));
                break;
            case "5":
                postponedLayout.setVisibility(View.VISIBLE);
                break;

            default:

        }
        // Tabs are built once per view. A failure in setFragments returns before tabsCreated is
        // set, so the next bind tries again, and onDestroyView clears it so a recreated view
        // builds the tabs again.
        if (!viewModel.tabsCreated) {

            // titles and list are filled in parallel. Position i of titles names the fragment at
            // position i of list, which is why each add is paired.
            ArrayList<Fragment> list = new ArrayList<>();
            ArrayList<String> titles = new ArrayList<>();
            // Starts at 2 and gains one for each optional tab flag below. The list itself is built
            // separately from these same flags.
            viewModel.tabsCount = 2;

            try {
                // hasStandings can already be true from the "sureThereIsStanding" argument. The
                // match field can only turn it on, never off.
                if (Integer.parseInt(viewModel.matchInfo.getValue().getHas_standings()) == 1) {
                    viewModel.hasStandings = true;
                }
            } catch (Exception ignored) {

            }
            int hasTimeline = 0;
            try {
                if (Integer.parseInt(viewModel.matchInfo.getValue().getHas_timeline()) == 1) {
                    hasTimeline = 1;
                    viewModel.tabsCount++;


                }
            } catch (Exception e) {
                LogHub.info("ERRRRRRRRORTIMELINE2: " + e.toString());
            }

            int hasLineups = 0;
            try {
                if (viewModel.matchInfo.getValue() != null) {
                    // The lineup tab appears if either team has a formation.
                    if (viewModel.matchInfo.getValue().getHas_team_a_formation() == 1 ||
                            viewModel.matchInfo.getValue().getHas_team_b_formation() == 1) {
                        hasLineups = 1;
                        viewModel.tabsCount++;


                    }
                }
            } catch (Exception e) {
                LogHub.info("ERRRRRRRRORTIMELINE2: " + e.toString());
            }

            int hasStats = 0;

            try {
                if (viewModel.matchInfo.getValue() != null) {
                    if (viewModel.matchInfo.getValue().getHas_stats() == 1) {
                        hasStats = 1;
                        viewModel.tabsCount++;


                    }
                }

            } catch (Exception e) {
                LogHub.info("ERRRRRRRRORTIMELINE2: " + e.toString());
            }

            int hasVideos = 0;

            try {

                if (Integer.parseInt(viewModel.matchInfo.getValue().getHas_videos()) == 1) {
                    hasVideos = 1;
                    try {
                        viewModel.tabsCount++;
                    } catch (Exception ignored) {

                    }
                }


            } catch (Exception ignored) {

            }


            try {
                LogHub.info("THEHASIS: " + viewModel.matchInfo.getValue().getHas_standings());
                // Standings can be counted in tabsCount while this block logs; the tab is added
                // later only when viewModel.hasStandings holds.
                if (viewModel.hasStandings) {
                    viewModel.tabsCount++;
                }

            } catch (Exception e) {
                LogHub.info("THEHASISERROR: " + e.toString());

            }

            try {
                // The players tab appears when either the argument flag or the match's has_players
                // is 1. The flag is stored so the tab is added below.
                if (viewModel.hasPlayers || Integer.parseInt(viewModel.matchInfo.getValue().getHas_players())  == 1) {
                    viewModel.tabsCount++;
                    viewModel.hasPlayers = true;
                }

            } catch (Exception ignored) {

            }
            String depID = viewModel.matchInfo.getValue().getDep_id();

            LogHub.info("DEPID1: " + viewModel.depId);
            if (viewModel.matchInfo.getValue().getDep_id() != null) {
                if (!viewModel.matchInfo.getValue().getDep_id().equals("") && !viewModel.matchInfo.getValue().getDep_id().equals("0")) {
                    String depName = viewModel.matchInfo.getValue().getDep_id();

                }
            }


            // Tab order: timeline (optional), match info, lineup (optional), videos (optional),
            // stats (optional), news, predictions, standings (optional), top players (optional).
            // Example: with only timeline and stats, stats sits at index 2.
            if (hasTimeline != 0) {
                int liveStu = Integer.parseInt(viewModel.matchInfo.getValue().getLive_stu());
                Bundle bundle = new Bundle();
                bundle.putInt("extra_live_id", viewModel.liveId);
                bundle.putInt("extra_match_live_stu", liveStu);
                // Each child is looked up by its tag in the child fragment manager and reused if
                // present. setArguments is wrapped because a reused, already added fragment may
                // refuse new arguments.
                TimelineFragment timelineFragment = (TimelineFragment) getChildFragmentManager().findFragmentByTag(TimelineFragment.TAG);
                if (timelineFragment == null) {
                    timelineFragment = new TimelineFragment();
                }
                try {
                    timelineFragment.setArguments(bundle);
                } catch (Exception ignored) {
                }
                viewModel.timelineFragment = timelineFragment;
                titles.add("  " + getResources().getString(R.string.timeline) + "  ");
                list.add(viewModel.timelineFragment);
            }

            MatchInfoFragment matchInfoFragment = (MatchInfoFragment) getChildFragmentManager().findFragmentByTag(MatchInfoFragment.TAG);
            viewModel.matchInfoFragment = matchInfoFragment == null ? new MatchInfoFragment() : matchInfoFragment;
            titles.add(getResources().getString(R.string.implied_odds));
            list.add(viewModel.matchInfoFragment);
            if (hasLineups != 0) {
                boolean selectCustomTab = false;
                int customTabPosition = 0;
                // The lineup's custom tab selection is forwarded only when
                // "extra_lineup_has_custom_selection" is true; otherwise the lineup gets just the
                // live id.
                if (getArguments() != null) {
                    if (getArguments().containsKey("extra_lineup_has_custom_selection")) {
                        selectCustomTab = getArguments().getBoolean("extra_lineup_has_custom_selection");

                    }
                    if (getArguments().containsKey("extra_lineup_custom_selection")) {
                        customTabPosition = getArguments().getInt("extra_lineup_custom_selection", 0);
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putInt("extra_live_id", viewModel.liveId);
                if (selectCustomTab) {
                    bundle.putBoolean("extra_lineup_has_custom_selection", selectCustomTab);
                    bundle.putInt("extra_lineup_custom_selection", customTabPosition);
                }
                LineupFragment lineupFragment = (LineupFragment) getChildFragmentManager().findFragmentByTag(LineupFragment.TAG);
                if (lineupFragment == null) {
                    lineupFragment = new LineupFragment();
                }
                try {
                    lineupFragment.setArguments(bundle);
                } catch (Exception ignored) {
                }
                viewModel.infoRepository = lineupFragment;
                titles.add("  " + getResources().getString(R.string.tracker2) + "  ");
                list.add(viewModel.infoRepository);
                // Stores the lineup tab's pager index, computed after the add. With timeline
                // present it is 2, without it 1.
                viewModel.itemType =
                    list.size() - 1;
            }
            if (hasVideos != 0) {
                int liveStu = Integer.parseInt(viewModel.matchInfo.getValue().getLive_stu());
                MatchVideosFragment videosFragment = (MatchVideosFragment) getChildFragmentManager().findFragmentByTag(MatchVideosFragment.TAG);
                if (videosFragment == null) {
                    videosFragment = new MatchVideosFragment();
                }
                Bundle bundle = new Bundle();
                bundle.putInt("extra_match_live_stu", liveStu);
                videosFragment.setArguments(bundle);
                viewModel.videosFragment = videosFragment;
                titles.add(getResources().getString(R.string.vids));
                list.add(viewModel.videosFragment);
                // Stores the videos tab's pager index; the field name does not match its use here.
                viewModel.matchId =
                    list.size() - 1;
            }
            if (hasStats != 0) {
                List<StatisticsObject> stats = viewModel.matchInfo.getValue().getStats();
                Bundle bundle = new Bundle();
                bundle.putInt("extra_live_id", viewModel.liveId);
                // Stats are forwarded as JSON only when the list has exactly two entries.
                // Otherwise the statistics fragment receives only the live id.
                if (stats != null && stats.size() == 2) {
                    bundle.putString("extra_match_stats", new Gson().toJson(stats, new StatisticsObjectListToken().getType()));
                }
                StatisticsFragment statisticsFragment = (StatisticsFragment) getChildFragmentManager().findFragmentByTag(StatisticsFragment.TAG);
                if (statisticsFragment == null) {
                    statisticsFragment = new StatisticsFragment();
                }
                try {
                    statisticsFragment.setArguments(bundle);
                } catch (Exception ignored) {
                }
                viewModel.predictionRepository = statisticsFragment;
                titles.add("  " + getResources().getString(R.string.stats) + "  ");
                list.add(viewModel.predictionRepository);
                viewModel.statsIndex =
                    list.size() - 1;
            }


            viewModel.newsFragment =
                NewsDisplayFragment.newInstance(getChildFragmentManager(), viewModel.liveId + "", "match");
            titles.add(getResources().getString(R.string.last_news));
            list.add(viewModel.newsFragment);

            Bundle predictionsBundle = new Bundle();
            predictionsBundle.putInt("extra_live_id", viewModel.liveId);
            // Predictions receive the whole match serialized with MatchTypeToken, plus the live
            // id.
            predictionsBundle.putString("extra_match_info_object", new Gson().toJson(viewModel.matchInfo.getValue(), new MatchTypeToken().getType()));
            MatchPredictions2Fragment predictionsFragment = (MatchPredictions2Fragment) getChildFragmentManager().findFragmentByTag(MatchPredictions2Fragment.TAG);
            if (predictionsFragment == null) {
                predictionsFragment = new MatchPredictions2Fragment();
            }
            try {
                predictionsFragment.setArguments(predictionsBundle);
            } catch (Exception ignored) {
            }
            viewModel.predictionsFragment = predictionsFragment;
            titles.add("  " + getResources().getString(R.string.prediction) + "   ");
            list.add(viewModel.predictionsFragment);

            if (viewModel.hasStandings) {
                // Standings use depId from the arguments, not the match's own dep_id. Both team
                // ids must be numeric strings.
                viewModel.leagueFragment = OrderLeagueDetailsFragment.newInstance(getChildFragmentManager(),
                    viewModel.depId + "", false, Integer.parseInt(viewModel.matchInfo.getValue().getTeam_id_a()),
                    Integer.parseInt(viewModel.matchInfo.getValue().getTeam_id_b()), true, false);
                try {
                    titles.add(getResources().getString(R.string.standings));
                    list.add(viewModel.leagueFragment);
                } catch (Exception ignored) {

                }
            }
            if (viewModel.hasPlayers) {

                viewModel.playerFragment = OrderPlayersDetailsFragment.newInstance(getChildFragmentManager(),
                    viewModel.depId + "", false, Integer.parseInt(viewModel.matchInfo.getValue().getTeam_id_a()),
                    Integer.parseInt(viewModel.matchInfo.getValue().getTeam_id_b()), "dep", "match_profile", true);


                try {
                    titles.add(getResources().getString(R.string.top_players));
                    list.add(viewModel.playerFragment);

                } catch (Exception ignored) {
                }
            }
try {

    // The live flag is true only for status "2" together with live_islive "1". If setFragments
    // throws, the spinner is hidden and the method returns before tabsCreated is set and before
    // the motion listener is attached.
    viewPagerHelper.setFragments(getChildFragmentManager(), getActivity(), list, titles, viewModel.matchInfo.getValue().getLive_stu().equals("2") && viewModel.matchInfo.getValue().getLive_islive().equals("1"), getView(), headerHelper, methods, (GlideRequests) Glide.with(this), new StatusRefreshListener(this));
}catch (Exception e){
    hideLoading();
    return;
}
            viewModel.tabsCreated = true;

        }
        // Replaces the motion listener on every bind, so only one MotionTransitionListener is
        // attached at a time.
        motionLayout.setTransitionListener(new MotionTransitionListener(this));
        hideLoading();

    }

    /**
     * Formats the time left until kickoff, millis ahead, into elapsedTimeText. The day count is
     * the calendar-day difference between now and now plus the whole minutes, read from the date
     * part before the first space. Seconds below a minute are dropped from that sum. A parse
     * failure leaves days 0 and falls to the clock format.
     */
    public void updateCountdown(long millis) {
        String currentDate = dateMethods.getCurrentDateTime();

        String currentDate2 = dateMethods.getCurrentDateTime();

        long totalSeconds = millis / 1000;
        int mins = (int) (totalSeconds / 60);

        String endDate11 = dateMethods.addMinutes(currentDate2, mins);

        int days = 0;
        try {
            String startDay = currentDate.split(" ")[0];
            String endDay = endDate11.split(" ")[0];
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date startDate = format.parse(startDay);
            long difference = format.parse(endDay).getTime() - startDate.getTime();
            days = (int) TimeUnit.MILLISECONDS.toDays(difference);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String date;
        // More than one calendar day away shows "<copa_soon> N <day>". Example: 30 hours ahead at
        // 23:00 lands two calendar days later, so N is 2.
        if (days > 1) {
            date = getResources().getString(R.string.copa_soon) + " " + days + " " + getResources().getString(R.string.day) + " ";
        } else {
            // Example: 3,725,000 ms gives 3725 s, so 1 h, 2 min and 5 s, shown as "01:02:05".
            // Hours wrap at 24.
            int seconds = (int) totalSeconds % 60;
            int minutes = (int) ((millis / (1000 * 60)) % 60);
            int hours = (int) ((millis / (1000 * 60 * 60)) % 24);

            int day = (int) (millis / (1000 * 60 * 60 * 24));
            String daysno2 = "" + hours;
            String daysno_min = "" + minutes;
            String daysno_sec = "" + seconds;
            if (hours < 10) {
                daysno2 = "0" + hours;
            }
            if (minutes < 10) {
                daysno_min = "0" + minutes;
            }
            if (seconds < 10) {
                daysno_sec = "0" + seconds;
            }
            date = daysno2 + ":" + daysno_min + ":" + daysno_sec;
            // Zero or negative remaining time shows not_start. 24 to 47 hours ahead (day 1), where
            // the calendar difference is 1, shows the tomm string instead of a clock.
            if (day <= 0 && hours <= 0 && minutes <= 0 && seconds <= 0) {
                date = getResources().getString(R.string.not_start);
            } else if (day == 1) {
                date = getResources().getString(R.string.tomm);
            }
        }

        elapsedTimeText.setText(date);
    }

    /**
     * Fades the live dot between full and 0.1 opacity every second, reversing direction forever.
     * It starts only if shouldBlinkLive agrees. startAnimation replaces any animation already
     * running, so repeat calls do not stack.
     */
    public void startBlinking() {

        if (!shouldBlinkLive()) {
            return;

        }
        liveIndicatorView.setAlpha(1);
        Animation animation = new AlphaAnimation(1, 0.1f);

        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE); // Repeat animation infinitely
        animation.setRepeatMode(Animation.REVERSE);

        // The listener rechecks shouldBlinkLive on start, every repeat and end. When the match
        // leaves the live state, that check clears the animation and hides the dot.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                shouldBlinkLive();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                shouldBlinkLive();

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                shouldBlinkLive();
            }
        });

        liveIndicatorView.startAnimation(animation);
    }

    /**
     * Cancels only the runnable currently in viewModel.refreshRunnable. Any exception is
     * swallowed.
     */
    public void stopTimerUpdates() {
        try {
            viewModel.handler.removeCallbacks(viewModel.refreshRunnable);
        } catch (Exception ignored) {

        }
    }


    /**
     * Portrait pauses the pager helper and landscape resumes it. Undefined orientations change
     * nothing.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {

            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

                viewPagerHelper.pause();

            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

                viewPagerHelper.resume();

            }
        } catch (Exception ignored) {

        }

    }


    /**
     * On API 21+ the incoming shared logos animate with the platform "move" transition. An
     * inflation failure is ignored and the screen opens without it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                Context context = getContext();
                TransitionInflater transitionFactory = TransitionInflater.from(context);

                Transition changeBounds = transitionFactory.inflateTransition(android.R.transition.move);
                setSharedElementEnterTransition(changeBounds);
            }


        } catch (Exception ignored) {

        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Only inflates the layout; all binding happens in onViewCreated, after readArguments has
        // filled the view model.
        return inflater.inflate(R.layout.fragment_match_prof2, container, false);
    }

    @Override
    public void onDestroyView() {
        // Runs before super so the next view rebuilds its tabs, since the view model keeps the old
        // flag across view recreation.
        viewModel.tabsCreated = false;
        super.onDestroyView();
    }



    /**
     * Pairs with onStart. Because unregistering happens only here, minute events still reach this
     * fragment while it is stopped.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();
        try {
            EventBus.getDefault().unregister(this);

            stopTimerUpdates();
        } catch (Exception ignored) {

        }
    }

    /**
     * Delivered on the main thread. Only events whose id equals this match's live id apply;
     * setting hasMatchData keeps later binds from starting MinutesTickTask.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventUpdatedCurrentTime event11) {

        if ((event11.getMessage().getId() == this.viewModel.liveId)) {
            LogHub.info("TheCurrentTimeMessage: " + event11.getMessage().getCurrentTime());
            viewModel.hasMatchData =true;
            updateMinute(event11.getMessage().getCurrentTime());
        }



    }


    /**
     * Request 123 is the screenshot permission. Granted runs the capture; denied shows the
     * noInternetMsg toast. An empty result array throws at index 0, and the catch only logs it,
     * without calling super.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        LogHub.info("requestCode: " + requestCode);

        if (requestCode == 123) {

            try {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    scrollToSelectedTab();

                } else {


                    ToastHelper.show(getContext(), getResources().getString(R.string.noInternetMsg), 1);


                }

                return;

            } catch (Exception e) {

                e.printStackTrace();

            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }


    }


    /**
     * Works only when this match's fragment is on top or it was opened from a notification. It
     * rereads the arguments, then refreshes the child for the current tab title. A child reference
     * that is still null, e.g. before tabs exist, throws and is logged. super.onResume runs in
     * every case.
     */
    @Override
    public void onResume() {
        try {
        if (((MainActivity) getActivity()).isFragmentOnTop(TAG + viewModel.liveId) || viewModel.fromNotification) {

            readArguments();
            String title = viewPagerHelper.getCurrentTitle();
            if (title.trim().equals(getResources().getString(R.string.timeline))) {

                    viewModel.timelineFragment.reloadTimeline();

            } else if (title.trim().equals(getResources().getString(R.string.stats))) {

                    viewModel.predictionRepository.fetchData();


            } else if (title.trim().equals(getResources().getString(R.string.tracker2))) {
                viewModel.infoRepository.refreshData();

            } else if (title.trim().equals(getResources().getString(R.string.vids))) {


                viewModel.videosFragment.setLoading(true);


            } else if (title.trim().equals(getResources().getString(R.string.last_news))) {


                viewModel.newsFragment.setLoadingState(true,false);


            } else if (title.trim().equals(getResources().getString(R.string.prediction))) {


                    viewModel.predictionsFragment.loadPrediction();


            } else if (title.trim().equals(getResources().getString(R.string.standings))) {


                    OrderLeagueDetailsFragment leagueFragment = viewModel.leagueFragment;
                    // Standings reload with their own current league key, so the selected league
                    // survives the refresh.
                    leagueFragment.loadData(true,leagueFragment.viewModel.leagueKey);


            } else if (title.trim().equals(getResources().getString(R.string.top_players))) {


                    viewModel.playerFragment.getData();


            }
        }

    } catch (Exception e) {

        try {
            e.printStackTrace();
        } catch (Exception d) {

            d.printStackTrace();
        }
    }
        super.onResume();

}

    /**
     * Registers only once; a second register call for the same subscriber would make EventBus
     * throw.
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }

        } catch (Exception ignored) {

        }
    }


    /**
     * Reads arguments first, because transition names, live id and match data all come from them.
     * It then binds views and wires listeners. When match JSON was supplied, the header is
     * rendered at once without waiting for a load.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (getContext() == null) {
            return;
        }
        readArguments();
        team1NameText =  view.findViewById(R.id.team1_name_txt);
        team2NameText = view.findViewById(R.id.team2_name_txt);
        team1LogoImage =  view.findViewById(R.id.image_team1_logo);
        team2LogoImage =  view.findViewById(R.id.image_palyer_logo);
        minuteText =view.findViewById(R.id.minute_txt);
        extraTimeText =  view.findViewById(R.id.timeextra_txt);
        statusText =  view.findViewById(R.id.status_txt);
        liveIndicatorView = view.findViewById(R.id.view_live_indicator);
        dateText = view.findViewById(R.id.day_txt);
        timeOfDayText =  view.findViewById(R.id.time_txt);
        team2ScoreText = view.findViewById(R.id.re2_txt);
        team1ScoreText =  view.findViewById(R.id.re1_txt);
        loadingSpinner =  view.findViewById(R.id.spinner);

        elapsedTimeText =  view.findViewById(R.id.topday_txt);
        pendingText =  view.findViewById(R.id.pending_txt);
        finishedLayout =  view.findViewById(R.id.layout_finished);
        postponedLayout = view.findViewById(R.id.layout_canceled);
        statusIconImage =view.findViewById(R.id.image);
        statusLabelText = view.findViewById(R.id.status_lbl_txt);
        shimmerLayout =
            view.findViewById(R.id.shimmer_view_container_parent);
        headerImage =  view.findViewById(R.id.imageView_back_game);
        leftTapArea =  view.findViewById(R.id.left_tap_frame);
        rightTapArea =  view.findViewById(R.id.right_tap_frame);
        motionLayout =  view.findViewById(R.id.motion_layout);

        try {
            // adContainer is the container passed to every screenshot capture.
            adContainer = view.findViewById(R.id.ad_view_container);
        } catch (Exception ignored) {

        }
        FrameLayout layout =  view.findViewById(R.id.more_tracker_holder);
        // The tracker holder is shown only for Arabic locale.
        if (featureFlags.isArabic()) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setupShimmer(shimmerLayout);

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // Reusing the caller's transition names links the logos to the previous screen's
            // shared elements.
            team1LogoImage.setTransitionName(viewModel.logoTransitionA);

            team2LogoImage.setTransitionName(viewModel.logoTransitionB);

        }


        if (viewModel.matchInfo!=null) {

            // The live id in the match JSON overrides the one from "extra_live_id".
            viewModel.liveId = viewModel.matchInfo.getValue().getLive_id();
            LogHub.info("THELIVEID: " + viewModel.liveId);
            if (viewModel.matchInfo.getValue().getLive_stu().equals("2")) {

                // Applied only to live matches, before binding, so the first rendered minute
                // reflects the adjusted value.
                viewModel.matchInfo.getValue().decreaseActualMin();
            }
            bindMatchData();
            hideLoading();

            removeShimmer();

        }

        try {
            // With a known live id the spinner and shimmer are shown, even after a bind above,
            // because a load is expected; otherwise the spinner is hidden.
            if (viewModel.liveId > 0) {
                loadingSpinner.setVisibility(View.VISIBLE);

                shimmerLayout.setVisibility(View.VISIBLE);
                shimmerLayout.startShimmer();
            } else {
                hideLoading();
            }
        } catch (Exception ignored) {

        }
        team1LogoImage.setOnClickListener(new ExpandOnClickListener(this));
        team2LogoImage.setOnClickListener(new CollapseOnClickListener(this));

        // Opening a comment reply needs both commentId and newsId above 0; it reloads the match
        // with the spinner first.
        if (viewModel.commentId > 0) {

            if (viewModel.newsId > 0) {

                refreshLiveData(true);
                // If the fragment was detached meanwhile, super still runs but the tap-area
                // listeners below are skipped.
                if (!isAdded()) {
                    super.onViewCreated(view, savedInstanceState);
                    return;
                }
                ((MainActivity) getActivity()).
                    openCommentReplyIndependent(viewModel.newsId + "",
                        viewModel.commentId, 3);

            }
        }
        leftTapArea.setOnClickListener(new BackClickListener(this));
        rightTapArea.setOnClickListener(new RetryClickListener(this));
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Scoped to this fragment through factory and created only once. Later calls return the same
     * instance, so every method sees the same state.
     */
    @Override
    public ViewModel createViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this, factory).get(MatchInfoViewModel.class);
        }
        return viewModel;
    }

    /**
     * Same gate as onResume: refresh only when this match's tag is on top or the screen came from
     * a notification.
     */
    @Override
    public boolean shouldUpdateDataInResume2() {
        return ((MainActivity) getActivity()).isFragmentOnTop(TAG + viewModel.liveId) || viewModel.fromNotification;
    }

    /**
     * Runs the full onResume (including super.onResume). Then, under the same gate, it also
     * resumes the prediction child or the match-info child when one of those tabs is current.
     */
    @Override
    public void resumeRefresh() {
        onResume();
try {

if (((MainActivity) getActivity()).isFragmentOnTop(TAG + viewModel.liveId)
||viewModel.fromNotification) {

    String title = viewPagerHelper.getCurrentTitle();
    if (title.trim().equals(getResources().getString(R.string.prediction))) {


        viewModel.predictionsFragment.resumeRefresh();


    }
    if (title.trim().equals(getResources().getString(R.string.implied_odds))) {


        viewModel.matchInfoFragment.onResume();

    }
}

}catch (Exception e){
    e.printStackTrace();
}


    }
}
