/*
 * Builds a new AppUtils from a provided Context and the AppPreferences store on each get call.
 */
package app.di.providers;

import android.content.Context;
import app.content.AppUtils;
import app.firebase.AppPreferences;

public final class StoreServiceProvider implements javax.inject.Provider {

    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<AppPreferences> storeProvider;

    public StoreServiceProvider(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppPreferences> storeProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // Context is fetched before settings; no module reference is held or checked here.
        Context context = this.contextProvider.get();
        AppPreferences settings = this.storeProvider.get();
        return new AppUtils(context, settings);
    }
}
