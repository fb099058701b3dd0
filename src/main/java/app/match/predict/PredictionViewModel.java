/*
 * Holds the repositories and preferences passed in, plus two LiveData holders: one for prediction
 * results and one for prediction submission responses. Both holders are created empty in the
 * constructor before the dependencies are stored, and nothing in this class posts values to them.
 */
package app.match.predict;

import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.firebase.TeamRepository;
import app.network.connectivity.Resource;

import androidx.lifecycle.MutableLiveData;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.MatchPredictionResultObject;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;

public class PredictionViewModel {
    public ApiRepository apiRepository;
    public AppPreferences preferences;
    public TeamRepository source;

    public PredictionViewModel(TeamRepository source, ApiRepository repository, AppPreferences settings) {
        this.predictionResultData = new MutableLiveData<>();
        this.predictData = new MutableLiveData<>();
        this.source = source;
        this.apiRepository = repository;
        this.preferences = settings;
    }

    public MutableLiveData<Resource<ResultModelBase<MatchPredictionResultObject>>> predictionResultData;
    public MutableLiveData<Resource<ResultModelBase<Object>>> predictData;
}
