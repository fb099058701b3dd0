/*
 * Yields the app's preferences object on every get call by passing the current Context and
 * ReservedHolder to AppModule.providePrefs.
 */
package app.di.providers;

import android.content.Context;
import app.content.ReservedHolder;

public final class ContextStoreFactory implements javax.inject.Provider {

    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<ReservedHolder> storeProvider;

    public ContextStoreFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ReservedHolder> storeProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // No module instance is held here, since providePrefs is static.
        return AppModule.providePrefs(this.contextProvider.get(), this.storeProvider.get());
    }
}
