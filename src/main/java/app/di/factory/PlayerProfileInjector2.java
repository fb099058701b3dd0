/*
 * Populates a PlayerProfileActivity's fields from the app component. Helpers come from shared
 * providers or AppComponent's static builders. Each inject also creates a new view model chain (a
 * PlayerProfileViewModel over the API repository and preferences, inside a PlayerInfoViewModel,
 * inside a SingleInstanceFactory) plus a new ViewPagerHelper and TimeUpdateScheduler.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.player.profile.callbacks.PlaceholderHolder;
import app.player.profile.callbacks.PlayerProfileViewModel;
import app.viewmodel.PlayerInfoViewModel;
import dagger.android.AndroidInjector;
import app.adapter.ViewPagerHelper;
import app.content.TimeUpdateScheduler;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.players.playerProfile.PlayerProfileActivity;
import dagger.android.support.DaggerFragment_MembersInjector;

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
        // The activity receives the app component's dispatcher rather than one built for this
        // activity, so lookups through it use the app-wide map.
        DaggerFragment_MembersInjector.injectAndroidInjector(activity, component.androidInjector());
        activity.adsHelper = component.viewModelFactoryProvider.get();
        activity.dataHelper = component.executorsProvider.get();
        activity.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        activity.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
        activity.connectionMonitor = component.languageHelperProvider.get();
        // The view model chain is rebuilt on each inject call, so a second injection leaves the
        // activity with a factory over a different view model.
        activity.factory = new SingleInstanceFactory<>(new PlayerInfoViewModel(new PlayerProfileViewModel(component.apiRepositoryProvider.get(), component.preferencesProvider.get())));
        activity.methods = component.settingsProvider.get();
        activity.preferences = component.preferencesProvider.get();
        // tabsHelper and disposables are new objects on every inject, so they belong to this
        // activity alone.
        activity.tabsHelper = new ViewPagerHelper();
        activity.disposables = new TimeUpdateScheduler();
        activity.loadingHelper = component.loadingHelperProvider.get();
        // listHelper shares settingsProvider with methods, and localeHelper shares
        // executorsProvider with dataHelper. Whether they get the same instance depends on each
        // provider's scoping.
        activity.listHelper = component.settingsProvider.get();
        activity.localeHelper = component.executorsProvider.get();
    }

}
