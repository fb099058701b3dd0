/*
 * Click handler that calls startSharedElementTransition on the player detail fragment each time
 * the view is tapped.
 */
package app.search.detail.listeners;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedPlayerDetailFragment;

public final class PlayerReloadClickListener implements View.OnClickListener {

    public final SearchSelectedPlayerDetailFragment fragment;

    public PlayerReloadClickListener(SearchSelectedPlayerDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Any exception from the transition is swallowed, so a tap can never crash the screen.
            fragment.startSharedElementTransition();
        } catch (Exception ignore) {
        }
    }
}
