/*
 * Opens the all-leagues screen from the not-following list by showing a LeaguesActivity fragment
 * in the main container of the host MainActivity. A fragment already registered under
 * LeaguesActivity.TAG is reused; otherwise a new one is created. The host must be a MainActivity,
 * or the cast throws.
 */
package app.leagues.unfollow;

import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import melvitro.shoot.yalla.com.melvitro.R;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.allLeagues.LeaguesActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueFollowing.LeaguesNotFollowingActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;

public class LeaguesNavigationListener implements View.OnClickListener {
    public final LeaguesNotFollowingActivity activity;

    public LeaguesNavigationListener(final LeaguesNotFollowingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final MainActivity mainActivity = (MainActivity) activity.getActivity();
        // The transaction is skipped when the host is finishing, destroyed or has saved its state,
        // because committing after state is saved throws IllegalStateException.
        if (!mainActivity.isFinishing() && !mainActivity.isDestroyed() && !mainActivity.getSupportFragmentManager().isStateSaved()) {
            final String TAG = LeaguesActivity.TAG;
            Fragment fragment = (LeaguesActivity) mainActivity.getSupportFragmentManager().findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new LeaguesActivity();
            }

            final FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            final FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
            // A fragment that is already added is brought back by popping the back stack down to
            // its entry, keeping that entry because the flags are 0.
            if (fragment.isAdded()) { // if the fragment is already added
                mainActivity.getSupportFragmentManager().popBackStackImmediate(TAG, 0);
            } else {
                // A new fragment is added over the current content rather than replacing it, and
                // its back-stack entry is named with the tag so the pop above can find it later.
                ft.add(R.id.main_container, fragment, TAG);
                ft.addToBackStack(TAG);
                ft.commit();
            }
        }
    }
}
