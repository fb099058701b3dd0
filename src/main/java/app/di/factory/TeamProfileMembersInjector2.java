package app.di.factory;

import app.favorite.teams.ui.FavoriteListFragment;

/**
 * Injects a FavoriteListFragment. The injector map and the view model factory come from the parent
 * ActivityComponent; every other field is read from parent.component.
 */
public final class TeamProfileMembersInjector2 implements a0.a.c {
    public final ActivityComponent parent;

    public  TeamProfileMembersInjector2(final ActivityComponent parent, final FavoriteListFragment holder) {
            this.parent = parent;
    }

    @Override
    public void a(Object instance) {
        FavoriteListFragment injectedInstance = (FavoriteListFragment) instance;

        injectedInstance.androidInjector = parent.createInjectorMap();
        injectedInstance.screenService = parent.component.screenServiceProvider.get();
        injectedInstance.baseImageLoader = parent.component.imageLoaderProvider.get();
        injectedInstance.baseHelper = AppComponent.createBaseHelper(parent.component);
        injectedInstance.baseController = AppComponent.createBaseController(parent.component);
        injectedInstance.screenHelper = parent.component.screenHelperProvider.get();

        injectedInstance.viewModelFactory = parent.createSessionViewModel();
        injectedInstance.baseAppUtils = parent.component.appUtilsProvider.get();

        injectedInstance.basePreferences = parent.component.appPreferencesProvider.get();
        // settings takes an AppUtils value from the same provider as baseAppUtils, through a
        // separate get() call.
        injectedInstance.settings = parent.component.appUtilsProvider.get();

        injectedInstance.imageLoader = parent.component.imageLoaderProvider.get();
    }
}
