/*
 * Fills a LineupFragment's fields from the AppComponent. After the shared base fields, a
 * LineupNetworkHolder that takes only the API repository is wrapped in a LineupsViewModel and
 * exposed through a SingleInstanceFactory. Methods and preferences finish the injection, and no
 * other screen-specific helpers are set.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.lineup.LineupConstants;
import app.lineup.LineupFragment;
import app.lineup.LineupNetworkHolder;
import app.viewmodel.LineupsViewModel;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class TeamDetailInjector implements AndroidInjector {
    public final AppComponent component;

    /**
     * Stored from the constructor but not read during injection.
     */
    public final LineupConstants teamDetailModule;

    public TeamDetailInjector(AppComponent component, LineupConstants teamDetailModule, LineupFragment lineupFragment) {
        this.component = component;
        this.teamDetailModule = teamDetailModule;
    }

    @Override
    public void inject(Object baseActivity) {
        // Any argument that is not a LineupFragment throws ClassCastException before fields are
        // written.
        injectBaseActivity((LineupFragment) baseActivity);
    }

    private LineupFragment injectBaseActivity(LineupFragment baseActivity) {
        DaggerFragment_MembersInjector.injectAndroidInjector(baseActivity, component.getDataManager());
        baseActivity.adsHelper = component.adsHelperProvider.get();
        baseActivity.dataHelper = component.connectivityProvider.get();
        baseActivity.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        baseActivity.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
        baseActivity.connectionMonitor = component.connectionMonitorProvider.get();

        // Unlike the stores for other screens, this holder gets no preferences, only the API
        // repository.
        LineupNetworkHolder holder = new LineupNetworkHolder(component.apiRepositoryProvider.get());
        LineupsViewModel model = new LineupsViewModel(holder);
        baseActivity.factory = new SingleInstanceFactory<>(model);
        baseActivity.methods = component.methodsProvider.get();
        baseActivity.preferences = component.appPreferencesProvider.get();
        return baseActivity;
    }
}
