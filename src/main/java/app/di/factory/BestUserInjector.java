/*
 * Injects a BestUserActivity's fields from the application-wide AppComponent when Dagger's Android
 * injection calls inject. It first sets the same group of shared base fields that the other member
 * injectors in this package set: the Android injector, ads helper, connectivity, the two
 * retry-connection helpers and the connection monitor. It then builds the screen's view-model
 * chain by hand: a BestUsersViewModel store inside a BaseFilterViewModel, handed to the activity
 * through a SingleInstanceFactory. The activity passed to the constructor is not kept, so inject
 * can run on whatever instance it is given.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.users.bestusers.BestUserStub;
import app.users.bestusers.BestUsersViewModel;
import app.viewmodel.BaseFilterViewModel;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.users.bestUsers.BestUserActivity;

public final class BestUserInjector implements AndroidInjector {
    public final AppComponent component;

    /**
     * Held but not read anywhere in this class.
     */
    public final BestUserStub bestUsersModule;

    public BestUserInjector(AppComponent component, BestUserStub bestUsersModule, BestUserActivity bestUserActivity) {
        this.component = component;
        this.bestUsersModule = bestUsersModule;
    }

    @Override
    public void inject(Object baseActivity) {
        // A non-BestUserActivity argument fails here with ClassCastException before any field is
        // written.
        injectBaseActivity((BestUserActivity) baseActivity);
    }

    private BestUserActivity injectBaseActivity(BestUserActivity baseActivity) {
        DaggerFragment_MembersInjector.injectAndroidInjector(baseActivity, component.getDataManager());
        baseActivity.adsHelper = component.adsHelperProvider.get();
        baseActivity.dataHelper = component.connectivityProvider.get();
        baseActivity.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        baseActivity.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
        baseActivity.connectionMonitor = component.connectionMonitorProvider.get();
        // Each inject call builds a fresh store and view model; nothing from an earlier injection
        // is reused.
        BestUsersViewModel store = new BestUsersViewModel(component.apiRepositoryProvider.get(), component.appPreferencesProvider.get());
        BaseFilterViewModel vm = new BaseFilterViewModel(store);
        baseActivity.factory = new SingleInstanceFactory<>(vm);
        baseActivity.methods = component.methodsProvider.get();
        // This is a separate provider get; whether it returns the same object the store received
        // depends on that provider's scope.
        baseActivity.preferences = component.appPreferencesProvider.get();
        baseActivity.connectivity = component.connectivityProvider.get();
        return baseActivity;
    }
}
