/*
 * Fills a FavoriteAllFragment's fields from an ActivityComponent rather than from the application
 * component directly. App-level providers are reached through the activity component's own
 * component field, while the Android injector and the view-model factory come from methods on the
 * activity component itself. Unlike the other screens here, no view model is built in this class.
 */
package app.di.factory;

import dagger.android.AndroidInjector;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.teams.favorite.FavoriteAllFragment;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class FavoriteMembersInjector implements AndroidInjector {
    public final ActivityComponent component;

    public FavoriteMembersInjector(ActivityComponent activityComponent, FavoriteAllFragment baseActivity) {
        this.component = activityComponent;
    }

    @Override
    public void inject(Object baseActivity) {
        injectBaseActivity((FavoriteAllFragment) baseActivity);
    }

    private FavoriteAllFragment injectBaseActivity(FavoriteAllFragment baseActivity) {
        // The Android injector comes from the activity component's getDataManager, not from the
        // app component's.
        DaggerFragment_MembersInjector.injectAndroidInjector(baseActivity, component.getDataManager());
        baseActivity.adsHelper = component.component.adsHelperProvider.get();
        baseActivity.dataHelper = component.component.connectivityProvider.get();
        // The static AppComponent helpers need the app-level component, which is why
        // component.component is passed here.
        baseActivity.retryConnectionHelper = AppComponent.retryConnectionHelper(component.component);
        baseActivity.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component.component);
        baseActivity.connectionMonitor = component.component.connectionMonitorProvider.get();
        // The factory is taken as given from the activity component, so every fragment injected
        // through the same component gets what getFactory returns.
        baseActivity.factory = component.getFactory();
        baseActivity.methods = component.component.methodsProvider.get();
        baseActivity.preferences = component.component.appPreferencesProvider.get();
        baseActivity.adapterHelper = component.component.methodsProvider.get();
        baseActivity.controller = component.component.connectivityProvider.get();
        return baseActivity;
    }
}
