/*
 * Click handler that PredictionViewsSetup attaches to the second panel. It forwards option 2 to
 * the fragment's static onPredictionSelected.
 */
package app.match.predict;

import android.view.View;

import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.predict.MatchPredictions2Fragment;

public class PredictionOptionTwoClickListener implements View.OnClickListener {
    public final MatchPredictions2Fragment fragment;

    public PredictionOptionTwoClickListener(MatchPredictions2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        MatchPredictions2Fragment.onPredictionSelected(fragment, 2);
    }
}
