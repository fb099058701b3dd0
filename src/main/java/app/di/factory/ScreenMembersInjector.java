package app.di.factory;

import app.feed.adapter.AllNewsFragment;

/**
 * Injects the AllNewsFragment fields from the holder and the app component each time a(...) runs.
 */
public final class ScreenMembersInjector implements a0.a.c {

    public final DependencyHolder holder;

    public ScreenMembersInjector(DependencyHolder holder, AllNewsFragment instance) {
        this.holder = holder;
    }

    /**
     * Throws ClassCastException for anything other than an AllNewsFragment.
     */
    @Override
    public void a(Object instance) {
        AllNewsFragment allNewsFragment = (AllNewsFragment) instance;
        allNewsFragment.loader = holder.getLoader();
        allNewsFragment.adsHelper = holder.component.adsHelperProvider.get();
        allNewsFragment.dataHelper = holder.component.dataHelperProvider.get();
        allNewsFragment.retryConnectionHelper = AppComponent.provideRetryConnectionHelper(holder.component);
        allNewsFragment.retryConnectionHelperWithSnackBar = AppComponent.provideRetryConnectionHelperWithSnackBar(holder.component);
        allNewsFragment.connectionMonitor = holder.component.connectionMonitorProvider.get();
        allNewsFragment.factory = holder.getFactory();
        allNewsFragment.methods = holder.component.methodsProvider.get();
        allNewsFragment.preferences = holder.component.preferencesProvider.get();
        // Uses the same provider as dataHelper above, so the two fields share an object only if
        // that provider returns one.
        allNewsFragment.repository = holder.component.dataHelperProvider.get();
    }
}
