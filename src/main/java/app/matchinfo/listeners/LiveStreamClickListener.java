/*
 * Opens the match profile screen for the match's live home id. That id is passed as a separate
 * argument and also put into a Bundle together with the department id.
 */
package app.matchinfo.listeners;

import android.os.Bundle;
import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.main.MainActivity;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.matchInfo.MatchInfoFragment;

public final class LiveStreamClickListener implements View.OnClickListener {

    public final MatchInfoFragment fragment;

    public LiveStreamClickListener(MatchInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            Bundle bundle = new Bundle();
            // The live home id is parsed here and again for the call below. A non-numeric value
            // throws before anything opens, and only the stack trace is printed.
            bundle.putInt("extra_live_id", Integer.parseInt(fragment.viewModel.match.getLive_home_id()));
            bundle.putString("extra_dep_id", fragment.viewModel.match.getDep_id());
            ((MainActivity) fragment.getActivity())
                    .openMatchProfile(bundle, Integer.parseInt(fragment.viewModel.match.getLive_home_id()), null, null, null, null, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
