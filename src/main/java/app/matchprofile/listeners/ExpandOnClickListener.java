/*
 * Click handler that expands the team profile by calling openTeamProfile with true. It mirrors the
 * collapse handler, which passes false.
 */
package app.matchprofile.listeners;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity;

public final class ExpandOnClickListener
        implements View.OnClickListener {
    public final MatchProfileActivity activity;

    @Override
    public final void onClick(View view) {
        MatchProfileActivity activity = this.activity;
        activity.getClass();
        try {
            // Exceptions are swallowed, so a failed expand leaves the layout unchanged and reports
            // nothing.
            activity.openTeamProfile(true);
        } catch (Exception ignored) {
        }
    }

    public ExpandOnClickListener(MatchProfileActivity activity) {
        this.activity = activity;
    }
}
