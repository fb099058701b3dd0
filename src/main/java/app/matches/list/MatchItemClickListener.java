/*
 * Forwards a tap on a match row to the adapter's openMatch, with the row's captured position and
 * view holder, after logging the position.
 */
package app.matches.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MatchItemClickListener implements View.OnClickListener {
    public final MatchesAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public MatchItemClickListener(final MatchesAdapter adapter, final int position, final RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View view) {
        MatchesAdapter a = adapter;
        int pos = position;
        RecyclerView.ViewHolder vh = holder;

        app.log.LogHub.info("OnClickMatch: " + pos);
        app.log.LogHub.info("OnClickMatch: " + pos);
        // Negative positions are skipped. Any exception from openMatch or from the cast to
        // MatchViewHolder is swallowed, so the tap just does nothing.
        if (pos >= 0) {
            try {
                a.openMatch(pos, (MatchViewHolder) vh);
            } catch (Exception ignored) {
            }
        }
    }
}
