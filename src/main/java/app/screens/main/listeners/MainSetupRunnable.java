/*
 * Deferred setup for the main activity. It binds the navigation drawer and header views onto
 * MainActivity fields, refreshes the header and checks for updates. It then runs one-time
 * migrations, each guarded by a boolean preference that defaults to true and is written false once
 * done. It finishes by scheduling reminders, posting a delayed NotificationToggleRunnable and
 * starting a remote config fetch whose result RemoteConfigFetchListener saves. updateUserHeader is
 * called only after the header fields are assigned.
 */
package app.screens.main.listeners;

import android.os.Build;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.work.WorkManager;

import com.google.android.material.navigation.NavigationView;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.utility.CircleImageView;

public class MainSetupRunnable implements Runnable {
    public final MainActivity mainActivity;

    @Override
    public void run() {
        // All setup is skipped if the activity has no base context or is finishing, for example
        // when the runnable arrives after the user has left.
        if (this.mainActivity.getBaseContext() == null) {
            return;
        }

        if (this.mainActivity.isFinishing()) {
            return;
        }


        this.mainActivity.contentFrame = (FrameLayout) this.mainActivity.findViewById(R.id.content_frame);

        this.mainActivity.navigationView = (NavigationView) this.mainActivity.findViewById(R.id.nav_view);
        // A null tint list makes the menu icons keep their own colors instead of one uniform tint.
        this.mainActivity.navigationView.setItemIconTintList(null);
        Menu menu = this.mainActivity.navigationView.getMenu();

        // The loginMenuItem field is bound to the prediction tracker menu item.
        this.mainActivity.loginMenuItem = menu.findItem(R.id.drawer_gotoPredictionTracker);

        // The activity itself is added as the drawer listener. The toggle is used only to sync its
        // state.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this.mainActivity, this.mainActivity.drawerLayout, null, R.string.openDrawer, R.string.closeDrawer);
        this.mainActivity.drawerLayout.addDrawerListener(this.mainActivity);
        drawerToggle.syncState();


        this.mainActivity.navigationView.setNavigationItemSelectedListener(mainActivity);

        View headerView = mainActivity.navigationView.getHeaderView(0);
        this.mainActivity.profileContainer = (LinearLayout) headerView.findViewById(R.id.profile_container);
        this.mainActivity.profileTextContainer = (LinearLayout) headerView.findViewById(R.id.profile_text_container);

        this.mainActivity.profileImage = (CircleImageView) headerView.findViewById(R.id.profile_image_drawer);
        this.mainActivity.profileNameText = (TextView) headerView.findViewById(R.id.profile_name);
        this.mainActivity.profileSubtitle = (TextView) headerView.findViewById(R.id.profile_subtitle);
        // The utilities' anchor view is the content frame, which must be looked up before this
        // line.
        this.mainActivity.appUtils.anchorView = this.mainActivity.contentFrame;

        this.mainActivity.updateUserHeader();


        // An update-check failure is printed and does not stop the rest of the setup.
        try {
            this.mainActivity.updateChecker.checkForUpdate(this.mainActivity, this.mainActivity.contentFrame);

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Cancels all WorkManager work once. The flag is cleared even if cancelling throws, so
        // this never runs again.
        if (this.mainActivity.preferences.prefs.getBoolean("isCancledAllWorker", true)) {
            try {
                WorkManager workManager = WorkManager.getInstance(this.mainActivity.getApplicationContext());
                workManager.cancelAllWork();

            } catch (Exception ignored) {
            }

            this.mainActivity.preferences.editor.putBoolean("isCancledAllWorker", false);
            this.mainActivity.preferences.editor.commit();
        }

        // Calls setTimeZoneChecker(true) once, then clears the flag so later setups skip it.
        if (this.mainActivity.preferences.prefs.getBoolean("isCancledTimeZoneWorker", true)) {
            this.mainActivity.networkHelper.setTimeZoneChecker(true);
            this.mainActivity.preferences.editor.putBoolean("isCancledTimeZoneWorker", false);
            this.mainActivity.preferences.editor.commit();
        }

        // Uses the same one-time pattern for setReminderForNotification(false, true).
        if (this.mainActivity.preferences.prefs.getBoolean("isCancledMatchCheckWorker", true)) {
            this.mainActivity.networkHelper.setReminderForNotification(false, true);
            this.mainActivity.preferences.editor.putBoolean("isCancledMatchCheckWorker", false);
            this.mainActivity.preferences.editor.commit();
        }

        // Runs on every setup, independent of the one-time call above.
        this.mainActivity.networkHelper.setReminderForNotification(false, false);

        // A null or empty stored time zone name triggers setTimeZoneChecker(false).
        if (this.mainActivity.preferences.getTimeZoneName() == null || this.mainActivity.preferences.getTimeZoneName().equals("")) {
            this.mainActivity.networkHelper.setTimeZoneChecker(false);
        }

        /**
         * Set the new news ringtone once.
         */
        if (this.mainActivity.preferences.prefs.getBoolean("firstTimeNewsRingtone13", true)) {
            this.mainActivity.setNotificationSounds();
            this.mainActivity.preferences.editor.putBoolean("firstTimeNewsRingtone13", false);
            this.mainActivity.preferences.editor.commit();
        }

        /**
         * Create channels for Android 8 OReo.
         */
        if (this.mainActivity.preferences.prefs.getBoolean("FirstTimeChannels35", true)) {
            // The flag is cleared only if nothing throws, so a failed channel reset is retried on
            // a later setup. Below API 26 the flag is cleared without a reset.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    this.mainActivity.dataManager.resetChannels();
                }
                this.mainActivity.preferences.editor.putBoolean("FirstTimeChannels35", false);
                this.mainActivity.preferences.editor.commit();
            } catch (Exception ignored) {

            }
        }

        /**
         * Clean all notification first time for new schema.
         */
        if (this.mainActivity.preferences.prefs.getBoolean("clearNotificationToUseNewSchema2", true)) {
            // The stored notifications string is emptied and committed before the schema flag is
            // cleared.
            this.mainActivity.preferences.editor.putString("notifications", "");
            this.mainActivity.preferences.editor.commit();
            this.mainActivity.preferences.editor.putBoolean("clearNotificationToUseNewSchema2", false);
            this.mainActivity.preferences.editor.commit();
        }

        // Subscribes to the shared topic only while not yet subscribed and only when a
        // notification token exists. A TopicSubscriptionListener built on this runnable is the
        // callback.
        if (!this.mainActivity.preferences.prefs.getBoolean("isSubscribedToTopTopic", false)) {
            if (!this.mainActivity.preferences.getNotificationToken().isEmpty()) {
                this.mainActivity.firebaseHelper.subscribeToTopic("all_yalla", new TopicSubscriptionListener(this));
            }
        }
        // This key is reset to 0 on every setup.
        this.mainActivity.preferences.editor.putLong("lastcommintDate", 0);
        this.mainActivity.preferences.editor.commit();
        // The delay is in milliseconds: 2000 (2 s) normally, or 120000 (2 min) while
        // teams_has_update77 is still true, which is its default.
        long runnableTime = 2000;
        if (this.mainActivity.preferences.prefs.getBoolean("teams_has_update77", true)) {
            runnableTime = 120000;
        }

        // A Handler built with no Looper argument binds to the calling thread's looper, so this
        // runnable must run on a looper thread such as the UI thread.
        Handler handler = new Handler();
        handler.postDelayed(new NotificationToggleRunnable(this), runnableTime);

        // The fetch result goes to RemoteConfigFetchListener, which saves the server domains to
        // preferences.
        this.mainActivity.viewModel2.screenData.adData.fetchRemoteConfig(new RemoteConfigFetchListener(mainActivity));
    }

    public MainSetupRunnable(MainActivity activity) {
        mainActivity = activity;
    }
}
