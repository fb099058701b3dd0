/*
 * Fills the injected fields of an AllNewsFragment when Dagger calls inject, taking each value from
 * the enclosing NewsActivityInjector or from its AppComponent's providers.
 */
package app.di.factory;

import app.feed.adapter.AllNewsFragment;
import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

public final class ScreenMembersInjector implements AndroidInjector {

    public final NewsActivityInjector holder;

    public ScreenMembersInjector(NewsActivityInjector holder, AllNewsFragment instance) {
        this.holder = holder;
    }

    @Override
    public void inject(Object instance) {
        AllNewsFragment allNewsFragment = (AllNewsFragment) instance;
        // The base DaggerFragment's own injector is set first, from the holder's loader, before
        // the fragment's own fields are filled.
        DaggerFragment_MembersInjector.injectAndroidInjector(allNewsFragment, holder.getLoader());
        allNewsFragment.adsHelper = holder.component.adsHelperProvider.get();
        allNewsFragment.dataHelper = holder.component.dataHelperProvider.get();
        // Both retry helpers come from static AppComponent methods that are given the component,
        // not from a held provider.
        allNewsFragment.retryConnectionHelper = AppComponent.provideRetryConnectionHelper(holder.component);
        allNewsFragment.retryConnectionHelperWithSnackBar = AppComponent.provideRetryConnectionHelperWithSnackBar(holder.component);
        allNewsFragment.connectionMonitor = holder.component.connectionMonitorProvider.get();
        allNewsFragment.factory = holder.getFactory();
        allNewsFragment.methods = holder.component.methodsProvider.get();
        allNewsFragment.preferences = holder.component.preferencesProvider.get();
        // repository is filled from the same dataHelperProvider as dataHelper above.
        allNewsFragment.repository = holder.component.dataHelperProvider.get();
    }
}
