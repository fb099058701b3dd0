/*
 * Click handler on the main fragment that toggles the start-side navigation drawer of its host
 * activity. An open drawer is closed with animation, and a closed one is opened.
 */
package app.screens.main.listeners;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainFragment;

public final class DrawerToggleClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        // A fragment with no host activity has no drawer to toggle, so the click is ignored.
        if (fragment.getActivity() != null) {
            // Requires the host activity to be a MainActivity. Any other host makes the cast
            // throw.
            if (((MainActivity) fragment.getActivity()).drawerLayout.isDrawerOpen(GravityCompat.START)) {
                ((MainActivity) fragment.getActivity()).drawerLayout.closeDrawer(GravityCompat.START, true);
            } else {
                ((MainActivity) fragment.getActivity()).drawerLayout.openDrawer(GravityCompat.START);
            }
        }
    }

    public DrawerToggleClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }
}
