/*
 * Forwards a follow-button click to the adapter's follow toggle, passing the row position and
 * holder captured when the row was bound.
 */
package league.adapter;

import android.view.View;

public final class FollowClickListener
implements View.OnClickListener {
    public final int position;
    public final LeagueAdapter adapter;
    public final LeagueViewHolder holder;

    @Override
    public final void onClick(View view) {
        // Whole-row clicks from ItemClickListener reach this same toggle.
        this.adapter.toggleFollow(this.position, this.holder);
    }

    public FollowClickListener(LeagueAdapter adapter, int position, LeagueViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
