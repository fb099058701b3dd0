/*
 * Makes a click anywhere on a league row toggle its follow state through the adapter, just as a
 * follow-button click does.
 */
package league.adapter;

import android.view.View;

public final class ItemClickListener
implements View.OnClickListener {
    public final int position;
    public final LeagueAdapter adapter;
    public final LeagueViewHolder holder;

    @Override
    public final void onClick(View view) {
        // A negative position is ignored; any other value goes straight to leagues.get, so it must
        // still be a valid index.
        if (this.position > -1) {
            this.adapter.toggleFollow(this.position, this.holder);
        }
    }

    public ItemClickListener(LeagueAdapter adapter, int position, LeagueViewHolder leagueViewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = leagueViewHolder;
    }
}
