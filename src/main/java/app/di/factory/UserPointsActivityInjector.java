/*
 * Injects a UserPointsActivity from an AppComponent. inject casts its argument and sets the
 * component's Android injector and shared helpers. It then supplies a factory holding a
 * PointsViewModel, which is built over a UserPointsViewModel that uses the API repository and
 * preferences.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.users.points.UserPointsStub;
import app.users.points.UserPointsViewModel;
import app.viewmodel.PointsViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.users.usersPoints.UserPointsActivity;
import dagger.android.AndroidInjector;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class UserPointsActivityInjector implements AndroidInjector {
    public final AppComponent component2;

    public final UserPointsStub module2;

    public UserPointsActivityInjector(final AppComponent component, final UserPointsStub module, final UserPointsActivity instance) {
        component2 = component;
        module2 = module;
    }

    /**
     * Each call fetches the repository and preferences from component2 and builds a new two-level
     * view model, so separate activity injections never share one.
     */
    private ViewModelProvider.Factory createViewModelFactory() {
        ApiRepository repository = component2.apiRepositoryProvider.get();
        AppPreferences preferences = component2.appPreferencesProvider.get();
        UserPointsViewModel userPointsViewModel =  new UserPointsViewModel(repository, preferences);
        PointsViewModel viewModel = new PointsViewModel(userPointsViewModel);

        return new SingleInstanceFactory<PointsViewModel>(viewModel);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void inject(Object instance) {
        UserPointsActivity injectedInstance = (UserPointsActivity) instance;

        // The shared component-level injector is used here, unlike NewDetailActivityInjector,
        // which builds its own map on each inject.
        DaggerFragment_MembersInjector.injectAndroidInjector(injectedInstance, component2.createAndroidInjector());
        injectedInstance.adsHelper = component2.adManager.get();
        injectedInstance.dataHelper = component2.localeManager.get();
        injectedInstance.retryConnectionHelper = AppComponent.toastConnectionLiveData(component2);
        injectedInstance.retryConnectionHelperWithSnackBar = AppComponent.snackbarConnectionLiveData(component2);
        injectedInstance.connectionMonitor = component2.connectionMonitor.get();

        // Set after the helpers above; an exception from the repository or preferences providers
        // leaves factory, methods and preferences unset.
        injectedInstance.factory = createViewModelFactory();
        injectedInstance.methods = component2.appUtilsProvider.get();
        injectedInstance.preferences = component2.appPreferencesProvider.get();
    }
}
