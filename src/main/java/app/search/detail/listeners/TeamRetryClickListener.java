/*
 * Click handler that calls openTeamLogo on the team detail fragment on every tap, as
 * TeamReloadClickListener does.
 */
package app.search.detail.listeners;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.search.itemSelected.SearchSelectedTeamDetailFragment;

public final class TeamRetryClickListener implements View.OnClickListener {

    public final SearchSelectedTeamDetailFragment fragment;

    public TeamRetryClickListener(SearchSelectedTeamDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Exceptions from openTeamLogo are not caught here.
        fragment.openTeamLogo();
    }
}
