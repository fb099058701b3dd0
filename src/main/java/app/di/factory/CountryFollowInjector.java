/*
 * Injects a CountryFollowActivity from the app component. Common helpers are read from shared
 * providers, and each inject builds a FollowViewModel from the API repository and preferences,
 * wraps it in a TeamViewModel and hands that to a SingleInstanceFactory.
 */
package app.di.factory;

import app.country.follow.FollowPlaceholder;
import app.country.follow.FollowViewModel;
import app.content.SingleInstanceFactory;
import app.viewmodel.TeamViewModel;
import dagger.android.AndroidInjector;
import melvitro.shoot.yalla.com.melvitro.newapp.screens.country.CountryFollowActivity;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class CountryFollowInjector implements AndroidInjector<CountryFollowActivity>
{
    public final AppComponent component;
    public final FollowPlaceholder module;

    public CountryFollowInjector(AppComponent component, FollowPlaceholder module, CountryFollowActivity instance)
    {
        this.component = component;
        this.module = module;
    }

    @Override
    public void inject(CountryFollowActivity activity)
    {
        // Uses component.androidInjector(), the app-wide dispatcher, not a per-activity one like
        // the one ActivityComponent builds for FavoriteActivity.
        DaggerFragment_MembersInjector.injectAndroidInjector(activity, component.androidInjector());
        activity.adsHelper = component.viewModelFactoryProvider.get();
        activity.dataHelper = component.executorsProvider.get();
        activity.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        activity.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
        activity.connectionMonitor = component.languageHelperProvider.get();
        // A new view model chain is built on every inject call, so injecting twice replaces the
        // factory with one holding a different view model.
        activity.factory = new SingleInstanceFactory<>(new TeamViewModel(new FollowViewModel(component.apiRepositoryProvider.get(), component.preferencesProvider.get())));
        activity.methods = component.settingsProvider.get();
        activity.preferences = component.preferencesProvider.get();
    }
}
