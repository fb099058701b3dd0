package app.leagues.unfollow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LeagueNotFollowingObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.leagues.leagueFollowing.LeaguesNotFollowingActivity;

/**
 * Listener delegating item clicks to {@link UnfollowAdapter#removeLeague(LeagueNotFollowingObject, int)}.
 *
 * <h2>Behavior</h2>
 * Retrieves the league at the row's current position and removes it via adapter helper.
 * Failures are reported to the hosting activity.
 */
public final class ItemClickListener implements View.OnClickListener {

    /** Adapter handling the removal workflow. */
    public final UnfollowAdapter adapter;
    /** Holder of the clicked row. */
    public final RecyclerView.ViewHolder holder;

    public ItemClickListener(final UnfollowAdapter adapter, final RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Read at the click, so a row that a removal moved picks its own item; a row that is being
        // removed has none (-1).
        final int position = holder.getBindingAdapterPosition();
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
