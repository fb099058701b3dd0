/*
 * Click handler that collapses the team profile by calling openTeamProfile with false; the expand
 * handler makes the same call with true.
 */
package app.matchprofile.listeners;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity;

public final class CollapseOnClickListener
        implements View.OnClickListener {
    public final MatchProfileActivity activity;

    @Override
    public final void onClick(View view) {
        MatchProfileActivity activity = this.activity;
        activity.getClass();
        try {
            // Exceptions are swallowed, so a failed collapse leaves the layout unchanged and
            // reports nothing.
            activity.openTeamProfile(false);
        } catch (Exception ignored) {
        }
    }

    public CollapseOnClickListener(MatchProfileActivity activity) {
        this.activity = activity;
    }
}
