/*
 * Injects a PlayerDetailsFragment from an AppComponent. inject casts its argument, installs the
 * component's Android injector and copies shared helpers and utilities into fields. It also
 * supplies a view model factory that needs nothing from the component.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.viewmodel.PlayerOrderItemViewModel;
import player.profile.details.EmptyHolder;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.playerDetails.PlayerDetailsFragment;
import dagger.android.AndroidInjector;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class PlayerDetailsFragmentInjector implements AndroidInjector {
    public final AppComponent component2;

    public final EmptyHolder module2;

    public PlayerDetailsFragmentInjector(final AppComponent component,
                                         final EmptyHolder module, final PlayerDetailsFragment instance) {
        component2 = component;
        module2 = module;
    }

    /**
     * Builds a no-argument PlayerOrderItemViewModel on each call and wraps it, so every injected
     * fragment gets its own view model through a SingleInstanceFactory.
     */
    private ViewModelProvider.Factory createViewModelFactory() {
        PlayerOrderItemViewModel viewModel = new PlayerOrderItemViewModel();
        return new SingleInstanceFactory<PlayerOrderItemViewModel>(viewModel);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void inject(Object instance) {
        PlayerDetailsFragment injectedInstance = (PlayerDetailsFragment) instance;
        // Uses the component-wide injector from createAndroidInjector rather than a map built for
        // each screen.
        DaggerFragment_MembersInjector.injectAndroidInjector(injectedInstance, component2.createAndroidInjector());
        injectedInstance.adsHelper = component2.adManager.get();
        injectedInstance.dataHelper = component2.localeManager.get();
        injectedInstance.retryConnectionHelper = AppComponent.toastConnectionLiveData(component2);
        injectedInstance.retryConnectionHelperWithSnackBar = AppComponent.snackbarConnectionLiveData(component2);
        injectedInstance.connectionMonitor = component2.connectionMonitor.get();

        injectedInstance.factory = createViewModelFactory();
        injectedInstance.methods = component2.appUtilsProvider.get();
        injectedInstance.preferences = component2.appPreferencesProvider.get();
        // dataStore comes from localeManager and spinnerHelper from appUtilsProvider, the same two
        // providers already used above for dataHelper and methods.
        injectedInstance.dataStore = component2.localeManager.get();
        injectedInstance.spinnerHelper = component2.appUtilsProvider.get();
    }
}
