/*
 * Click handler that calls openTeamLogo on the team detail fragment every time the view is tapped.
 */
package app.search.detail.listeners;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedTeamDetailFragment;

public final class TeamReloadClickListener implements View.OnClickListener {

    public final SearchSelectedTeamDetailFragment fragment;

    public TeamReloadClickListener(SearchSelectedTeamDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // There is no try block here, so any exception from openTeamLogo propagates to the caller.
        fragment.openTeamLogo();
    }
}
