/*
 * Builds a new TimezoneHelper on each get call from a Context, the AppPreferences store and a
 * FirebaseHelper, each fetched from its own provider.
 */
package app.di.providers;

import android.content.Context;
import app.content.TimezoneHelper;
import app.firebase.AppPreferences;
import app.firebase.FirebaseHelper;
import java.util.Objects;

public final class ServiceProviderWithStore implements javax.inject.Provider {

    public final AppModule2 module;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<AppPreferences> storeProvider;
    /**
     * Supplies the FirebaseHelper that is passed as TimezoneHelper's third argument.
     */
    public final javax.inject.Provider<FirebaseHelper> settingsProvider;

    public ServiceProviderWithStore(AppModule2 module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppPreferences> storeProvider, javax.inject.Provider<FirebaseHelper> settingsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        AppModule2 module = this.module;
        Context context = this.contextProvider.get();
        AppPreferences settings = this.storeProvider.get();
        FirebaseHelper authService = this.settingsProvider.get();
        // The AppModule2 null check comes after all three provider calls, and the module is not
        // passed to TimezoneHelper.
        Objects.requireNonNull(module);
        return new TimezoneHelper(context, settings, authService);
    }
}
