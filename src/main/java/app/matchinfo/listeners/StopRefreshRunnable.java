/*
 * Stops the fragment's swipe-to-refresh indicator when run; an exception, such as one from an
 * unset refresh view, is swallowed.
 */
package app.matchinfo.listeners;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.matchInfo.MatchInfoFragment;

public class StopRefreshRunnable implements Runnable {
    public final MatchInfoFragment owner;

    public StopRefreshRunnable(MatchInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            owner.swipeRefresh.setRefreshing(false);
        } catch (Exception e) {

        }
    }
}
