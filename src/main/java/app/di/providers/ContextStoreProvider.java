/*
 * Builds a new DarkModeHelper from a provided Context and AppPreferences on each get call.
 */
package app.di.providers;

import android.content.Context;
import app.content.DarkModeHelper;
import app.firebase.AppPreferences;

public final class ContextStoreProvider implements javax.inject.Provider {

    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<AppPreferences> storeProvider;

    public ContextStoreProvider(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppPreferences> storeProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // No module is held or checked here. Context is fetched before settings, and both come
        // straight from their providers.
        Context context = this.contextProvider.get();
        AppPreferences settings = this.storeProvider.get();
        return new DarkModeHelper(context, settings);
    }
}
