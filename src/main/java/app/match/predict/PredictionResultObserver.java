/*
 * Handles the server reply to a prediction submission. It detaches the data's observers for the
 * fragment's view owner and lets the fragment process the response. On success it saves the choice
 * in the background. If the view model holds no prediction results yet, it records the prediction
 * and shows the loading layout in place of the main layout. Otherwise it applies the prediction on
 * screen, adds one vote to the matching counter and starts a load task.
 */
package app.match.predict;

import android.os.AsyncTask;
import android.widget.RelativeLayout;

import androidx.lifecycle.LiveData;

import app.log.LogHub;
import app.network.connectivity.Resource;
import app.util.ToastHelper;
import app.viewmodel.MatchPredictionViewModel;

import androidx.lifecycle.Observer;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchPredictionObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.predict.MatchPredictions2Fragment;

public class PredictionResultObserver implements Observer {
    public final MatchPredictions2Fragment fragment;
    public final LiveData data;
    public final int predictionType;

    public PredictionResultObserver(MatchPredictions2Fragment fragment, LiveData data, int predictionType) {
        this.fragment = fragment;
        this.data = data;
        this.predictionType = predictionType;
    }

    @Override
    public void onChanged(Object obj) {
        Resource<ResultModelBase<Object>> resultModelBaseResource = (Resource<ResultModelBase<Object>>) obj;
        try {
            // Removes every observer bound to the view lifecycle owner, so this handler runs once
            // per submission.
            data.removeObservers(fragment.getViewLifecycleOwner());
        } catch (Exception ignored) {

        }
        // handleResponse runs for every outcome, including failure and loading states; only the
        // success branch below changes state.
        fragment.handleResponse(resultModelBaseResource, false, null, fragment.getTag());
        if (resultModelBaseResource instanceof Resource.Success) {
            try {
                // execute() queues the save on AsyncTask's serial executor, off the main thread.
                new PredictionSaveTask(fragment, fragment.viewModel.matchIndex, predictionType).execute(new Void[0]);
                MatchPredictionViewModel viewModel = fragment.viewModel;
                // With no results loaded yet, no counter changes; the loading layout (0 is
                // VISIBLE) replaces the root layout (8 is GONE).
                if (viewModel.predictionResult == null) {
                    viewModel.prediction = new MatchPredictionObject(viewModel.matchIndex, predictionType);
                    RelativeLayout layout = fragment.loadingLayout;
                    if (layout != null) {
                        layout.setVisibility(0);
                    }
                    LogHub.info("hideconstraintPredict");
                    fragment.rootLayout.setVisibility(8);
                } else {
                    LogHub.info("THETYPEIS: " + predictionType);
                    MatchPredictions2Fragment.applyPrediction(fragment, new MatchPredictionObject(fragment.viewModel.matchIndex, predictionType));
                    // Type 1 counts for team A, 2 for team B and 3 for a draw; for example, type 2
                    // with team_b_count 10 leaves it at 11. Any other type changes no counter.
                    switch (predictionType) {
                        case 1:
                            fragment.viewModel.predictionResult.setTeam_a_count(fragment.viewModel.predictionResult.getTeam_a_count() + 1);
                            break;
                        case 2:
                            fragment.viewModel.predictionResult.setTeam_b_count(fragment.viewModel.predictionResult.getTeam_b_count() + 1);
                            break;
                        case 3:
                            fragment.viewModel.predictionResult.setDraw_count(fragment.viewModel.predictionResult.getDraw_count() + 1);
                            break;
                    }
                    // The thread pool executor lets this task run without waiting behind the save
                    // task on the serial executor.
                    new PredictionLoadTask(fragment).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                }
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    ToastHelper.showToast(fragment.getContext(), fragment.getString(2131951833), 1);
                } catch (Exception ignored) {
                }
            }
        }
    }
}
