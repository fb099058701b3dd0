/*
 * Handles a tap on a load-more row: it sets the adapter's nextPending flag, redraws the row at the
 * captured position through the fragment's match repository, marks the host view model as loading
 * more, and asks the host for more matches with code 7.
 */
package app.matches.list;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matches.MatchesFragment;

public final class MatchFilterListener implements View.OnClickListener {
    public final MatchesAdapter adapter;
    public final int position;

    public MatchFilterListener(final MatchesAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        MatchesAdapter a = adapter;
        int pos = position;

        // nextPending is set before the row is redrawn. Any failure, including the cast of the
        // adapter's listener to MatchesFragment, is printed, and the click ends there.
        try {
            a.nextPending = true;
            a.fragment.viewModel.matchRepository.notifyItemChanged(pos);
            MatchesFragment host = (MatchesFragment) a.listener;
            host.viewModel.loadingMore = true;
            host.loadMoreMatches((byte) 7);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
