/*
 * Builds a new ConnectionMonitor on each get call from a Context and the AppPreferences store,
 * both read from providers. The EmptyModule field only has to be non-null.
 */
package app.di.providers;

import android.content.Context;
import app.firebase.AppPreferences;
import app.network.connectivity.ConnectionMonitor;
import java.util.Objects;

public final class ContextStoreModuleProvider implements javax.inject.Provider {
    public final EmptyModule emptyModule;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<AppPreferences> storeProvider;

    public ContextStoreModuleProvider(EmptyModule emptyModule, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppPreferences> storeProvider) {
        this.emptyModule = emptyModule;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        EmptyModule module = this.emptyModule;
        Context context = this.contextProvider.get();
        AppPreferences settings = this.storeProvider.get();
        // Both providers are called before this check, so a null EmptyModule throws
        // NullPointerException after their objects have been obtained.
        Objects.requireNonNull(module);
        return new ConnectionMonitor(context, settings);
    }
}
