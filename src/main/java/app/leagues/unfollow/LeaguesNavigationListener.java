package app.leagues.unfollow;

import android.view.View;

import androidx.fragment.app.Fragment;

import x.p.c.e1;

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
        // Requires the host to be a MainActivity; otherwise the cast throws, and nothing here
        // catches it.
        final MainActivity mainActivity = (MainActivity) activity.getActivity();
        if (!mainActivity.isFinishing() && !mainActivity.isDestroyed() && !mainActivity.o().U()) {
            final String TAG = LeaguesActivity.TAG;
            Fragment fragment = (LeaguesActivity) mainActivity.o().I(TAG);
            // A lookup miss creates a new LeaguesActivity. It is not added yet, so it always takes
            // the else branch below.
            if (fragment == null) {
                fragment = new LeaguesActivity();
            }

            final e1 fragmentManager = mainActivity.o();
            final x.p.c.a ft = new x.p.c.a(fragmentManager);
            ft.s(android.R.anim.fade_in, android.R.anim.fade_out, R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
            if (fragment.isAdded()) { // if the fragment is already added
                mainActivity.o().b0(TAG, -1, 0);
            } else {
                // The same TAG is passed to both calls, so a later click finds this fragment
                // through the lookup above.
                ft.j(R.id.container, fragment, TAG, 1);
                ft.d(TAG);
                ft.g();
            }
        }
    }
}
