/*
 * Injects a FavoriteListFragment through an ActivityComponent rather than directly from the app
 * component. Services come from parent.component. The Android injector map and the view model
 * factory come from the parent's own methods, so they follow whatever that parent builds.
 */
package app.di.factory;

import app.favorite.teams.ui.FavoriteListFragment;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class TeamProfileMembersInjector2 implements AndroidInjector {
    public final ActivityComponent parent;

    public  TeamProfileMembersInjector2(final ActivityComponent parent, final FavoriteListFragment holder) {
            this.parent = parent;
    }

    @Override
    public void inject(Object instance) {
        FavoriteListFragment injectedInstance = (FavoriteListFragment) instance;

        // Comes from the parent's createInjectorMap rather than the app component, so anything
        // this fragment injects in turn is dispatched through the activity-level map.
        DaggerFragment_MembersInjector.injectAndroidInjector(injectedInstance, parent.createInjectorMap());
        injectedInstance.adsHelper = parent.component.adManager.get();
        injectedInstance.dataHelper = parent.component.localeManager.get();
        injectedInstance.retryConnectionHelper = AppComponent.toastConnectionLiveData(parent.component);
        injectedInstance.retryConnectionHelperWithSnackBar = AppComponent.snackbarConnectionLiveData(parent.component);
        injectedInstance.connectionMonitor = parent.component.connectionMonitor.get();

        // The factory is produced by the parent, so which view model this fragment gets depends on
        // createSessionViewModel in ActivityComponent.
        injectedInstance.factory = parent.createSessionViewModel();
        injectedInstance.methods = parent.component.appUtilsProvider.get();

        injectedInstance.preferences = parent.component.appPreferencesProvider.get();
        injectedInstance.settings = parent.component.appUtilsProvider.get();

        injectedInstance.imageLoader = parent.component.localeManager.get();
    }
}
