/*
 * Handles a tap on a retry row: it sets the adapter's donePending flag, redraws the row at the
 * captured position through the fragment's match repository, marks the host view model as loading
 * more, and asks for more matches with code 8.
 */
package app.matches.list;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;

public final class MatchRetryListener implements View.OnClickListener {
    public final MatchesAdapter adapter;
    public final int position;

    public MatchRetryListener(final MatchesAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        MatchesAdapter a = adapter;
        int pos = position;

        // Any failure, including the cast of the adapter's listener to MatchesFragment, is printed
        // and ends the click.
        try {
            a.donePending = true;
            a.fragment.viewModel.matchRepository.notifyItemChanged(pos);
            MatchesFragment host = (MatchesFragment) a.listener;
            host.viewModel.loadingMore = true;
            host.loadMoreMatches((byte) 8);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
