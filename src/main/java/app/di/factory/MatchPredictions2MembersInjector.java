/*
 * Populates the fields of a MatchPredictions2Fragment from the shared AppComponent when inject
 * runs. After the common base fields, it pulls the team repository, the preferences and the API
 * repository into locals. It then wraps a PredictionViewModel in a MatchPredictionViewModel and
 * hands that to the fragment through a SingleInstanceFactory.
 */
package app.di.factory;

import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.firebase.TeamRepository;
import app.viewmodel.MatchPredictionViewModel;
import app.content.SingleInstanceFactory;
import app.match.predict.EmptyPredictionHolder;
import app.match.predict.PredictionViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.matches.matchProfile.predict.MatchPredictions2Fragment;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class MatchPredictions2MembersInjector implements AndroidInjector {

    public final AppComponent component;

    public final EmptyPredictionHolder holder;

    public MatchPredictions2MembersInjector(AppComponent component, EmptyPredictionHolder holder, MatchPredictions2Fragment instance){
        this.component = component;
        this.holder = holder;
    }

    @Override
    public void inject(Object arg) {
        // Throws ClassCastException unless arg is a MatchPredictions2Fragment.
        final MatchPredictions2Fragment instance = (MatchPredictions2Fragment) arg;

        DaggerFragment_MembersInjector.injectAndroidInjector(instance, component.context());
        instance.adsHelper = component.adsHelperProvider.get();
        instance.dataHelper = component.dataHelperProvider.get();
        instance.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        instance.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
        instance.connectionMonitor = component.connectionMonitorProvider.get();
        // The three values are fetched once into locals and fed to the prediction model, whose
        // constructor takes them in the order team, API, preferences rather than in the fetch
        // order.
        TeamRepository teamRepository = component.teamRepositoryProvider.get();
        AppPreferences preferences = component.preferencesProvider.get();
        ApiRepository apiRepository = component.apiRepositoryProvider.get();
        instance.factory = new SingleInstanceFactory<>(new MatchPredictionViewModel(new PredictionViewModel(teamRepository, apiRepository, preferences)));
        instance.methods = component.methodsProvider.get();
        instance.preferences = component.preferencesProvider.get();
        // requestHelper comes from methodsProvider, the same provider used for methods, through
        // its own get() call.
        instance.requestHelper = component.methodsProvider.get();

    }
}
