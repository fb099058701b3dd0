package app.leagues.unfollow;

import android.view.View;

import java.util.List;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueNotFollowingObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueFollowing.LeaguesNotFollowingActivity;

/**
 * Listener delegating item clicks to {@link UnfollowAdapter#removeLeague(LeagueNotFollowingObject, int)}.
 *
 * <h2>Behavior</h2>
 * Retrieves the league at the provided position and removes it via adapter helper.
 * Failures are reported to the hosting activity.
 */
public final class ItemClickListener implements View.OnClickListener {

    /** Adapter handling the removal workflow. */
    public final UnfollowAdapter adapter;
    /** Adapter position of the clicked item. */
    public final int position;

    public ItemClickListener(final UnfollowAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Fixed when the row was bound; it can differ from the item's index until the adapter
        // rebinds.
        final int position = this.position;
        if (position >= 0) {
            // A negative position or an empty list does nothing. An out-of-range index reaches
            // onItemClickError, which requires the listener to be a LeaguesNotFollowingActivity.
            try {
                final List<LeagueNotFollowingObject> items = adapter.items;
                if (!items.isEmpty()) {
                    final LeagueNotFollowingObject object = items.get(position);
                    adapter.removeLeague(object, position);
                }
            } catch (final Exception ignored) {
                ((LeaguesNotFollowingActivity) adapter.listener).onItemClickError();
            }
        }
    }
}
