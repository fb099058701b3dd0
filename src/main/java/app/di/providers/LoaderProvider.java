/*
 * Builds a new AdManager from the provided AppPreferences on each get call. The ModuleHolder is
 * only checked for null.
 */
package app.di.providers;

import app.ads.AdManager;
import app.firebase.AppPreferences;
import java.util.Objects;

public final class LoaderProvider implements javax.inject.Provider {

    public final ModuleHolder module;
    public final javax.inject.Provider<AppPreferences> storeProvider;

    public LoaderProvider(ModuleHolder module, javax.inject.Provider<AppPreferences> storeProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        ModuleHolder module = this.module;
        AppPreferences settings = this.storeProvider.get();
        // The preferences provider is called before this check, so it still runs when module is
        // null.
        Objects.requireNonNull(module);
        return new AdManager(settings);
    }
}
