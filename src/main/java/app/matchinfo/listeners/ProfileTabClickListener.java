/*
 * Switches the parent match profile's pager to its stats tab when clicked, taking the tab index
 * from the parent's view model.
 */
package app.matchinfo.listeners;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.MatchProfileActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.matchInfo.MatchInfoFragment;

public final class ProfileTabClickListener implements View.OnClickListener {

    public final MatchInfoFragment fragment;

    public ProfileTabClickListener(MatchInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            // If the parent is missing or of another type, this line or the next throws, and the
            // click only prints a stack trace.
            MatchProfileActivity parentFragment = (MatchProfileActivity) fragment.getParentFragment();
            parentFragment.viewPagerHelper.selectTab(parentFragment.viewModel.statsIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
