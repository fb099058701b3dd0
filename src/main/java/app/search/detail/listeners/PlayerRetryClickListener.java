/*
 * Click handler that calls startSharedElementTransition on the player detail fragment on every
 * tap, just as PlayerReloadClickListener does.
 */
package app.search.detail.listeners;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedPlayerDetailFragment;

public final class PlayerRetryClickListener implements View.OnClickListener {

    public final SearchSelectedPlayerDetailFragment fragment;

    public PlayerRetryClickListener(SearchSelectedPlayerDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Exceptions from the transition call are caught and ignored, so the click never
            // propagates a failure.
            fragment.startSharedElementTransition();
        } catch (Exception ignore) {
        }
    }
}
