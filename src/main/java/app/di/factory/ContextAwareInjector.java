/*
 * Fills a MainFragment2's fields from the app component. Shared helpers come from its providers
 * and static builders, while each inject builds a new ItemCountViewModel, backed by a
 * ServiceHolder of context and preferences, and wraps it in a SingleInstanceFactory.
 */
package app.di.factory;

import app.content.SingleInstanceFactory;
import app.main.ui.EmptyHolder;
import app.main.ui.MainFragment2;
import app.main.ui.ServiceHolder;
import app.viewmodel.ItemCountViewModel;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class ContextAwareInjector implements AndroidInjector<MainFragment2>
{
    public final AppComponent component;
    public final EmptyHolder module;

    public ContextAwareInjector(AppComponent component, EmptyHolder module,
                         MainFragment2 instance)
    {
        this.component = component;
        this.module = module;
    }

    @Override
    public void inject(MainFragment2 fragment)
    {
        // The fragment receives the app-wide dispatcher from component.androidInjector(), so
        // anything resolved through it uses the app component's map rather than a per-screen one.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, component.androidInjector());
        fragment.adsHelper = component.viewModelFactoryProvider.get();
        fragment.dataHelper = component.executorsProvider.get();
        fragment.retryConnectionHelper = AppComponent.retryConnectionHelper(component);
        fragment.retryConnectionHelperWithSnackBar = AppComponent.retryConnectionHelperWithSnackBar(component);
        fragment.connectionMonitor = component.languageHelperProvider.get();
        fragment.factory = new SingleInstanceFactory<>(new ItemCountViewModel(new ServiceHolder(component.contextProvider.get(), component.preferencesProvider.get())));
        fragment.methods = component.settingsProvider.get();
        fragment.preferences = component.preferencesProvider.get();
        // settings draws from executorsProvider, the same provider as dataHelper. Whether both
        // fields hold one object depends on that provider's scope.
        fragment.settings = component.executorsProvider.get();
        fragment.urlProvider = component.urlProviderProvider.get();
    }
}
