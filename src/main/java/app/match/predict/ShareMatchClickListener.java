/*
 * Opens an email draft about the current match when the footer is clicked. The recipient comes
 * from a string resource, and the subject is a string resource followed by the match id. The body
 * names both teams around a joining resource string and ends with a fixed trailing line. Any
 * failure, such as missing match data, is swallowed.
 */
package app.match.predict;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.predict.MatchPredictions2Fragment;

public class ShareMatchClickListener implements View.OnClickListener {
    public final MatchPredictions2Fragment fragment;

    public ShareMatchClickListener(MatchPredictions2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            fragment.methods.sendEmail(new String[]{fragment.getResources().getString(2131951778)},
                    fragment.getResources().getString(2131952211) + " " + fragment.viewModel.match.getLive_id(),
                    fragment.viewModel.match.getLive_team1() + " " + fragment.getResources().getString(2131952404) + " "
                    + fragment.viewModel.match.getLive_team2()
                    + "\n\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\n");
        } catch (Exception ignored) {
        }
    }
}
