/*
 * One-shot drawer listener created by NavDrawerOpenListener: when the drawer finishes closing, it
 * detaches itself and opens the main fragment, passing null.
 */
package app.screens.main.listeners;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerClosedCallback implements DrawerLayout.DrawerListener {
    public final NavDrawerOpenListener holder;

    @Override
    public void onDrawerClosed(View view) {
        // Detaching before navigating keeps later drawer closes from reopening the main fragment.
        this.holder.host.mainActivity.drawerLayout.removeDrawerListener(this);
        this.holder.host.mainActivity.openMainFragment(null);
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

    public DrawerClosedCallback(NavDrawerOpenListener holder) {
        this.holder = holder;
    }
}
