/*
 * Handles an emission from a prediction-result LiveData. It stops observing after the first value
 * that arrives while the fragment has an activity. On success it stores the returned counts on the
 * view model, adds the user's own prediction to the matching counter, and starts
 * PredictionLoadTask to apply the saved prediction. Every such emission, successful or not, is
 * then passed to handleResponse.
 */
package app.match.predict;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import app.network.connectivity.Resource;

import androidx.lifecycle.Observer;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchPredictionResultObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.predict.MatchPredictions2Fragment;

public class PredictionResultObserver2 implements Observer {
    public final MatchPredictions2Fragment fragment;
    public final LiveData liveData;

    public PredictionResultObserver2(final MatchPredictions2Fragment fragment,
                                     final LiveData liveData) {
        this.fragment = fragment;
        this.liveData = liveData;
    }

    @Override
    public void onChanged(final Object o) {
        final Resource<ResultModelBase> resource = (Resource<ResultModelBase>) o;

        // A detached fragment skips everything, so observers stay registered and no response is
        // handled.
        if (fragment.getActivity() == null) {
            return;
        }

        try {
            // Removing all observers for the view lifecycle owner makes this a one-shot listener,
            // and also drops any other observers that owner had on this LiveData.
            liveData.removeObservers(fragment.getViewLifecycleOwner());
        } catch (Exception ignore) {
        }

        if (resource instanceof Resource.Success) {
            try {
                final ResultModelBase result = ((Resource.Success<ResultModelBase>) resource).value;
                fragment.viewModel.predictionResult =
                        (MatchPredictionResultObject) result.getItems();
                // A missing payload becomes zero counts for the current match, so the increment
                // below still has an object to update.
                if (fragment.viewModel.predictionResult == null) {
                    fragment.viewModel.predictionResult =
                            new MatchPredictionResultObject(fragment.viewModel.matchIndex,
                                    0, 0, 0, 0);
                }

                // Add the user's own prediction to the matching count.
                if (fragment.viewModel.prediction != null) {
                    // Type 1 adds to team A, 2 to team B and 3 to draw; any other type leaves the
                    // counts unchanged. For example, a type 2 prediction turns a team B count of 7
                    // into 8.
                    switch (fragment.viewModel.prediction.getType()) {
                        case 1: {
                            fragment.viewModel.predictionResult.setTeam_a_count(fragment.viewModel.predictionResult.getTeam_a_count() + 1);
                            break;
                        }
                        case 2: {
                            fragment.viewModel.predictionResult.setTeam_b_count(fragment.viewModel.predictionResult.getTeam_b_count() + 1);
                            break;
                        }
                        case 3: {
                            fragment.viewModel.predictionResult.setDraw_count(fragment.viewModel.predictionResult.getDraw_count() + 1);
                            break;
                        }
                    }
                }

                // Any earlier exception in this block skips the load task but still reaches
                // handleResponse below.
                new PredictionLoadTask(fragment).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            } catch (Exception ignore) {
            }
        }

        fragment.handleResponse(resource, false, null, fragment.getTag());
    }
}
