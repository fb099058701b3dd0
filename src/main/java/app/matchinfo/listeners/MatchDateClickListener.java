/*
 * Opens the main screen for the match's date, formatted in its time zone with the fragment's time
 * formatter.
 */
package app.matchinfo.listeners;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.matchInfo.MatchInfoFragment;

public final class MatchDateClickListener implements View.OnClickListener {

    public final MatchInfoFragment fragment;

    public MatchDateClickListener(MatchInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Failures such as a host that is not MainActivity or a missing match only print a stack
        // trace.
        try {
            ((MainActivity) fragment.getActivity()).openMainFragment(fragment.viewModel.match.getTimeZoneDateWithBaseFormat(fragment.timeFormatter));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
