/*
 * Hosts the app's screens as fragments stacked in one shared container, and routes drawer items,
 * launch intents, deep links and back presses between them. Most open methods follow one pattern.
 * They stop when the activity is finishing or destroyed or its state is saved. They then find a
 * fragment by a tag built from the screen's TAG plus an id, or create one. Finally they pop back
 * to it if it is already added, or add it with that same string as its back-stack name, so tags
 * serve both as lookup keys and as back-stack entry names. onCreate opens the main fragment and
 * posts two delayed setup runnables, while onNewIntent re-arms viewModel2.canHandleIntent before
 * handleIntent maps a destination id or URI onto an open method. onBackPressed and
 * updateFragmentLifecycle read the same tags, step past Glide's manager fragment when it sits on
 * top, and keep shared state in viewModel2 and in the preferences objects.
 */
package melvitro.shoot.yalla.com.melvitro.newapp.screens.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

import app.log.LogHub;

import app.ui.base.BaseAdActivity;
import app.ui.base.BaseFragment;
import app.glide.api.GlideRequests;
import app.network.connectivity.RetrofitFactory;
import app.firebase.AppPreferences;
import app.firebase.TeamRepository;
import app.review.StoreLauncher;
import app.update.UpdateChecker;
import app.viewmodel.MatchesStateViewModel;
import app.firebase.FirebaseHelper;
import app.main.ui.ClickHolder;
import app.main.ui.MainFragment2;
import app.screens.main.listeners.DismissDialogListener;
import app.screens.main.listeners.DrawerOpenClickListener;
import app.screens.main.listeners.ImageLoadListener;
import app.screens.main.listeners.LanguageSelectListener;
import app.screens.main.listeners.MainActivitySetupRunnable;
import app.screens.main.listeners.MainSetupRunnable;
import app.screens.main.listeners.NavDrawerOpenListener;
import app.screens.main.listeners.ScreenDataHolder;
import app.screens.main.listeners.ServerSelectListener;
import app.screens.main.listeners.SignOutDialogListener;
import app.matches.list.MatchesTabFragment;
import com.google.gson.reflect.TypeToken;
import app.comments.ui.CommentListType;
import app.player.profile.callbacks.PlayerDetailsTypeToken;
import app.settings.fontsize.FontSizeSettingFragment;
import app.settings.time.TimeFormatFragment;
import app.ui.settings.timezone.TimeZoneDialogFragment;
import app.teams.profile.TeamTypeToken;
import app.content.AppUtils;
import app.content.DarkModeHelper;
import app.content.LocaleManager;

import listdialog.ListDialog;
import listdialog.ListDialogItem;
import com.google.gson.Gson;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.facebook.shimmer.Shimmer;
import app.util.ToastHelper;
import app.screens.main.listeners.NavMenuItemListener;
import app.notification.ChannelManager;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.AppMain;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.CommentObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.NewsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.OrderPlayersDetailsObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TeamObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.TimelineObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.VideoObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.authentication.LoginActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueFollowing.LeaguesNotFollowingActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueProfile.LeagueProfileActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrder.OrderLeaguesActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leaguesOrderDetails.container.OrderLeagueDetailsActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.SearchActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.GoalCommentActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.reply.CommentReplyBottomSheetFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.timeline.goalComment.comments.reply.CommentReplyIndependentFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.allNews.NewsActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.imageFullScreen.ImageViewActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.news.newsDetails.NewDetailActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.notification.NotificationActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.PlayerProfileActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.SettingActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.setting.timezone.TimeZoneFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.favorite.FavoriteActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.teamProfile.TeamProfileActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.users.usersPoints.UserPointsActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.video.videoplayer.VideoPlayerFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.CircleImageView;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageChangeVideoSettingsToNormal;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageEventOpenSelectTimeZoneDialog;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.eventBus.MessageTrueTimeInitialized;

/**
 * Implements DrawerListener so the content can follow the drawer and NavigationView's item
 * listener so drawer items can be routed; the view model type parameter is MatchesStateViewModel.
 */
public class MainActivity extends BaseAdActivity<MatchesStateViewModel> implements DrawerLayout.DrawerListener, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Simple class name plus ": ", for example "MainActivity: ".
     */
    public static final String logTag = MainActivity.class.getSimpleName() + ": ";
    /**
     * Read by showServerDialog for "selected_server" and written through its editor by
     * setNotificationSounds.
     */
    public AppPreferences preferences;
    public ChannelManager dataManager;
    public TeamRepository teamRepository;
    public FirebaseHelper firebaseHelper;
    public RetrofitFactory retrofitFactory;
    /**
     * updateUserHeader returns at once while this is null, so the drawer header is left untouched
     * until the menu item has been assigned.
     */
    public MenuItem loginMenuItem;
    /**
     * Carries the state that outlives single calls: canHandleIntent, isFullscreen,
     * isVideoFullscreen, lastFragmentCount and screenData, which holds both teamData and
     * matchData.
     */
    public MatchesStateViewModel viewModel2;
    /**
     * Moved sideways by onDrawerSlide so the content travels with the opening drawer.
     */
    public FrameLayout contentFrame;
    public ConstraintLayout tutorialLayout;
    public TextView tutorialTitle;
    /**
     * Checked for null and visibility by onBackPressed before the tutorial branch is taken;
     * bindViews does not assign it.
     */
    public LinearLayout tutorialContainer;
    public View tutorialOverlayTop;
    public View tutorialOverlayBottom;
    /**
     * Its text is compared with a string resource in onBackPressed to tell which tutorial step is
     * showing.
     */
    public TextView tutorialButton;
    /**
     * Gets a different click listener from updateUserHeader depending on whether a user id is
     * present.
     */
    public LinearLayout profileContainer;
    public CircleImageView profileImage;
    public LinearLayout profileTextContainer;
    public TextView profileNameText;
    public TextView profileSubtitle;
    public NavigationView navigationView;
    public AppUtils appUtils;
    public DarkModeHelper darkModeHelper;
    public UpdateChecker updateChecker;
    public StoreLauncher storeLauncher;
    /**
     * changeDrawerState checks it for null; onBackPressed and onNavigationItemSelected call it
     * directly, and onBackPressed has a catch around it.
     */
    public DrawerLayout drawerLayout;
    /**
     * isArabic() picks the right-to-left variants for dialogs, shimmer direction, drawer slide and
     * text sizes throughout the class.
     */
    public LocaleManager settingsHelper;
    public app.work.WorkScheduler networkHelper;
    // The dark-mode banner; this layout has none, so it stays null.
    public View darkModeBanner;

    /**
     * A UI-thread task that hands its activity on to the header's click and image listeners.
     */
    public abstract class MainActivityCallbacks implements Runnable {
        /**
         * Anonymous subclasses pass themselves as this to the listeners they build, so those
         * listeners reach the activity through this field rather than through the Runnable.
         */
        public final MainActivity mainActivity = MainActivity.this;
    }

    /**
     * A drawer item acts once the drawer has closed (NavMenuItemListener).
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // A new listener carrying the item id is added on each selection, and closing the drawer
        // right after is what triggers it.
        drawerLayout.addDrawerListener(new NavMenuItemListener(this, item.getItemId()));
        drawerLayout.closeDrawer(GravityCompat.START);
        // Returning true tells NavigationView to show the item as selected.
        return true;
    }

    /**
     * Static, so code holding only a MainActivity reference can call it. The tag joins TAG and
     * pageType; pageType 3, for example, gives TAG + "3", so each page type has its own fragment
     * and back-stack entry.
     */
    public static void openOrderLeagues(MainActivity mainActivity, final int pageType) {
        // Committing a transaction after the state is saved throws IllegalStateException, so the
        // whole call is skipped in that state and while the activity is finishing or destroyed.
        if (!mainActivity.isFinishing() && !mainActivity.isDestroyed() && !mainActivity.getSupportFragmentManager().isStateSaved()) {
            OrderLeaguesActivity profileFragment = (OrderLeaguesActivity) mainActivity.getSupportFragmentManager().findFragmentByTag(OrderLeaguesActivity.TAG + "" + pageType);
            if (profileFragment == null) {
                profileFragment = new OrderLeaguesActivity();
            }
            Bundle extras = new Bundle();
            extras.putInt("extra_order_page_type", pageType);
            // setArguments throws once a reused fragment's state is saved; the exception is
            // ignored, which leaves the fragment's earlier arguments in place.
            try {
                profileFragment.setArguments(extras);
            } catch (Exception e) {

            }
            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Fade in and out for this add; screen_pop_enter and screen_pop_exit play when the
            // entry is popped later.
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, R.anim.screen_pop_enter, R.anim.screen_pop_exit);
            // For an added fragment, every entry above its own is popped; flag 0 keeps the named
            // entry, so the screen returns to the top without being rebuilt.
            if (profileFragment.isAdded()) {//if the fragment is already in container
                mainActivity.getSupportFragmentManager().popBackStackImmediate(OrderLeaguesActivity.TAG + "" + pageType, 0);
            } else { //fragment needs to be added to frame container
                // add rather than replace keeps the screens below alive. The same string is used
                // as tag and back-stack name, which is what the pop branch and onBackPressed look
                // up.
                fragmentTransaction.add(2131362350, profileFragment, OrderLeaguesActivity.TAG + "" + pageType);
                fragmentTransaction.addToBackStack(OrderLeaguesActivity.TAG + "" + pageType);
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Same flow as openOrderLeagues but with one fixed tag and no arguments, so repeated calls
     * return to the one existing notifications screen.
     */
    public static void openNotifications(MainActivity mainActivity) {
        if (!mainActivity.isFinishing() && !mainActivity.isDestroyed() && !mainActivity.getSupportFragmentManager().isStateSaved()) {
            NotificationActivity profileFragment = (NotificationActivity) mainActivity.getSupportFragmentManager().findFragmentByTag(NotificationActivity.TAG);
            if (profileFragment == null) {
                profileFragment = new NotificationActivity();
            }
            FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, R.anim.screen_pop_enter, R.anim.screen_pop_exit);
            if (profileFragment.isAdded()) {//if the fragment is already in container
                mainActivity.getSupportFragmentManager().popBackStackImmediate(NotificationActivity.TAG, 0);
            } else { //fragment needs to be added to frame container
                fragmentTransaction.add(2131362350, profileFragment, NotificationActivity.TAG);
                fragmentTransaction.addToBackStack(NotificationActivity.TAG);
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Builds a three-row list dialog, two server choices plus a cancel row, and recolors the row
     * for the stored choice so it reads as current.
     */
    public void showServerDialog() {
        ArrayList<ListDialogItem> rButtonList = new ArrayList<>();
        ListDialogItem item1 = new ListDialogItem(getResources().getText(2131952191).toString(), 2131099827);
        ListDialogItem item2 = new ListDialogItem(getResources().getText(2131952243).toString(), 2131099827);
        ListDialogItem item4 = new ListDialogItem(getResources().getText(2131951702).toString(), 2131099833);
        // "selected_server" defaults to 1 when unset; any other stored value, such as 2 or 0,
        // highlights the second row.
        if (preferences.prefs.getInt("selected_server", 1) == 1) {
            item1.color = 2131099731;
        } else {
            item2.color = 2131099731;
        }
        rButtonList.add(item1);
        rButtonList.add(item2);
        rButtonList.add(item4);
        ListDialog dialogbuilder = new ListDialog(this);
        dialogbuilder.title = getResources().getString(2131952196);
        dialogbuilder.titleColor = 2131099830;
        dialogbuilder.message = getResources().getString(2131951717);
        dialogbuilder.messageColor = 2131099833;
        dialogbuilder.backgroundColor = 2131099724;
        dialogbuilder.rightToLeft = settingsHelper.isArabic();
        // Clicks are handled by ServerSelectListener, which is built from this activity and the
        // dialog it serves.
        ServerSelectListener listener = new ServerSelectListener(this, dialogbuilder);
        dialogbuilder.type = 1;
        dialogbuilder.items = rButtonList;
        dialogbuilder.itemClickListener = listener;
        dialogbuilder.setCancelable(true);
        dialogbuilder.show(getSupportFragmentManager(), ListDialog.TAG);
    }

    /**
     * Acts on a launch intent at most once per arming of canHandleIntent. An
     * "extra_destination_id" extra picks a screen directly; without it, the data URI is read as a
     * video or news deep link.
     */
    public void handleIntent(Intent intent) {
        LogHub.info("checkSubFragment");
        int newsId;
        try {
            // Stops when the intent was already consumed, or when the task was relaunched from
            // recents, because FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY marks an old intent that would
            // otherwise open its screen again.
            if (!viewModel2.canHandleIntent || (intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) {
                return;
            }
            if (intent.getExtras() != null && intent.getExtras().containsKey("extra_destination_id")) {
                int destinationId = intent.getExtras().getInt("extra_destination_id");
                LogHub.info("THEDESTINIATION: " + destinationId);
                // Destination 1 opens nothing and leaves canHandleIntent set; every other value
                // clears it before opening, so a second call with the same intent returns early.
                if (destinationId != 1) {
                    viewModel2.canHandleIntent = false;
                    switch (destinationId) {
                        case 2: //goal comment
                            // timelineObject is null here, so openGoalComment takes the event id
                            // from the bundle's "extra_even_id".
                            openGoalComment(intent.getExtras(), null, -1, true);
                            break;
                        case 3: //match overview
                            // liveId 0 is only a fallback; openMatchProfile prefers
                            // "extra_live_id" from these extras when present, and shouldRefresh
                            // rebuilds an existing copy.
                            openMatchProfile(intent.getExtras(), 0, null, null, null, null, true);
                            break;
                        case 4: //news page
                            // A missing "news_id" becomes "0", so the tag becomes
                            // NewDetailActivity.TAG + "0"; comment id and notification flag also
                            // default when absent.
                            openNewsDetail(new NewsObject(intent.getExtras().getString("news_id", "0")), intent.getExtras().getBoolean("extra_from_notification", false), intent.getExtras().getInt("extra_comment_id", 0), true);
                            break;
                        case 5: //notification settings
                            openSettings("", false);
                            break;
                        case 6: //video page
                            openVideoPlayer(intent.getExtras(), null, 0, true);
                            break;
                        default:
                            break;
                    }
                    // Destination 5 also clears the "setOpenSubFragment" flag that
                    // restartWithDestination sets to true before relaunching.
                    if (destinationId == 5) {
                        setOpenSubFragment(false);
                    }
                }
                // Any intent carrying a destination id returns here, destination 1 included, so it
                // never reaches the URI parsing below.
                return;
            }
            Uri uri = intent.getData();
            if (uri == null)
                return;
            LogHub.info(uri.toString());
            if (uri.toString().contains("app-video")) {
                String raw = uri.toString().replace(uri.getScheme() + "://" + uri.getHost() + "/", "");
                String[] split = raw.split("\\?");
                if (split[0].equals("app-video")) {
                    // A link with no query, or a non-numeric id, throws here and ends in the catch
                    // below with the error toast.
                    int videoId = Integer.parseInt(split[1].split("&")[0].replace("id=", ""));
                    openVideoPlayer(null, new VideoObject(videoId), 0, true);
                }
                return;
            }
            // News links are recognised by a fixed marker string in the URI; anything without it
            // is ignored silently.
            if (!uri.toString().contains("yalla-sport"))
                return;
            String raw = uri.toString();
            String[] split = raw.split("\\?");
            // The marker is tested again on the part before "?", so a URI that carries it only in
            // its query is dropped.
            if (!split[0].contains("yalla-sport"))
                return;
            // Everything after "?" must be "p=" followed by digits; "?p=1234" gives 1234, while
            // any extra parameter makes parseInt throw and leads to the toast.
            newsId = Integer.parseInt(split[1].replace("p=", ""));
        } catch (Exception e) {
            // One toast covers every failure in the routing above, including exceptions thrown by
            // the open methods it called.
            ToastHelper.showToast(getBaseContext(), getResources().getString(2131951828), 1);
            e.printStackTrace();
            return;
        }
        try {
            // shouldRefresh is false here, so an existing page for the same id is only brought
            // back to the top, not rebuilt.
            openNewsDetail(new NewsObject(newsId + ""), false, 0, false);
        } catch (Exception e) {

        }
    }

    /**
     * True when the last fragment in the manager's list has the given tag, or when the last is
     * Glide's "com.bumptech.glide.manager" and the one below it has the tag.
     */
    public boolean isFragmentOnTop(String fragmentTag) {
        boolean isFragmentOnTop = false;

        try {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            // && binds tighter than ||, so the Glide test and the second-to-last test form one
            // alternative. An empty list, a null tag or a list holding only Glide's fragment
            // throws, and the catch leaves the result false.
            if (fragments.get(fragments.size() - 1).getTag().equals(fragmentTag) || fragments.get(fragments.size() - 1).getTag().equals("com.bumptech.glide.manager") && fragments.get(fragments.size() - 2).getTag().equals(fragmentTag)) {
                isFragmentOnTop = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isFragmentOnTop;
    }

    /**
     * Only the tutorial overlays, layout, title and button are looked up here; the other view
     * fields are not set by this method.
     */
    public final void bindViews() {
        tutorialOverlayTop = findViewById(2131362454);
        tutorialOverlayBottom = findViewById(2131362455);
        tutorialLayout = (ConstraintLayout) findViewById(2131362123);
        tutorialTitle = (TextView) findViewById(2131363361);
        tutorialButton = (TextView) findViewById(2131363360);
    }

    /**
     * One favorites screen under a single tag. onBackPressed later reads its viewModel.changed to
     * decide whether a back press pops it.
     */
    public void openFavorites(boolean firstTime) {
        if (isFinishing() || isDestroyed() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        FavoriteActivity profileFragment = (FavoriteActivity) getSupportFragmentManager().findFragmentByTag(FavoriteActivity.TAG);
        if (profileFragment == null) {
            profileFragment = new FavoriteActivity();
        }
        Bundle extras = new Bundle();
        extras.putBoolean("first_time", firstTime);
        try {
            profileFragment.setArguments(extras);
        } catch (Exception e) {

        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, R.anim.screen_pop_enter, R.anim.screen_pop_exit);
        if (profileFragment.isAdded()) {//if the fragment is already in container
            getSupportFragmentManager().popBackStackImmediate(FavoriteActivity.TAG, 0);
        } else { //fragment needs to be added to frame container
            fragmentTransaction.add(2131362350, profileFragment, FavoriteActivity.TAG);
            fragmentTransaction.addToBackStack(FavoriteActivity.TAG);
            fragmentTransaction.commit();
        }
    }

    /**
     * A new dialog fragment is shown on every call, using the given manager rather than getSupportFragmentManager(). Any
     * failure is swallowed.
     */
    public void openMatchOrder(FragmentManager fragmentManager) {
        try {
            if (isFinishing() || isDestroyed() || fragmentManager.isStateSaved()) {
                return;
            }
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // show(ft, tag) commits the transaction itself, so no separate commit follows.
            MatchesTabFragment fragmentMatchesOrder = new MatchesTabFragment();
            fragmentMatchesOrder.setCancelable(true);
            fragmentMatchesOrder.show(ft, "match_order");
        } catch (Exception e) {

        }
    }

    /**
     * Opens a FontSizeSettingFragment under that class's TAG, reusing an existing instance.
     */
    public void openMatchesFilter() {
        if (isFinishing() || isDestroyed() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        Fragment filterMatchesFragment = (FontSizeSettingFragment) getSupportFragmentManager().findFragmentByTag(FontSizeSettingFragment.TAG);
        if (filterMatchesFragment == null) {
            filterMatchesFragment = new FontSizeSettingFragment();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // enter, exit, popEnter, popExit: the screen slides up over a background that stays put
        // and slides down on pop, unlike the fades used by the profile-style screens.
        fragmentTransaction.setCustomAnimations(R.anim.screen_enter_up, R.anim.screen_stay, R.anim.screen_stay, R.anim.screen_exit_down);
        if (filterMatchesFragment.isAdded()) {//if the fragment is already in container
            getSupportFragmentManager().popBackStackImmediate(FontSizeSettingFragment.TAG, 0);
        } else { //fragment needs to be added to frame container
            fragmentTransaction.add(2131362350, filterMatchesFragment, FontSizeSettingFragment.TAG);
            fragmentTransaction.addToBackStack(FontSizeSettingFragment.TAG);
            fragmentTransaction.commit();
        }
    }

    /**
     * The tag uses the event id, so each event gets its own comment screen; event 17, for example,
     * gives GoalCommentActivity.TAG + "17".
     */
    public void openGoalComment(Bundle bundle, TimelineObject timelineObject, int liveStatus, boolean canOpenOffsetPage) {
        if (isFinishing() || isDestroyed() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        int id = 0;
        if (timelineObject != null) {
            id = timelineObject.getId();
        } else {
            id = bundle.getInt("extra_even_id", 0);
        }
        String targetActivityTag = GoalCommentActivity.TAG + "" + id;
        if (canOpenOffsetPage) {
            try {
                throw null;
            } catch (Exception e) {

            }
        }

        Fragment profileFragment = null;
        // A timeline event is flattened into extras; a bundle from an intent is passed through
        // unchanged in the else branch.
        if (timelineObject != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();

            final Bundle extras = new Bundle();
            extras.putInt("extra_even_id", timelineObject.getId());
            // The player id arrives as a string; a non-numeric value only drops "extra_player_id"
            // and the rest of the extras are still built.
            try {
                extras.putInt("extra_player_id", Integer.parseInt(timelineObject.getPlayer_id()));
            } catch (Exception e) {

            }
            extras.putString("extra_even_title", timelineObject.getText());
            extras.putInt("extra_even_type", timelineObject.getType());
            extras.putString("extra_even_date", timelineObject.getTime() + "");
            // Both puts share one try, so a non-numeric player status also leaves out
            // "extra_out_player_name".
            try {
                extras.putInt("extra_player_status", Integer.parseInt(timelineObject.getPlayer_status()));
                extras.putString("extra_out_player_name", timelineObject.getOutPlayerName());
            } catch (Exception e) {

            }
            extras.putInt("extra_match_live_stu", liveStatus);

            if (timelineObject.getVideo_item() != null) {
                // the video item is passed on as JSON
                extras.putString("extra_video_object", new Gson().toJson(timelineObject.getVideo_item(), new TypeToken<VideoObject>() {}.getType()));
            }

            extras.putString("extra_even_image", timelineObject.getPlayer_image());
            extras.putString("extra_out_player_image", timelineObject.getOutPlayerImage());
            extras.putString("extra_out_player_id", timelineObject.getOutPlayerId());
            // newInstance receives the fragment manager, and the isAdded check below only holds
            // when it returns a fragment already in this manager.
            profileFragment = GoalCommentActivity.newInstance(fragmentManager, extras);
        } else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            profileFragment = GoalCommentActivity.newInstance(fragmentManager, bundle);
        }
        // An already added screen is returned to with flag 0, keeping its entry; a new one is
        // added under the event-based tag.
        if (profileFragment.isAdded()) {
            getSupportFragmentManager().popBackStackImmediate(targetActivityTag, 0);
        } else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Slides in from the end edge over a background that stays, and slides back out to the
            // end on pop.
            fragmentTransaction.setCustomAnimations(R.anim.screen_enter_end, R.anim.screen_stay, R.anim.screen_stay, R.anim.screen_exit_end);
            fragmentTransaction.add(2131362350, profileFragment, targetActivityTag);
            fragmentTransaction.addToBackStack(targetActivityTag);
            fragmentTransaction.commit();
        }
    }

    /**
     * Opens a TimeFormatFragment under that class's TAG, with the same slide-up animation set as
     * openMatchesFilter.
     */
    public void openDetailFragment() {
        if (isFinishing() || isDestroyed() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        Fragment filterMatchesFragment = (TimeFormatFragment) getSupportFragmentManager().findFragmentByTag(TimeFormatFragment.TAG);
        if (filterMatchesFragment == null) {
            filterMatchesFragment = new TimeFormatFragment();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.screen_enter_up, R.anim.screen_stay, R.anim.screen_stay, R.anim.screen_exit_down);
        if (filterMatchesFragment.isAdded()) {//if the fragment is already in container
            getSupportFragmentManager().popBackStackImmediate(TimeFormatFragment.TAG, 0);
        } else { //fragment needs to be added to frame container
            fragmentTransaction.add(2131362350, filterMatchesFragment, TimeFormatFragment.TAG);
            fragmentTransaction.addToBackStack(TimeFormatFragment.TAG);
            fragmentTransaction.commit();
        }
    }

    /**
     * The whole body sits in one try, so any failure, including one during commit, is swallowed
     * and nothing is shown.
     */
    public void openImageView(String imageUrl, ImageView imageView, String transitionName) {
        try {
            LogHub.info("openImageViewActivity");
            if (isFinishing() || isDestroyed() || getSupportFragmentManager().isStateSaved()) {
                return;
            }

            Fragment profileFragment = (ImageViewActivity) getSupportFragmentManager().findFragmentByTag(ImageViewActivity.TAG);
            if (profileFragment == null) {
                profileFragment = new ImageViewActivity();
            }
            final Bundle extras = new Bundle();
            extras.putString("extra_image_url", imageUrl);
            // Only a non-null transition name is passed, as "transaction_1_extra"; an empty string
            // would still be passed.
            if (transitionName != null) {
                extras.putString("transaction_1_extra", transitionName);
            }
            try {
                profileFragment.setArguments(extras);
            } catch (Exception e) {

            }
            LogHub.info("openImageViewActivity2");
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            LogHub.info("openImageViewActivity3");
            LogHub.info("openImageViewActivity5");
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, R.anim.screen_pop_enter, R.anim.screen_pop_exit);
            if (profileFragment.isAdded()) {//if the fragment is already in container
                LogHub.info("openImageViewActivity6");
                getSupportFragmentManager().popBackStackImmediate(ImageViewActivity.TAG, 0);
            } else { //fragment needs to be added to frame container
                LogHub.info("openImageViewActivity7");
                fragmentTransaction.add(2131362350, profileFragment, ImageViewActivity.TAG);
                fragmentTransaction.addToBackStack(ImageViewActivity.TAG);
                fragmentTransaction.commit();
            }
            LogHub.info("openImageViewActivity8");
        } catch (Exception e) {

        }
    }

    /**
     * Each league gets its own tag from leagueId, and leagueId must be a numeric string: parseInt
     * below throws otherwise and nothing here catches it.
     */
    public void openLeagueProfile(String leagueId, int hasStanding, int hasPlayers, String leagueName, String leagueNameEn, String leagueLogo, int leagueNum, ImageView layoutView, String transitionName) {
        if (isFinishing() || isDestroyed() || getSupportFragmentManager().isStateSaved()) {
            return;
        }

        Fragment profileFragment = (LeagueProfileActivity) getSupportFragmentManager().findFragmentByTag(LeagueProfileActivity.TAG + "" + leagueId);
        if (profileFragment == null) {
            profileFragment = new LeagueProfileActivity();
        }
        // For a negative id no arguments are set at all, so a reused fragment keeps its earlier
        // ones and a new fragment gets none.
        if (Integer.parseInt(leagueId) > -1) {
            final Bundle extras = new Bundle();
            extras.putString("league_id", "" + leagueId);
            // The numeric flags are stored as strings; hasStanding 1, for example, becomes "1".
            extras.putString("has_standing", "" + hasStanding);
            extras.putString("has_players", "" + hasPlayers);
            extras.putString("league_name", leagueName);
            extras.putString("league_name_en", leagueNameEn);
            extras.putString("league_logo", leagueLogo);
            extras.putInt("league_num", leagueNum);
            if (transitionName != null) {
                extras.putString("transaction_1_extra", transitionName);
            }
            try {
                profileFragment.setArguments(extras);
            } catch (Exception e) {

            }
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, R.anim.screen_pop_enter, R.anim.screen_pop_exit);
        if (profileFragment.isAdded()) {//if the fragment is already in container
            getSupportFragmentManager().popBackStackImmediate(LeagueProfileActivity.TAG + "" + leagueId, 0);
        } else { //fragment needs to be added to frame container
            fragmentTransaction.add(2131362350, profileFragment, LeagueProfileActivity.TAG + "" + leagueId);
            fragmentTransaction.addToBackStack(LeagueProfileActivity.TAG + "" + leagueId);
            fragmentTransaction.commit();
        }
    }

    /**
     * Opens one shared screen under a fixed tag with the slide-up animation set.
     */
    public void openLeaguesNotFollowing() {
        if (isFinishing() || isDestroyed() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        Fragment profileFragment = (LeaguesNotFollowingActivity) getSupportFragmentManager().findFragmentByTag(LeaguesNotFollowingActivity.TAG);
        if (profileFragment == null) {
            profileFragment = new LeaguesNotFollowingActivity();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.screen_enter_up, R.anim.screen_stay, R.anim.screen_stay, R.anim.screen_exit_down);
        if (profileFragment.isAdded()) {//if the fragment is already in container
            getSupportFragmentManager().popBackStackImmediate(LeaguesNotFollowingActivity.TAG, 0);
        } else { //fragment needs to be added to frame container
            fragmentTransaction.add(2131362350, profileFragment, LeaguesNotFollowingActivity.TAG);
            fragmentTransaction.addToBackStack(LeaguesNotFollowingActivity.TAG);
            fragmentTransaction.commit();
        }
    }

    /**
     * The tag is TAG followed by loginType, for example TAG + 2, so each login type has its own
     * screen and back-stack entry.
     */
    public void openLogin(int loginType) {
        if (isFinishing() || isDestroyed() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        LoginActivity profileFragment = (LoginActivity) getSupportFragmentManager().findFragmentByTag(LoginActivity.TAG + loginType);
        if (profileFragment == null) {
            LogHub.info("LoginActivityISNULL");
            profileFragment = new LoginActivity();
        }
        Bundle extras = new Bundle();
        extras.putInt("extra_login_type", loginType);
        try {
            profileFragment.setArguments(extras);
        } catch (Exception e) {

        }
        // The transaction is only begun in the add branch, since returning to an added screen
        // needs just a back-stack pop.
        if (profileFragment.isAdded()) {//if the fragment is already in container
            LogHub.info("LoginFragmentAdded");
            getSupportFragmentManager().popBackStackImmediate(LoginActivity.TAG + loginType, 0);
        } else { //fragment needs to be added to frame container
            LogHub.info("LoginFragmentNOTAdded");
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, R.anim.screen_pop_enter, R.anim.screen_pop_exit);
            fragmentTransaction.add(2131362350, profileFragment, LoginActivity.TAG + loginType);
            fragmentTransaction.addToBackStack(LoginActivity.TAG + loginType);
            fragmentTransaction.commit();
        }
    }

    /**
     * Brings the main fragment forward or adds it. When it is already present, the date string
     * chooses which day's matches it shows: a non-empty value is used as given, and null or ""
     * means today.
     */
    public void openMainFragment(String date) {
        if (isFinishing() || isDestroyed() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        // Returns early when MatchesFragment.TAG + "4" is on top, either directly or under Glide's
        // fragment with MainFragment below it. An empty list on the first call from onCreate
        // throws here, the catch ignores it, and opening continues.
        try {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            if (fragments.get(fragments.size() - 1).getTag().equals(MatchesFragment.TAG + "4")) {
                return;
            } else if (fragments.get(fragments.size() - 1).getTag().equals("com.bumptech.glide.manager") && fragments.get(fragments.size() - 2).getTag().equals(MatchesFragment.TAG + "4") && fragments.get(fragments.size() - 3).getTag().equals(MainFragment.TAG)) {
                return;
            }
        } catch (Exception e) {

        }
        LogHub.info("openMainFragment2");

        // The activity's launch extras become the fragment's arguments when present; onNewIntent
        // does not replace this intent.
        Bundle extras = getIntent().getExtras();

        MainFragment profileFragment = (MainFragment) getSupportFragmentManager().findFragmentByTag(MainFragment.TAG);
        if (profileFragment == null) {
            profileFragment = new MainFragment();
        }
        if (extras != null) {
            try {
                profileFragment.setArguments(extras);
            } catch (Exception e) {

            }
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, R.anim.screen_pop_enter, R.anim.screen_pop_exit);
        if (profileFragment.isAdded()) {//if the fragment is already in container
            // The date is copied into viewModel.currentDate unchecked, then refreshMatches and the
            // label use it; failures are printed but still let the pop below run.
            if (date != null && !date.equals("")) {
                try {
                    LogHub.info("setCustomDateForMatches: " + date);
                    LogHub.info("setCustomDateForMatches: " + profileFragment.viewModel.currentDate);
                    profileFragment.viewModel.currentDate = date;
                    profileFragment.refreshMatches();
                    profileFragment.dateText.setText(profileFragment.viewModel.currentDate);
                    LogHub.info("setCustomDateForMatches: " + profileFragment.viewModel.currentDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    LogHub.info("setTodayDateForMatches");
                    // Today's date comes from the fragment's own appUtils and feeds the same
                    // refresh and label update as the branch above.
                    profileFragment.viewModel.currentDate = profileFragment.appUtils.getCurrentDate();
                    profileFragment.refreshMatches();
                    profileFragment.dateText.setText(profileFragment.viewModel.currentDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // popBackStackImmediate returns whether anything was popped, so the log shows false
            // when MainFragment's entry is already on top.
            LogHub.info("THESTATUS: " + getSupportFragmentManager().popBackStackImmediate(MainFragment.TAG, 0));

        } else { //fragment needs to be added to frame container
            fragmentTransaction.add(2131362350, profileFragment, MainFragment.TAG);
            fragmentTransaction.addToBackStack(MainFragment.TAG);
            fragmentTransaction.commit();
        }
    }

    /**
     * The match id comes from "extra_live_id" in the bundle when that key exists, otherwise from
     * liveId; the tag is MatchProfileActivity.TAG plus that id.
     */
    public void openMatchProfile(Bundle bundle, int liveId, ImageView teamImage1, ImageView teamImage2, String teamName1, String teamName2, boolean shouldRefresh) {
        if (isFinishing() || isDestroyed() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        int id = 0;
        if (bundle != null && bundle.containsKey("extra_live_id")) {
            id = bundle.getInt("extra_live_id", 0);
        } else {
            id = liveId;
        }
        String targetActivityTag = MatchProfileActivity.TAG + "" + id;

        Fragment profileFragment = null;
        // Without a bundle only "extra_live_id" is passed, so team images and names given as
        // parameters do not travel with it.
        if (bundle == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            final Bundle extras = new Bundle();
            extras.putInt("extra_live_id", liveId);
            profileFragment = MatchProfileActivity.newInstance(fragmentManager, extras);
        } else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            profileFragment = MatchProfileActivity.newInstance(fragmentManager, bundle);
        }

        try {
            // With shouldRefresh, an added screen's entry is popped with flag 1 (inclusive), which
            // removes the fragment itself. isAdded below then reads false and the screen is added
            // again, which rebuilds it.
            if (shouldRefresh) {
                if (profileFragment.isAdded()) {
                    getSupportFragmentManager().popBackStackImmediate(targetActivityTag, 1);
                }
            }
        } catch (Exception e) {

        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.screen_enter_end, R.anim.screen_stay, R.anim.screen_stay, R.anim.screen_exit_end);
        // Reached with isAdded still true only when shouldRefresh is false or the inclusive pop
        // failed; the screen is then just brought back.
        if (profileFragment.isAdded()) {//if the fragment is already in container
            getSupportFragmentManager().popBackStackImmediate(targetActivityTag, 0);
        } else { //fragment needs to be added to frame container
            fragmentTransaction.add(2131362350, profileFragment, targetActivityTag);
            fragmentTransaction.addToBackStack(targetActivityTag);
            fragmentTransaction.commit();
        }
    }

    /**
     * Each article gets its own tag from newsObject.getID(); the whole body is wrapped so a
     * failure is printed rather than thrown to the caller.
     */
    public void openNewsDetail(NewsObject newsObject, boolean open_comments, int open_comment_id, boolean shouldRefresh) {
        try {
            if (isFinishing() || isDestroyed() || getSupportFragmentManager().isStateSaved()) {
                return;
            }
            Fragment profileFragment = NewDetailActivity.newInstance(getSupportFragmentManager(), newsObject, open_comments, open_comment_id);
            String activity_tag = NewDetailActivity.TAG + newsObject.getID();
            LogHub.info("openNewDetailActivity: " + activity_tag);
            // With shouldRefresh, an added page is popped inclusively (flag 1) so the add branch
            // below builds it again, as in openMatchProfile.
            if (shouldRefresh) {
                try {
                    if (profileFragment.isAdded()) {
                        getSupportFragmentManager().popBackStackImmediate(activity_tag, 1);
                    }
                } catch (Exception e) {

                }
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.screen_enter_end, R.anim.screen_stay, R.anim.screen_stay, R.anim.screen_exit_end);
            if (profileFragment.isAdded()) {//if the fragment is already in container
                getSupportFragmentManager().popBackStackImmediate(activity_tag, 0);
            } else { //fragment needs to be added to frame container
                fragmentTransaction.add(2131362350, profileFragment, activity_tag);
                fragmentTransaction.addToBackStack(activity_tag);
                fragmentTransaction.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null manager falls back to getSupportFragmentManager(). The tag includes the flag, for example TAG + "true", so
     * nested and full-screen copies never collide.
     */
    public void openNews(boolean isNested, int frameId, FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        if (isFinishing() || isDestroyed() || fragmentManager.isStateSaved()) {
            return;
        }
        LogHub.info("openNewsActivity: " + isNested);
        NewsActivity profileFragment = (NewsActivity) fragmentManager.findFragmentByTag(NewsActivity.TAG + isNested);
        final Bundle extras = new Bundle();
        extras.putBoolean("extra_dispaly_news_nested", isNested);
        if (profileFragment == null) {
            profileFragment = new NewsActivity();
        }
        try {
            profileFragment.setArguments(extras);
        } catch (Exception e) {

        }

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, R.anim.screen_pop_enter, R.anim.screen_pop_exit);
        if (profileFragment.isAdded()) {//if the fragment is already in container
            fragmentManager.popBackStackImmediate(NewsActivity.TAG + isNested, 0);
        } else { //fragment needs to be added to frame container
            // Full-screen copies always go into the shared container and get a back-stack entry;
            // nested copies use the caller's frameId and no entry, so back presses do not remove
            // them.
            if (!isNested)
                frameId = 2131362350;
            fragmentTransaction.add(frameId, profileFragment, NewsActivity.TAG + isNested);
            if (!isNested)
                fragmentTransaction.addToBackStack(NewsActivity.TAG + isNested);
            fragmentTransaction.commit();
        }
    }

    /**
     * The tag joins id and pageType with "_"; id 12 and page type 3, for example, give TAG +
     * "12_3", so the same league on different page types never collide.
     */
    public void openOrderLeagueDetails(int pageType, int id, String name, String logo) {
        if (isFinishing() || isDestroyed() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        Fragment profileFragment = (OrderLeagueDetailsActivity) getSupportFragmentManager().findFragmentByTag(OrderLeagueDetailsActivity.TAG + "" + id + "_" + pageType);
        if (profileFragment == null) {
            profileFragment = new OrderLeagueDetailsActivity();
        }
        Bundle extras = new Bundle();
        extras.putInt("extra_order_page_type", pageType);
        extras.putString("extra_dep_id", id + "");
        extras.putString("extra_dep_name", name);
        // A logo is kept only when it is non-null, is not the text "null" and has more than two
        // characters; "ab", for example, becomes "".
        if (logo != null && !logo.equals("null") && logo.length() > 2) {
            extras.putString("extra_dep_logo", logo);
        } else {
            extras.putString("extra_dep_logo", "");
        }
        try {
            profileFragment.setArguments(extras);
        } catch (Exception e) {

        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.screen_enter_up, R.anim.screen_stay, R.anim.screen_stay, R.anim.screen_exit_down);
        if (profileFragment.isAdded()) {//if the fragment is already in container
            getSupportFragmentManager().popBackStackImmediate(OrderLeagueDetailsActivity.TAG + "" + id + "_" + pageType, 0);
        } else { //fragment needs to be added to frame container
            fragmentTransaction.add(2131362350, profileFragment, OrderLeagueDetailsActivity.TAG + "" + id + "_" + pageType);
            fragmentTransaction.addToBackStack(OrderLeagueDetailsActivity.TAG + "" + id + "_" + pageType);
            fragmentTransaction.commit();
        }
    }

    /**
     * One screen per player, tagged by object.getPlayer_id(). The whole object is sent as Gson
     * JSON, so the receiving fragment must read it with the same PlayerDetailsTypeToken type.
     */
    public void openPlayerProfile(OrderPlayersDetailsObject object, ImageView imageView, String transitionName) {
        if (isFinishing() || isDestroyed() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        Fragment profileFragment = (PlayerProfileActivity) getSupportFragmentManager().findFragmentByTag(PlayerProfileActivity.TAG + "" + object.getPlayer_id());
        if (profileFragment == null) {
            profileFragment = new PlayerProfileActivity();
        }
        Bundle extras = new Bundle();
        extras.putString("player_data_extra", new Gson().toJson(object, new PlayerDetailsTypeToken().getType()));
        // Unlike openImageView, an empty transition name is left out here as well as null.
        if (transitionName != null && !transitionName.equals("")) {
            extras.putString("transaction_1_extra", transitionName);
        }
        try {
            profileFragment.setArguments(extras);
        } catch (Exception e) {

        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.screen_enter_end, R.anim.screen_stay, R.anim.screen_stay, R.anim.screen_exit_end);
        if (profileFragment.isAdded()) {//if the fragment is already in container
            getSupportFragmentManager().popBackStackImmediate(PlayerProfileActivity.TAG + "" + object.getPlayer_id(), 0);
        } else { //fragment needs to be added to frame container
            fragmentTransaction.add(2131362350, profileFragment, PlayerProfileActivity.TAG + "" + object.getPlayer_id());
            fragmentTransaction.addToBackStack(PlayerProfileActivity.TAG + "" + object.getPlayer_id());
            fragmentTransaction.commit();
        }
    }

    /**
     * The tag joins id and type with "-"; id "55" and type 2, for example, give TAG + "55-2", so
     * replies for different comment types stay separate.
     */
    public void openCommentReply(String id, int type, CommentObject obj, int currentPos) {
        if (isFinishing() || isDestroyed() || getSupportFragmentManager().isStateSaved()) {
            return;
        }

        String activityTag = CommentReplyBottomSheetFragment.TAG + "" + id + "-" + type;
        FragmentManager fragmentManager2 = getSupportFragmentManager();
        Bundle extras = new Bundle();
        extras.putString("extra_event_id", id + "");
        extras.putInt("extra_type", type);
        // The comment is serialized with Gson using CommentListType's type and restored by the
        // reply screen from "extra_comment_object".
        extras.putString("extra_comment_object", new Gson().toJson(obj, new CommentListType().getType()));
        extras.putInt("extra_index", currentPos);

        Fragment profileFragment = (CommentReplyBottomSheetFragment) fragmentManager2.findFragmentByTag(CommentReplyBottomSheetFragment.TAG + "" + id + "-" + type);
        if (profileFragment == null) {
            profileFragment = new CommentReplyBottomSheetFragment();
        }

        try {
            profileFragment.setArguments(extras);
        } catch (Exception e) {

        }
        if (profileFragment.isAdded()) {//if the fragment is already in container
            getSupportFragmentManager().popBackStackImmediate(activityTag, 0);
        } else { //fragment needs to be added to frame container
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(2131362350, profileFragment, activityTag);
            fragmentTransaction.addToBackStack(activityTag);
            fragmentTransaction.setCustomAnimations(R.anim.screen_enter_end, R.anim.screen_stay, R.anim.screen_stay, R.anim.screen_exit_end);
            fragmentTransaction.commit();
        }
    }

    /**
     * id must be a numeric string: parseInt throws on anything else and the exception leaves this
     * method. The parsed value is what goes into "extra_event_id".
     */
    public void openCommentReplyIndependent(String id, int commentId, int type) {
        if (isFinishing() || isDestroyed() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        String activityTag = CommentReplyIndependentFragment.TAG + commentId + "-" + id;
        FragmentManager fragmentManager2 = getSupportFragmentManager();
        int i = Integer.parseInt(id);

        Fragment profileFragment = (CommentReplyIndependentFragment) fragmentManager2.findFragmentByTag(CommentReplyIndependentFragment.TAG + commentId + "-" + i);
        if (profileFragment == null) {
            profileFragment = new CommentReplyIndependentFragment();
        }
        Bundle extras = new Bundle();
        extras.putString("extra_event_id", i + "");
        extras.putInt("extra_type", type);
        extras.putInt("extra_comment_comment_id", commentId);
        try {
            profileFragment.setArguments(extras);
        } catch (Exception e) {

        }
        if (profileFragment.isAdded()) {//if the fragment is already in container
            getSupportFragmentManager().popBackStackImmediate(activityTag, 0);
        } else { //fragment needs to be added to frame container
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(2131362350, profileFragment, activityTag);
            fragmentTransaction.addToBackStack(activityTag);
            // Two-argument form: only enter and exit animations are set, so popping this screen
            // plays none.
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, R.anim.screen_stay);
            fragmentTransaction.commit();
        }
    }

    /**
     * One search screen under a fixed tag with the slide-up animation set.
     */
    public void openSearch() {
        if (isFinishing() || isDestroyed() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        Fragment profileFragment = (SearchActivity) getSupportFragmentManager().findFragmentByTag(SearchActivity.TAG);
        if (profileFragment == null) {
            profileFragment = new SearchActivity();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.screen_enter_up, R.anim.screen_stay, R.anim.screen_stay, R.anim.screen_exit_down);
        if (profileFragment.isAdded()) {//if the fragment is already in container
            getSupportFragmentManager().popBackStackImmediate(SearchActivity.TAG, 0);
        } else { //fragment needs to be added to frame container
            fragmentTransaction.add(2131362350, profileFragment, SearchActivity.TAG);
            fragmentTransaction.addToBackStack(SearchActivity.TAG);
            fragmentTransaction.commit();
        }
    }

    /**
     * handleIntent calls this with "" and false for destination 5; restartWithDestination uses the
     * same destination flow. onBackPressed reads this screen's settingViewModel.changed.
     */
    public void openSettings(String selectedTimeZone, boolean firstTime) {
        if (isFinishing() || isDestroyed() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        Fragment profileFragment = (SettingActivity) getSupportFragmentManager().findFragmentByTag(SettingActivity.TAG);
        if (profileFragment == null) {
            profileFragment = new SettingActivity();
        }
        Bundle extras = new Bundle();
        extras.putString("extra_select_time_zone", selectedTimeZone);
        extras.putBoolean("first_time", firstTime);
        try {
            profileFragment.setArguments(extras);
        } catch (Exception e) {

        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, R.anim.screen_pop_enter, R.anim.screen_pop_exit);
        if (profileFragment.isAdded()) {//if the fragment is already in container
            getSupportFragmentManager().popBackStackImmediate(SettingActivity.TAG, 0);
        } else { //fragment needs to be added to frame container
            fragmentTransaction.add(2131362350, profileFragment, SettingActivity.TAG);
            fragmentTransaction.addToBackStack(SettingActivity.TAG);
            fragmentTransaction.commit();
        }
    }

    /**
     * Tagged by team id and sent as Gson JSON using TeamTypeToken. transitionName is stored even
     * when null, and fromNews travels as "open_news_extra".
     */
    public void openTeamProfile(TeamObject object, ImageView imageView, String transitionName, boolean fromNews) {
        if (isFinishing() || isDestroyed() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        Fragment profileFragment = (TeamProfileActivity) getSupportFragmentManager().findFragmentByTag(TeamProfileActivity.TAG + "" + object.getTeam_id());
        if (profileFragment == null) {
            profileFragment = new TeamProfileActivity();
        }
        Bundle extras = new Bundle();
        extras.putString("extra_team_object", new Gson().toJson(object, new TeamTypeToken().getType()));
        extras.putString("transaction_1_extra", transitionName);
        extras.putBoolean("open_news_extra", fromNews);
        try {
            profileFragment.setArguments(extras);
        } catch (Exception e) {

        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.screen_enter_end, R.anim.screen_stay, R.anim.screen_stay, R.anim.screen_exit_end);
        if (profileFragment.isAdded()) {//if the fragment is already in container
            getSupportFragmentManager().popBackStackImmediate(TeamProfileActivity.TAG + "" + object.getTeam_id(), 0);
        } else { //fragment needs to be added to frame container
            fragmentTransaction.add(2131362350, profileFragment, TeamProfileActivity.TAG + "" + object.getTeam_id());
            fragmentTransaction.addToBackStack(TeamProfileActivity.TAG + "" + object.getTeam_id());
            fragmentTransaction.commit();
        }
    }

    /**
     * The boolean travels as "extra_should_finish_after_select" for the time zone screen to read
     * after a choice.
     */
    public void openTimeZone(boolean finishedAfterSelect) {
        if (isFinishing() || isDestroyed() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        Fragment profileFragment = (TimeZoneFragment) getSupportFragmentManager().findFragmentByTag(TimeZoneFragment.TAG);
        if (profileFragment == null) {
            profileFragment = new TimeZoneFragment();
        }
        Bundle extras = new Bundle();
        extras.putBoolean("extra_should_finish_after_select", finishedAfterSelect);
        try {
            profileFragment.setArguments(extras);
        } catch (Exception e) {

        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.screen_enter_up, R.anim.screen_stay, R.anim.screen_stay, R.anim.screen_exit_down);
        if (profileFragment.isAdded()) { //if the fragment is already in container
            getSupportFragmentManager().popBackStackImmediate(TimeZoneFragment.TAG, 0);
        } else { //fragment needs to be added to frame container
            fragmentTransaction.add(2131362350, profileFragment, TimeZoneFragment.TAG);
            fragmentTransaction.addToBackStack(TimeZoneFragment.TAG);
            fragmentTransaction.commit();
        }
    }

    /**
     * One points screen per user id; name and points are passed as the strings given.
     */
    public void openUserPoints(int userId, String userName, String userPoints) {
        if (isFinishing() || isDestroyed() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        Fragment profileFragment = (UserPointsActivity) getSupportFragmentManager().findFragmentByTag(UserPointsActivity.TAG + "" + userId);
        if (profileFragment == null) {
            profileFragment = new UserPointsActivity();
        }
        Bundle extras = new Bundle();
        extras.putInt("extra_user_id", userId);
        extras.putString("extra_user_name", userName);
        extras.putString("extra_user_points", userPoints);
        try {
            profileFragment.setArguments(extras);
        } catch (Exception e) {

        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.screen_enter_up, R.anim.screen_stay, R.anim.screen_stay, R.anim.screen_exit_down);
        if (profileFragment.isAdded()) {//if the fragment is already in container
            getSupportFragmentManager().popBackStackImmediate(UserPointsActivity.TAG + "" + userId, 0);
        } else { //fragment needs to be added to frame container
            fragmentTransaction.add(2131362350, profileFragment, UserPointsActivity.TAG + "" + userId);
            fragmentTransaction.addToBackStack(UserPointsActivity.TAG + "" + userId);
            fragmentTransaction.commit();
        }
    }

    /**
     * Opens MainFragment2 under its TAG, sliding in from the end edge like the profile screens.
     */
    public void openPredictions() {
        if (isFinishing() || isDestroyed() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        Fragment profileFragment = (MainFragment2) getSupportFragmentManager().findFragmentByTag(MainFragment2.TAG);
        if (profileFragment == null) {
            profileFragment = new MainFragment2();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.screen_enter_end, R.anim.screen_stay, R.anim.screen_stay, R.anim.screen_exit_end);
        if (profileFragment.isAdded()) {//if the fragment is already in container
            getSupportFragmentManager().popBackStackImmediate(MainFragment2.TAG, 0);
        } else { //fragment needs to be added to frame container
            fragmentTransaction.add(2131362350, profileFragment, MainFragment2.TAG);
            fragmentTransaction.addToBackStack(MainFragment2.TAG);
            fragmentTransaction.commit();
        }
    }

    /**
     * A non-null bundle wins and is passed through as is; otherwise videoObject must be non-null,
     * since toString() on it runs first. The tag uses "extra_video_id", which reads 0 when the
     * bundle lacks it.
     */
    public void openVideoPlayer(Bundle bundle, VideoObject videoObject, int liveStu, boolean canOpenOffsetPage) {
        if (isFinishing() || isDestroyed() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        int id = 0;
        Fragment profileFragment = null;
        if (bundle != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            profileFragment = VideoPlayerFragment.newInstance(fragmentManager, bundle);
            id = bundle.getInt("extra_video_id");
        } else {
            LogHub.info("videoObject: " + videoObject.toString());
            FragmentManager fragmentManager = getSupportFragmentManager();
            final Bundle extras = new Bundle();
            extras.putInt("extra_video_id", videoObject.getVideo_id());
            extras.putString("extra_video_title", videoObject.getVideo_title());
            extras.putString("extra_video_url", videoObject.getVideo_code());
            extras.putInt("new_like_num_extra", videoObject.getLikes_count());
            extras.putInt("new_dis_like_num_extra", videoObject.getDislikes_count());
            extras.putInt("extra_match_live_stu", liveStu);
            // canOpenOffsetPage reaches the player only on this path, as "extra_show_reaction"; a
            // passed-in bundle keeps whatever it already holds.
            extras.putBoolean("extra_show_reaction", canOpenOffsetPage);

            profileFragment = VideoPlayerFragment.newInstance(fragmentManager, extras);
            id = videoObject.getVideo_id();
        }

        if (profileFragment.isAdded()) {
            getSupportFragmentManager().popBackStackImmediate(VideoPlayerFragment.TAG + "" + id, 0);
        } else {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.screen_enter_end, R.anim.screen_stay, R.anim.screen_stay, R.anim.screen_exit_end);
            fragmentTransaction.add(2131362350, profileFragment, VideoPlayerFragment.TAG + "" + id);
            fragmentTransaction.addToBackStack(VideoPlayerFragment.TAG + "" + id);
            fragmentTransaction.commit();
        }
    }

    /**
     * Relaunches the activity with a destination id that handleIntent will route. The
     * "setOpenSubFragment" flag is committed before the new instance starts, and handleIntent
     * clears it again for destination 5.
     */
    public void restartWithDestination(int destinationId) {
        // finish() only schedules this instance to close, so the code below still runs and starts
        // the replacement.
        finish();
        Intent iActivity = new Intent(getBaseContext(), MainActivity.class);
        iActivity.putExtra("extra_destination_id", destinationId);
        setOpenSubFragment(true);

        startActivity(iActivity, ActivityOptionsCompat.makeCustomAnimation(getBaseContext(), android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
    }

    /**
     * Opens the drawer when closed and closes it with animation when open; does nothing before
     * drawerLayout is set.
     */
    public void changeDrawerState(View view) {
        if (drawerLayout != null) {
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START, true);
            } else {
                drawerLayout.openDrawer(Gravity.START);
            }
        }
    }

    public void setNotificationSounds() {
        try {
            Uri notificationSound = Uri.parse("android.resource://" + getPackageName() + "/raw/goalquieter");
            preferences.editor.putString("notificationSound", notificationSound.toString());
            preferences.editor.commit();

            notificationSound = Uri.parse("android.resource://" + getPackageName() + "/raw/marble");
            preferences.editor.putString("notificationSoundNews", notificationSound.toString());
            preferences.editor.commit();

            notificationSound = Uri.parse("android.resource://" + getPackageName() + "/raw/ontimequieter");
            preferences.editor.putString("notificationSoundRemind", notificationSound.toString());
            preferences.editor.commit();

            notificationSound = Uri.parse("android.resource://" + getPackageName() + "/raw/purebellquieter");
            preferences.editor.putString("notificationSoundVideo", notificationSound.toString());
            preferences.editor.commit();

            notificationSound = Uri.parse("android.resource://" + getPackageName() + "/raw/whisperquieter");
            preferences.editor.putString("notificationSoundLive", notificationSound.toString());
            preferences.editor.commit();

            notificationSound = Uri.parse("android.resource://" + getPackageName() + "/raw/whistlequieter");
            preferences.editor.putString("notificationStartEndSound", notificationSound.toString());
            preferences.editor.commit();

            notificationSound = Uri.parse("android.resource://" + getPackageName() + "/raw/jump");
            preferences.editor.putString("NotificationComment", notificationSound.toString());
            preferences.editor.commit();

            notificationSound = Uri.parse("android.resource://" + getPackageName() + "/raw/goal_canceled");
            preferences.editor.putString("NotificationGoalCanceled", notificationSound.toString());
            preferences.editor.commit();

            notificationSound = Uri.parse("android.resource://" + getPackageName() + "/raw/lineup");
            preferences.editor.putString("NotificationLineup", notificationSound.toString());
            preferences.editor.commit();
        } catch (Exception e) {

        }
    }

    /**
     * On API 21 and up, picks the navigation bar color from the dark mode setting. In light mode
     * on API 26 and up it also adds SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR to the current flags so
     * the bar's icons stay readable on a light color.
     */
    public void updateNavigationBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (darkModeHelper.isDarkModeEnabled()) {
                getWindow().setNavigationBarColor(ContextCompat.getColor(getBaseContext(), 2131099682));
            } else {
                getWindow().setNavigationBarColor(ContextCompat.getColor(getBaseContext(), 2131100047));
                if (Build.VERSION.SDK_INT >= 26) {
                    int flags = getWindow().getDecorView().getSystemUiVisibility();
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                    getWindow().getDecorView().setSystemUiVisibility(flags);
                }
            }
        }
    }

    /**
     * Restyles the drawer header on the UI thread. A user id above 0 shows the profile photo, name
     * and one subtitle; otherwise the header shows a placeholder image with two prompt strings.
     * Every failure inside is printed and the header is left as far as it got.
     */
    public void updateUserHeader() {
        try {
            runOnUiThread(new MainActivityCallbacks() {
                @Override
                public void run() {
                    try {
                        if (loginMenuItem == null) {
                            return;
                        }
                        // The login menu title is set the same way whichever branch follows.
                        loginMenuItem.setTitle(getResources().getString(2131952194));

                        if (viewModel2.screenData.teamData.getUserId() > 0) {
                            // The photo URL is the base from retrofitFactory plus the stored photo
                            // name, trimmed; a base of ".../img/" and a photo of "u1.jpg " give
                            // ".../img/u1.jpg".
                            String imageUrl = retrofitFactory.buildProfileImageUrl() + viewModel2.screenData.teamData.getUserPhoto();
                            imageUrl = imageUrl.trim();
                            LogHub.info("UserImage: " + viewModel2.screenData.teamData.getUserPhoto());
                            // submit() loads without a target view, so the picture reaches the
                            // header only through ImageLoadListener, which is handed this callback
                            // and reaches the activity through its mainActivity field.
                            com.bumptech.glide.Glide.with(getBaseContext())
                                    .load(imageUrl)
                                    .skipMemoryCache(false)
                                    .centerCrop()
                                    .dontAnimate()
                                    .listener(new ImageLoadListener(this))
                                    .submit();
                            LogHub.info("UserImageFullImg: " + imageUrl);
                            profileTextContainer.setGravity(Gravity.START);
                            profileNameText.setTextColor(getResources().getColor(2131100054));
                            profileNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166350));
                            profileNameText.setText(viewModel2.screenData.teamData.getUserName());

                            profileSubtitle.setTextColor(getResources().getColor(2131100047));
                            // Subtitle size follows the language: one dimension for Arabic and
                            // another for every other language.
                            if (settingsHelper.isArabic()) {
                                profileSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166347));
                            } else {
                                profileSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166348));
                            }
                            profileSubtitle.setText(getResources().getString(2131951813));

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(0, (int) getResources().getDimension(2131165738), 0, 0);
                            profileSubtitle.setLayoutParams(params);

                            profileContainer.setOnClickListener(new DrawerOpenClickListener(this));
                        } else {
                            // The placeholder path resizes profileImage and swaps its drawable for
                            // a background resource; the signed-in path does not reset these, so
                            // it depends on the listener to set the image.
                            profileImage.getLayoutParams().width = (int) getResources().getDimension(2131166344);
                            profileImage.getLayoutParams().height = (int) getResources().getDimension(2131166342);
                            profileImage.setImageDrawable(null);
                            profileImage.setBackgroundResource(2131231196);
                            profileTextContainer.setGravity(Gravity.CENTER);
                            profileNameText.setTextColor(getResources().getColor(2131100047));
                            profileNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166349));
                            profileNameText.setText(getResources().getString(2131952420));

                            profileSubtitle.setTextColor(getResources().getColor(2131100054));
                            profileSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(2131166346));

                            profileSubtitle.setText(getResources().getString(2131952421));

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(0, (int) getResources().getDimension(2131165405), 0, 0);
                            profileSubtitle.setLayoutParams(params);

                            // Signed-out users get NavDrawerOpenListener on the header, signed-in
                            // users DrawerOpenClickListener.
                            profileContainer.setOnClickListener(new NavDrawerOpenListener(this));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes through screenData.teamData's editor rather than the preferences field and commits
     * synchronously, so the value is stored before a relaunch reads it.
     */
    public void setOpenSubFragment(boolean open) {
        AppPreferences prefs = viewModel2.screenData.teamData;
        prefs.editor.putBoolean("setOpenSubFragment", open);
        prefs.editor.commit();
    }

    public void setupShimmer(ShimmerFrameLayout shimmerLayout) {
        try {
            Shimmer.AlphaHighlightBuilder builder = new Shimmer.AlphaHighlightBuilder();
            // the shimmer runs in the reading direction of the current language
            if (settingsHelper.isArabic()) {
                builder.setDirection(2);
            } else {
                builder.setDirection(0);
            }
            shimmerLayout.setShimmer(builder.build());
        } catch (Exception e) {

        }
    }

    /**
     * Only the two layout flags are set, so content is laid out under the bars while they stay
     * visible; onStart replaces these flags with the full immersive set when
     * viewModel2.isFullscreen is true.
     */
    public final void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * Moves the content by the drawer's visible width: slideOffset 0.5 on a 300 px drawer shifts
     * it 150 px, to the right normally and to the left for Arabic.
     */
    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        if (settingsHelper.isArabic()) {
            contentFrame.setTranslationX(-slideOffset * drawerView.getWidth());
        } else {
            contentFrame.setTranslationX(slideOffset * drawerView.getWidth());
        }
    }

    /**
     * Shows the confirmation dialog unless a "blockTime" is stored and too recent. Both dates use
     * the dd/MM/yyyy pattern and parse to midnight, and toDays truncates: a block on day D hides
     * the dialog on D and D+1 and shows it from D+2.
     */
    public void showRateDialog(ClickHolder item) {
        ScreenDataHolder sData = viewModel2.screenData;
        String mBlockTime = sData.teamData.prefs.getString("blockTime", "");
        boolean hideDialog = false;
        if (mBlockTime != null && !mBlockTime.equals("")) {
            String currentDate = sData.matchData.getCurrentDate();
            int daysDiff;
            try {
                SimpleDateFormat dates = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                Date date1 = dates.parse(mBlockTime);
                long difference = dates.parse(currentDate).getTime() - date1.getTime();
                daysDiff = (int) TimeUnit.MILLISECONDS.toDays(difference);
            } catch (Exception ex) {
                ex.printStackTrace();
                // Any unparsable date counts as zero days, which keeps the dialog hidden.
                daysDiff = 0;
            }
            // the dialog stays hidden for two days after it was blocked
            if (daysDiff < 2) {
                hideDialog = true;
            }
        }
        if (hideDialog)
            return;
        AlertDialog.Builder rateBuilder = new AlertDialog.Builder(this);
        String title = getResources().getString(2131951970);
        rateBuilder.setTitle(title);
        String body = getResources().getString(2131951679);
        rateBuilder.setMessage(body);
        String positiveButton = getResources().getString(2131952428);
        // The positive button goes to SignOutDialogListener together with the clicked item; the
        // negative button uses the shared DismissDialogListener instance.
        SignOutDialogListener listener = new SignOutDialogListener(this, item);
        rateBuilder.setPositiveButton(positiveButton, listener);
        String negativeButton = getResources().getString(2131951702);
        DismissDialogListener listener2 = DismissDialogListener.instance;
        rateBuilder.setNegativeButton(negativeButton, listener2);
        rateBuilder.create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result for request code 20 other than RESULT_OK is logged; no other result is
        // acted on.
        if (requestCode == 20 && resultCode != RESULT_OK) {
            LogHub.info("Update flow failed! Result code: " + resultCode);
        }
    }

    /**
     * Handles back in priority order: close an open drawer, advance the tutorial, leave video
     * fullscreen, pop the top fragment's child stack, then the activity's own stack. Every path is
     * wrapped, and the fallback in the catch finishes on MainFragment or defers to the dispatcher.
     */
    @Override
    public void onBackPressed() {
        try {
            LogHub.info("onBackPressed");
            boolean drawerOpen = drawerLayout.isDrawerOpen(Gravity.START);
            if (drawerOpen) {
                drawerLayout.closeDrawer(Gravity.START, true);
            } else {
                // The tutorial branch applies only while its container is visible and the button
                // shows one particular string resource.
                if (tutorialContainer != null && tutorialContainer.getVisibility() == View.VISIBLE && tutorialButton.getText().equals(getResources().getString(2131951895))) {
                    LogHub.info("TEST TOUTORIAL 1: " + tutorialContainer.getVisibility());
                    LogHub.info("TEST TOUTORIAL 2: " + tutorialButton.getText());
                    Fragment profileFragment = getSupportFragmentManager().findFragmentByTag(SettingActivity.TAG);
                    if (profileFragment == null) {
                        profileFragment = getSupportFragmentManager().findFragmentByTag(FavoriteActivity.TAG);
                    }
                    if (profileFragment != null) {
                        boolean isChanged = false;
                        if (profileFragment instanceof SettingActivity) {
                            isChanged = ((SettingActivity) profileFragment).settingViewModel.changed;
                        } else if (profileFragment instanceof FavoriteActivity) {
                            isChanged = ((FavoriteActivity) profileFragment).viewModel.changed;
                        }
                        // The settings or favorites screen is popped only when its view model
                        // reports changed; the tutorial layout's click still runs either way.
                        if (isChanged) {
                            getSupportFragmentManager().popBackStack();
                        }
                    }

                    tutorialLayout.performClick();
                } else {
                    // In video fullscreen the back press only posts
                    // MessageChangeVideoSettingsToNormal on EventBus and goes no further.
                    if (viewModel2.isVideoFullscreen) {
                        EventBus.getDefault().post(new MessageChangeVideoSettingsToNormal());
                        return;
                    }
                    // Entry names are tags, because each open method uses one string for both, so
                    // the top entry's name finds the top fragment. With no entries,
                    // getBackStackEntryAt(-1) throws and the catch below handles it.
                    Fragment profileFragment = getSupportFragmentManager().findFragmentByTag(getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName());
                    // When Glide's manager fragment answers to the top name, the entry below is
                    // used instead.
                    if (profileFragment != null && profileFragment.getTag() != null && profileFragment.getTag().equals("com.bumptech.glide.manager")) {
                        profileFragment = getSupportFragmentManager().findFragmentByTag(getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 2).getName());
                    }
                    // A nested stack inside the top fragment is emptied one step at a time before
                    // any activity-level entry is popped.
                    if (profileFragment != null && profileFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
                        profileFragment.getChildFragmentManager().popBackStack();
                    } else if (getSupportFragmentManager().getBackStackEntryCount() < 2) {
                        Fragment profileFragment2 = getSupportFragmentManager().findFragmentByTag(SettingActivity.TAG);
                        if (profileFragment2 == null) {
                            profileFragment2 = getSupportFragmentManager().findFragmentByTag(FavoriteActivity.TAG);
                        }
                        // A settings or favorites screen that exists but reports no change
                        // consumes the press with no action.
                        if (profileFragment2 != null) {
                            boolean isChanged = false;

                            if (profileFragment2 instanceof SettingActivity) {
                                isChanged = ((SettingActivity) profileFragment2).settingViewModel.changed;
                            } else if (profileFragment2 instanceof FavoriteActivity) {
                                isChanged = ((FavoriteActivity) profileFragment2).viewModel.changed;
                            }
                            if (isChanged) {
                                getSupportFragmentManager().popBackStack();

                                if (tutorialContainer != null && tutorialContainer.getVisibility() == View.VISIBLE && tutorialButton.getText().equals(getResources().getString(2131951895))) {
                                    tutorialLayout.performClick();
                                }
                            }

                        } else if (getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName().equals(MainFragment.TAG)) {
                            LogHub.info("finish");
                            finish();
                        } else {
                            getOnBackPressedDispatcher().onBackPressed();
                        }

                    } else {
                        getOnBackPressedDispatcher().onBackPressed();
                    }
                }
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
                // In the fallback, an empty back stack throws again and the inner catch swallows
                // it, so the press then does nothing.
                if (getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName().equals(MainFragment.TAG)) {
                    finish();
                } else {
                    getOnBackPressedDispatcher().onBackPressed();
                }
            } catch (Exception e2) {

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogHub.info("MainActivity:onCreate#1");
        // settingsHelper is used on the next line, so injection must have set it before anything
        // else runs.
        dagger.android.AndroidInjection.inject(this);
        // The layout direction is applied to the decor view before super.onCreate and
        // setContentView inflate the layout.
        settingsHelper.applyLayoutDirection(getWindow().getDecorView());
        super.onCreate(savedInstanceState);
        settingsHelper.wrapContext(this);
        setContentView(2131558437);
        LogHub.info("MainActivity:onCreate#2");
        try {
            LogHub.info("MAINSTATUS: onCreate");
            if (getIntent().hasExtra("finish")) {
                // finish() only schedules closing, so the rest of onCreate still runs for an
                // intent carrying "finish".
                finish();
            }
        } catch (Exception e) {

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Transition transition = TransitionInflater.from(this)
                    .inflateTransition(2132148224);
            getWindow().setSharedElementEnterTransition(transition);
        }

        // A transparent window background lets the fragments in the shared container provide all
        // drawing.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        hideSystemUi();
        updateNavigationBarColor();
        // null selects today's date when the main fragment is already present; on a fresh start it
        // is simply added as the first back-stack entry.
        openMainFragment(null);
        // Both runnables run on this thread's looper, the first after about 200 ms and the second
        // after about 500 ms, so the first always runs first.
        new Handler().postDelayed(new MainActivitySetupRunnable(this), 200);
        new Handler().postDelayed(new MainSetupRunnable(this), 500);

        LogHub.info("MainActivity:onCreate#3");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Unregistering after super.onDestroy balances the registration in onStart; failures
            // are ignored.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {

        }
        try {
            // Removes the install listener from the update manager so it no longer holds this
            // activity; failures are ignored.
            updateChecker.appUpdateManager.unregisterListener(updateChecker.installListener);
        } catch (Exception e) {

        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // Rebuilds the options menu so it can match the drawer's closed state.
        invalidateOptionsMenu();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        invalidateOptionsMenu();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageNewsObjectEvent(MessageEventOpenSelectTimeZoneDialog messageEventOpenSelectTimeZoneDialog) {
        try {
            FragmentManager fragmentManager2 = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager2.beginTransaction();
            messageEventOpenSelectTimeZoneDialog.getDialogSelectTimeZone().show(fragmentTransaction, TimeZoneDialogFragment.TAG);
            messageEventOpenSelectTimeZoneDialog.getDialogSelectTimeZone().setCancelable(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageTrueTimeInitialized(MessageTrueTimeInitialized s) {
        try {
            // AppMain.appReady works as a one-shot switch: the first event while it is true forces
            // updateFragmentLifecycle and clears it, and later events do nothing until it is set
            // again.
            if (AppMain.appReady) {
                updateFragmentLifecycle(true);
                AppMain.appReady = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogHub.info("MainActivity:onNewIntent#2");
        // Each new intent re-arms canHandleIntent, which handleIntent clears again after routing a
        // destination.
        viewModel2.canHandleIntent = true;
        handleIntent(intent);
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // The header is rebuilt on every resume, so a sign-in or sign-out made elsewhere shows
            // on return.
            updateUserHeader();
        } catch (Exception e) {

        }
    }

    @Override
    public void onStart() {
        try {
            super.onStart();
            LogHub.info("onStart");

            // In fullscreen the immersive sticky flags replace the layout-only flags set by
            // hideSystemUi, hiding both status and navigation bars.
            if (viewModel2.isFullscreen) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                );
            }
            // EventBus throws when the same subscriber is registered twice, so registration
            // happens only when it is not already registered.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Lets only the visible fragment run: the top fragment, or the one under Glide's, gets
     * resumeRefresh() or onResume(), and every other fragment gets pauseUpdates() or onStop().
     */
    public final void updateFragmentLifecycle(boolean forceCall) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        fragments.size();
        int storedFragmentNum = viewModel2.lastFragmentCount;
        for (int i = 0; i < fragments.size(); i++) {
            fragments.size();
            getSupportFragmentManager().getFragments().get(i).getTag();
            if (i == (fragments.size() - 1)) {
                // The top is resumed when forced, or when the fragment count did not grow since
                // the last call. A stored count of 3 and a current count of 2 resumes it; a stored
                // 2 and a current 3 leaves it alone.
                if (forceCall || viewModel2.lastFragmentCount >= fragments.size()) {
                    if (getSupportFragmentManager().getFragments().get(i).getTag() != null && getSupportFragmentManager().getFragments().get(i).getTag().equals("com.bumptech.glide.manager")) {
                        // the glide manager sits on top, so the fragment below it is the visible one
                        int lastPosPost = i - 1;
                        // With Glide's fragment as the only one, the index below it is -1 and the
                        // lookup throws; the catch prints it and the loop ends.
                        try {
                            if (fragments.get(lastPosPost) instanceof BaseFragment) {
                                BaseFragment frag = (BaseFragment) fragments.get(lastPosPost);
                                frag.resumeRefresh();
                            } else {
                                fragments.get(lastPosPost).onResume();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (fragments.get(i) instanceof BaseFragment) {
                        BaseFragment frag = (BaseFragment) fragments.get(i);
                        frag.resumeRefresh();
                    } else {
                        fragments.get(i).onResume();
                    }
                }
            } else {
                // When the last fragment is Glide's, the one just below it is the visible screen,
                // so it is skipped instead of paused.
                if (i == (fragments.size() - 2)) {
                    List<Fragment> currentFragments = getSupportFragmentManager().getFragments();
                    int nextPos = i + 1;
                    if (currentFragments.get(nextPos).getTag() != null && getSupportFragmentManager().getFragments().get(nextPos).getTag().equals("com.bumptech.glide.manager")) {
                        continue;
                    }
                }
                if (fragments.get(i) instanceof BaseFragment) {
                    BaseFragment frag = (BaseFragment) fragments.get(i);
                    frag.pauseUpdates();
                } else {
                    fragments.get(i).onStop();
                }
            }
        }
        // Saves this call's count for the next comparison above.
        viewModel2.lastFragmentCount = fragments.size();
    }

    /**
     * Offers two choices plus a cancel row; the highlighted row follows the current language (the
     * second for Arabic, the first otherwise), and clicks go to LanguageSelectListener.
     */
    public void showSortDialog() {
        ArrayList<ListDialogItem> rButtonList = new ArrayList<>();
        ListDialogItem item1 = new ListDialogItem(getResources().getText(2131951820).toString(), 2131099827);
        ListDialogItem item2 = new ListDialogItem(getResources().getText(2131951677).toString(), 2131099827);
        ListDialogItem item4 = new ListDialogItem(getResources().getText(2131951702).toString(), 2131099833);
        if (settingsHelper.isArabic()) {
            item2.color = 2131099731;
        } else {
            item1.color = 2131099731;
        }
        rButtonList.add(item1);
        rButtonList.add(item2);
        rButtonList.add(item4);
        ListDialog dialogbuilder = new ListDialog(this);
        dialogbuilder.title = getResources().getString(2131951673);
        dialogbuilder.titleColor = 2131099830;
        dialogbuilder.message = getResources().getString(2131952251);
        dialogbuilder.messageColor = 2131099833;
        dialogbuilder.backgroundColor = 2131099724;
        dialogbuilder.rightToLeft = settingsHelper.isArabic();
        LanguageSelectListener listener = new LanguageSelectListener(this, dialogbuilder);
        dialogbuilder.type = 1;
        dialogbuilder.items = rButtonList;
        dialogbuilder.itemClickListener = listener;
        dialogbuilder.setCancelable(true);
        dialogbuilder.show(getSupportFragmentManager(), ListDialog.TAG);
    }

    /**
     * Required by DrawerListener; changes of drawer state need no handling here.
     */
    @Override
    public void onDrawerStateChanged(int newState) {

    }
}
