/*
 * Click handler that closes the drawers and opens the main fragment only after the close has
 * finished, through a DrawerClosedCallback it registers first.
 */
package app.screens.main.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity.MainActivityCallbacks;

public class NavDrawerOpenListener implements View.OnClickListener {
    public final MainActivityCallbacks host;

    @Override
    public void onClick(View view) {
        try {
            // The callback is added before closing so that the onDrawerClosed event for this close
            // reaches it.
            this.host.mainActivity.drawerLayout.addDrawerListener(new DrawerClosedCallback(this));
            this.host.mainActivity.drawerLayout.closeDrawers();
            // Also closes the end-side drawer without animation. Any failure is logged instead of
            // thrown.
            this.host.mainActivity.drawerLayout.closeDrawer(GravityCompat.END, false);
        } catch (Exception e2) {
            LogHub.info("THEERRORINDRAWABLE: " + e2.getMessage());
        }
    }

    public NavDrawerOpenListener(MainActivityCallbacks callbacks) {
        this.host = callbacks;
    }
}
