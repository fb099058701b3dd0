/*
 * Fills a FontSizeSettingFragment's fields. Shared helpers come from the app component's providers
 * and static builders. Each inject wraps the preferences in a SharedPreferencesHolder, builds a
 * FontSizeViewModel on it, and places that in a new SingleInstanceFactory.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.settings.fontsize.FontSizeSettingFragment;
import app.settings.fontsize.FontSettingsHost;
import app.settings.fontsize.SharedPreferencesHolder;
import app.viewmodel.FontSizeViewModel;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class ViewModelInjector implements AndroidInjector<FontSizeSettingFragment>
{
    public final AppComponent component;
    public final FontSettingsHost module;

    public ViewModelInjector(AppComponent component, FontSettingsHost module, FontSizeSettingFragment instance)
    {
        this.component = component;
        this.module = module;
    }

    @Override
    public void inject(FontSizeSettingFragment fragment)
    {
        // The fragment is given the app-wide dispatcher from component.androidInjector(), not a
        // screen-level one.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
        fragment.adsHelper = component.viewModelFactoryProvider.get();
        fragment.dataHelper = component.executorsProvider.get();
        fragment.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        fragment.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
        fragment.connectionMonitor = component.languageHelperProvider.get();
        // A new view model is built per inject call, so repeated injection replaces the factory
        // and its view model.
        fragment.factory = new SingleInstanceFactory<>(new FontSizeViewModel(new SharedPreferencesHolder(component.preferencesProvider.get())));
        fragment.methods = component.settingsProvider.get();
        fragment.preferences = component.preferencesProvider.get();
        // previewHelper and methods both come from settingsProvider; whether they are one object
        // depends on that provider's scope.
        fragment.previewHelper = component.settingsProvider.get();
    }
}
