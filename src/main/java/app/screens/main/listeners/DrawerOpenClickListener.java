/*
 * Click handler that closes the drawers and opens predictions only after the close has finished,
 * through a DrawerCloseListener it registers first.
 */
package app.screens.main.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;

import app.log.LogHub;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity.MainActivityCallbacks;

public class DrawerOpenClickListener implements View.OnClickListener {
    public final MainActivityCallbacks host;

    @Override
    public void onClick(View view) {
        try {
            // The listener is added before closing so that the onDrawerClosed callback for this
            // close reaches it.
            this.host.mainActivity.drawerLayout.addDrawerListener(new DrawerCloseListener(this));
            this.host.mainActivity.drawerLayout.closeDrawers();
            // Also closes the end-side drawer without animation. A failure in any step is logged,
            // not thrown.
            this.host.mainActivity.drawerLayout.closeDrawer(GravityCompat.END, false);
        } catch (Exception e2) {
            LogHub.info("THEERRORINDRAWABLE: " + e2.getMessage());
        }
    }

    public DrawerOpenClickListener(MainActivityCallbacks callbacks) {
        this.host = callbacks;
    }
}
