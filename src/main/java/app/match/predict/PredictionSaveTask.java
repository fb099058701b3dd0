/*
 * Background task that writes one match prediction, built from the match index and type, through
 * the view model's savePrediction. It returns null and swallows any exception, so a failed save
 * never reaches the caller.
 */
package app.match.predict;

import android.os.AsyncTask;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchPredictionObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.predict.MatchPredictions2Fragment;

public class PredictionSaveTask extends AsyncTask {
    public final MatchPredictions2Fragment fragment;
    public final int matchId;
    public final int predictionType;

    public PredictionSaveTask(MatchPredictions2Fragment fragment, int matchIndex, int predictionType) {
        this.fragment = fragment;
        this.matchId = matchIndex;
        this.predictionType = predictionType;
    }

    @Override
    public Object doInBackground(Object[] voidArr) {
        try {
            this.fragment.viewModel.savePrediction(new MatchPredictionObject(this.matchId, this.predictionType));
        } catch (Exception unused) {
        }
        return null;
    }
}
