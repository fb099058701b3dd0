package app.di.factory;

import app.content.SingleInstanceFactory;
import app.viewmodel.PlayerOrderItemViewModel;
import player.profile.details.EmptyHolder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.playerDetails.PlayerDetailsFragment;

public final class PlayerDetailsFragmentInjector implements a0.a.c {
    public final AppComponent component2;

    public final EmptyHolder module2;

    public PlayerDetailsFragmentInjector(final AppComponent component,
                                         final EmptyHolder module, final PlayerDetailsFragment instance) {
        component2 = component;
        module2 = module;
    }

    /**
     * The view model takes no dependencies. Every call builds a new one, and the factory wraps
     * only that instance.
     */
    private x.s.z0.a createViewModelFactory() {
        PlayerOrderItemViewModel viewModel = new PlayerOrderItemViewModel();
        return new SingleInstanceFactory<PlayerOrderItemViewModel>(viewModel);
    }

    /**
     * Unchecked warnings are suppressed for the whole injection method.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void a(Object instance) {
        // A non-PlayerDetailsFragment throws ClassCastException. A null fails with
        // NullPointerException at the first field assignment.
        PlayerDetailsFragment injectedInstance = (PlayerDetailsFragment) instance;
        injectedInstance.androidInjector = component2.createAndroidInjector();
        injectedInstance.screenService = component2.screenServiceProvider.get();
        injectedInstance.baseImageLoader = component2.imageLoaderProvider.get();
        injectedInstance.baseHelper = AppComponent.createBaseHelper(component2);
        injectedInstance.baseController = AppComponent.createBaseController(component2);
        injectedInstance.screenHelper = component2.screenHelperProvider.get();

        // One new view model factory per injection, so each fragment gets its own
        // PlayerOrderItemViewModel.
        injectedInstance.viewModelFactory = createViewModelFactory();
        injectedInstance.baseAppUtils = component2.appUtilsProvider.get();
        injectedInstance.basePreferences = component2.appPreferencesProvider.get();
        injectedInstance.playerImageLoader = component2.imageLoaderProvider.get();
        injectedInstance.playerAppUtils = component2.appUtilsProvider.get();
    }
}
