/*
 * Builds a new ChannelManager from a provided Context and the AppPreferences store on each get
 * call, after checking that the AppModule2 it holds is not null.
 */
package app.di.providers;

import android.content.Context;
import app.firebase.AppPreferences;
import app.notification.ChannelManager;
import java.util.Objects;

public final class LocalStoreProvider implements javax.inject.Provider {
    public final AppModule2 module;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<AppPreferences> storeProvider;

    public LocalStoreProvider(AppModule2 module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppPreferences> storeProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        AppModule2 module = this.module;
        Context context = this.contextProvider.get();
        AppPreferences settings = this.storeProvider.get();
        Objects.requireNonNull(module);
        // The module is not passed on; only the Context and settings reach ChannelManager.
        return new ChannelManager(context, settings);
    }
}
