/*
 * Performs the same toggle as FavoriteItemClickListener, but exceptions from toggleFavorite are
 * not caught here and propagate to the click dispatcher.
 */
package app.favorite.teams.ui;

import android.view.View;

public final class FavoriteItemSimpleClickListener implements View.OnClickListener {
    public final TeamsAdapter adapter;
    public final TeamViewHolder holder;

    public FavoriteItemSimpleClickListener(TeamsAdapter teamsAdapter, TeamViewHolder teamViewHolder) {
        this.adapter = teamsAdapter;
        this.holder = teamViewHolder;
    }

    @Override
    public final void onClick(View view) {
        TeamsAdapter teamsAdapter = this.adapter;
        TeamViewHolder teamViewHolder = this.holder;
        teamsAdapter.getClass();
        // A negative position means the holder is not bound to any item, so the click is dropped.
        if (teamViewHolder.getBindingAdapterPosition() >= 0) {
            teamsAdapter.toggleFavorite(teamViewHolder.getBindingAdapterPosition(), teamViewHolder);
        }
    }
}
