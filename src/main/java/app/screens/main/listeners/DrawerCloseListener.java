/*
 * One-shot drawer listener created by DrawerOpenClickListener: when the drawer finishes closing,
 * it detaches itself and opens the predictions screen on the main activity.
 */
package app.screens.main.listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerCloseListener implements DrawerLayout.DrawerListener {
    public final DrawerOpenClickListener holder;

    @Override
    public void onDrawerClosed(View view) {
        // Removing itself first means a later close of the drawer does not open predictions again.
        this.holder.host.mainActivity.drawerLayout.removeDrawerListener(this);
        this.holder.host.mainActivity.openPredictions();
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

    public DrawerCloseListener(DrawerOpenClickListener holder) {
        this.holder = holder;
    }
}
