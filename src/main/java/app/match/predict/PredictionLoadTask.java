/*
 * Loads the fragment's saved predictions for the current match on a background thread, then passes
 * the first one to the fragment's applyPrediction on the main thread. If loading throws, returns
 * null or yields an empty list, a placeholder prediction built with (-1, -1) is applied instead,
 * so the fragment still gets a prediction to show.
 */
package app.match.predict;

import android.os.AsyncTask;

import java.util.List;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchPredictionObject;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.predict.MatchPredictions2Fragment;

public class PredictionLoadTask extends AsyncTask<Void, Void, List<MatchPredictionObject>> {
    public final MatchPredictions2Fragment fragment;

    public PredictionLoadTask(final MatchPredictions2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List<MatchPredictionObject> doInBackground(final Void... voids) {
        List<MatchPredictionObject> predictions = null;

        try {
            // Any exception leaves predictions null, and onPostExecute handles that the same way
            // as an empty list.
            predictions = fragment.viewModel.getPredictions(fragment.viewModel.matchIndex);
        } catch (Exception e) {
        }

        return predictions;
    }

    @Override
    public void onPostExecute(final List<MatchPredictionObject> predictionList) {
        super.onPostExecute(predictionList);

        try {
            if (predictionList != null) {
                if (predictionList.size() > 0) {
                    // Only the first element is used; any later predictions in the list are
                    // ignored.
                    MatchPredictions2Fragment.applyPrediction(fragment, predictionList.get(0));
                } else {
                    MatchPredictions2Fragment.applyPrediction(fragment,
                            new MatchPredictionObject(-1, -1));
                }
            } else {
                MatchPredictions2Fragment.applyPrediction(fragment,
                        new MatchPredictionObject(-1, -1));
            }
        } catch (Exception ignore) {
        }
    }
}
