/*
 * Waits for a connected network state before submitting a score prediction. While the
 * ConnectionModel reports no connection, it shows a toast and keeps observing. On the first
 * connected value it unregisters itself and asks the view model to submit the two values for the
 * current match and user. It then hands the resulting LiveData to a PredictionResultObserver that
 * carries the prediction type. A failure while checking the connection logs the message and shows
 * a different toast.
 */
package app.match.predict;

import androidx.lifecycle.LiveData;

import app.log.LogHub;
import app.network.connectivity.Resource;
import app.util.ToastHelper;
import app.viewmodel.MatchPredictionViewModel;


import androidx.lifecycle.Observer;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ConnectionModel;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.predict.MatchPredictions2Fragment;

public class PredictionConnectionObserver implements Observer {
    public final MatchPredictions2Fragment fragment;
    public final LiveData data;
    public final int type;

    public PredictionConnectionObserver(MatchPredictions2Fragment fragment, LiveData data, int type, int firstValue, int secondValue) {
        this.fragment = fragment;
        this.data = data;
        this.type = type;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final int firstValue;
    public final int secondValue;

    @Override
    public void onChanged(Object obj) {
        // Emitted values must be ConnectionModel instances, because this cast sits outside every
        // try block.
        ConnectionModel connectionModel = (ConnectionModel) obj;
        try {
            if (!connectionModel.isConnected()) {
                try {
                    ToastHelper.showToast(fragment.getActivity(), fragment.getResources().getString(2131952115), 1);
                } catch (Exception ignored) {
                }
                return;
            }
            // Removing itself here makes the submission one-shot, so later connectivity changes do
            // not submit again.
            data.removeObserver(this);
        } catch (Exception e) {
            LogHub.info("ERROROCCURNOWINLOGIN: " + e.getMessage());
            try {
                ToastHelper.showToast(fragment.getActivity(), fragment.getResources().getString(2131951828), 1);
            } catch (Exception ignored) {
            }
            return;
        }
        try {
            MatchPredictionViewModel viewModel = fragment.viewModel;
            LiveData<Resource<ResultModelBase<Object>>> resultData = viewModel.submitPrediction(viewModel.matchIndex, firstValue, secondValue,
                    viewModel.repository.preferences.getUserId(), fragment.getViewLifecycleOwner());
            // The result observer is bound to the view lifecycle owner and receives the same
            // LiveData, so it can remove its own observers.
            resultData.observe(fragment.getViewLifecycleOwner(), new PredictionResultObserver(fragment, resultData, type));
        } catch (Exception ignored) {
        }
    }
}
