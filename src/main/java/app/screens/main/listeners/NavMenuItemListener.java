/*
 * One-shot drawer listener that carries out a navigation menu choice only after the drawer has
 * fully closed. It is built with the chosen menu item id. On close it removes itself, then maps
 * the id to a MainActivity screen or action: home, notifications, favorites, settings, news,
 * league or team ordering, login, Twitter, predictions, share, rate, privacy policy or contact
 * email. Any exception during the action is swallowed.
 */
package app.screens.main.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.content.AppUtils;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public class NavMenuItemListener implements DrawerLayout.DrawerListener {
    public final MainActivity activity;
    public final int menuItemId;

    @Override
    public void onDrawerClosed(View view) {
        try {
            // Detaching first makes each instance act once, even if the drawer closes again later.
            this.activity.drawerLayout.removeDrawerListener(this);

            int i = this.menuItemId;

            // An id that matches none of the branches leaves the drawer closed with no action.
            if (i == R.id.drawer_home) {

                this.activity.openMainFragment(null);

            } else if (i == R.id.notificationmenu) {

                MainActivity.openNotifications(this.activity);

            } else if (i == R.id.drawer_favTeam) {

                this.activity.openFavorites(false);

            } else if (i == R.id.drawer_settings) {

                this.activity.openSettings("", false);


            } else if (i == R.id.drawer_News) {

                this.activity.openNews(false, 0, null);

            } else if (i == R.id.drawer_leagueOrderee) {

                // League ordering and team ordering share openOrderLeagues and differ only in the
                // numeric argument.
                MainActivity.openOrderLeagues(this.activity, 12);

            } else if (i == R.id.drawer_teamOrderee) {

                MainActivity.openOrderLeagues(this.activity, 13);

            } else if (i == R.id.drawer_login) {

                this.activity.openLogin(10);

            } else if (i == R.id.drawer_twitter) {

                AppUtils appUtils = this.activity.appUtils;
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://twitter.com/SampleStudio/"));
                try {
                    appUtils.context.getPackageManager().getPackageInfo("com.twitter.android", 0);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when appUtils.context is not
                // an Activity context.
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appUtils.context.startActivity(intent2);

            } else if (i == R.id.drawer_gotoPredictionTracker) {

                this.activity.openPredictions();

            } else if (i == R.id.drawer_share) {

                MainActivity mainActivity = this.activity;
                mainActivity.appUtils.shareApp(mainActivity);

            } else if (i == R.id.drawer_rateApp) {

                MainActivity mainActivity = this.activity;
                mainActivity.storeLauncher.openStorePage(mainActivity);

            } else if (i == R.id.drawer_privacypolicy) {

                MainActivity mainActivity = this.activity;
                // The URL comes from the privacy_policy_url string resource.
                mainActivity.appUtils.openUrl(this.activity.getResources().getString(R.string.privacy_policy_url));

            } else if (i == R.id.drawer_contactus) {

                MainActivity mainActivity = this.activity;
                // Sends to a single recipient from the support_email resource, with the subject
                // from email_subject and null as the third argument.
                mainActivity.appUtils.sendEmail(new String[]{mainActivity.getResources().getString(R.string.support_email)}, this.activity.getResources().getString(R.string.email_subject), null);
            }

        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    @Override
    public void onDrawerSlide(View view, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View view) {
    }

    public NavMenuItemListener(MainActivity activity, int menuItemId) {
        this.activity = activity;
        this.menuItemId = menuItemId;
    }
}
