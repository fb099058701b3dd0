/*
 * Refreshes the matches list on the player profile screen when the given title equals the text of
 * a fixed string resource. It scans the fragment list for a MatchesFragment and reloads that
 * fragment's matches for its current date. It runs on the UI thread when posted there by
 * PlayerActivityRunnable.
 */
package app.player.profile.callbacks;

import java.util.List;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.PlayerProfileActivity;

public final class RefreshMatchesTask implements Runnable {
    public final PlayerProfileActivity activity;
    public final String title;
    public final List fragments;

    @Override
    public final void run() {
        PlayerProfileActivity playerProfileActivity = this.activity;
        String str = this.title;
        List list = this.fragments;
        try {
            // A null list, a title that differs from the resource text, or no MatchesFragment in
            // the list leaves everything unchanged; exceptions are swallowed.
            if (playerProfileActivity.getResources().getString(2131952320).equals(str) && list != null) {
                // Only the first matches fragment in the list is refreshed
                for (Object next : list) {
                    if (next instanceof MatchesFragment) {
                        MatchesFragment matchesFragment = (MatchesFragment) next;
                        // The date comes from the fragment's own view model, so the reload keeps
                        // the day the fragment already holds; the three flags are passed as false.
                        matchesFragment.fetchMatches(matchesFragment.viewModel.currentDate, false, false, false);
                        return;
                    }
                }
            }
        } catch (Exception unused) {
        }
    }

    public RefreshMatchesTask(PlayerProfileActivity activity, String title, List fragments) {
        this.activity = activity;
        this.title = title;
        this.fragments = fragments;
    }
}
