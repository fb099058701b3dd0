/*
 * Row click handler that toggles the favorite state of the team at the holder's current adapter
 * position. A failure inside toggleFavorite has its stack trace printed instead of propagating.
 */
package app.favorite.teams.ui;

import android.view.View;

public final class FavoriteItemClickListener implements View.OnClickListener {
    public final TeamsAdapter adapter;
    public final TeamViewHolder holder;

    public FavoriteItemClickListener(TeamsAdapter teamsAdapter, TeamViewHolder teamViewHolder) {
        this.adapter = teamsAdapter;
        this.holder = teamViewHolder;
    }

    @Override
    public final void onClick(View view) {
        TeamsAdapter teamsAdapter = this.adapter;
        TeamViewHolder teamViewHolder = this.holder;
        teamsAdapter.getClass();
        // getBindingAdapterPosition returns NO_POSITION (-1) while the holder has no bound item,
        // for example after its row was removed, so such clicks are ignored.
        if (teamViewHolder.getBindingAdapterPosition() >= 0) {
            try {
                teamsAdapter.toggleFavorite(teamViewHolder.getBindingAdapterPosition(), teamViewHolder);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
