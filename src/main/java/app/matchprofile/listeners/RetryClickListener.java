/*
 * Click handler for retry that scrolls the screen to its selected tab. Exceptions are not caught
 * and reach the caller.
 */
package app.matchprofile.listeners;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity;

public class RetryClickListener implements View.OnClickListener {
    public final MatchProfileActivity activity;

    public RetryClickListener(MatchProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Scrolls to the selected tab; no data is reloaded here.
        activity.scrollToSelectedTab();
    }
}
