package app.di.factory;

import app.content.SingleInstanceFactory;
import app.player.profile.callbacks.PlaceholderHolder;
import app.player.profile.callbacks.PlayerProfileViewModel;
import app.viewmodel.PlayerInfoViewModel;
import dagger.android.AndroidInjector;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.PlayerProfileActivity;

/**
 * Injects PlayerProfileActivity from the app component. The activity passed to the constructor is
 * not kept.
 */
public final class PlayerProfileInjector2 implements AndroidInjector<PlayerProfileActivity>
{
    public final AppComponent component;
    public final PlaceholderHolder module;

    public PlayerProfileInjector2(AppComponent component, PlaceholderHolder module, PlayerProfileActivity instance)
    {
        this.component = component;
        this.module = module;
    }

    @Override
    public void inject(PlayerProfileActivity activity)
    {
        activity.androidInjector = component.androidInjector();
        activity.viewModelFactory = component.viewModelFactoryProvider.get();
        activity.executors = component.executorsProvider.get();
        activity.connectivityHelper = AppComponent.retryConnectionHelper(component);
        activity.dataHelper = AppComponent.retryConnectionHelperWithSnackBar(component);
        activity.languageHelper = component.languageHelperProvider.get();
        // Each inject builds a new PlayerProfileViewModel wrapped in a PlayerInfoViewModel.
        // Re-injecting the activity therefore replaces its view model factory with one holding a
        // different instance.
        activity.viewModelProvider = new SingleInstanceFactory<>(new PlayerInfoViewModel(new PlayerProfileViewModel(component.apiRepositoryProvider.get(), component.preferencesProvider.get())));
        activity.settings = component.settingsProvider.get();
        activity.preferences = component.preferencesProvider.get();
        activity.tabsHelper = a0.a.a.O(component.tabsHelperModule);
        activity.disposables = a0.a.a.I(component.disposablesModule);
        activity.loadingHelper = component.loadingHelperProvider.get();
        activity.listHelper = component.settingsProvider.get();
        activity.localeHelper = component.executorsProvider.get();
    }

}
