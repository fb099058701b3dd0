package app.di.factory;

import app.content.SingleInstanceFactory;
import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.users.points.UserPointsStub;
import app.users.points.UserPointsViewModel;
import app.viewmodel.PointsViewModel;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.users.usersPoints.UserPointsActivity;

public final class UserPointsActivityInjector implements a0.a.c {
    public final AppComponent component2;

    public final UserPointsStub module2;

    public UserPointsActivityInjector(final AppComponent component, final UserPointsStub module, final UserPointsActivity instance) {
        component2 = component;
        module2 = module;
    }

    /**
     * Wraps a new UserPointsViewModel, built from the API repository and preferences, in a new
     * PointsViewModel. Each call reads both providers once and returns a factory for that one
     * instance.
     */
    private x.s.z0.a createViewModelFactory() {
        ApiRepository repository = component2.apiRepositoryProvider.get();
        AppPreferences preferences = component2.appPreferencesProvider.get();
        UserPointsViewModel userPointsViewModel =  new UserPointsViewModel(repository, preferences);
        PointsViewModel viewModel = new PointsViewModel(userPointsViewModel);

        return new SingleInstanceFactory<PointsViewModel>(viewModel);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void a(Object instance) {
        // A non-UserPointsActivity throws ClassCastException. A null fails with
        // NullPointerException at the first field assignment.
        UserPointsActivity injectedInstance = (UserPointsActivity) instance;

        injectedInstance.androidInjector = component2.createAndroidInjector();
        injectedInstance.screenService = component2.screenServiceProvider.get();
        injectedInstance.baseImageLoader = component2.imageLoaderProvider.get();
        injectedInstance.baseHelper = AppComponent.createBaseHelper(component2);
        injectedInstance.baseController = AppComponent.createBaseController(component2);
        injectedInstance.screenHelper = component2.screenHelperProvider.get();

        // A new factory per injection; with this call, appPreferencesProvider.get() runs twice per
        // activity.
        injectedInstance.viewModelFactory = createViewModelFactory();
        injectedInstance.baseAppUtils = component2.appUtilsProvider.get();
        injectedInstance.basePreferences = component2.appPreferencesProvider.get();
    }
}
