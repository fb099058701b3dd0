package app.di.providers;

import android.content.Context;
import app.content.AppUtils;
import app.firebase.AppPreferences;

public final class StoreServiceProvider implements f0.a.a {

    public final f0.a.a<Context> contextProvider;
    public final f0.a.a<AppPreferences> storeProvider;

    public StoreServiceProvider(f0.a.a<Context> contextProvider, f0.a.a<AppPreferences> storeProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * There is no module check here. Each call builds a new AppUtils from the current context and
     * preferences.
     */
    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        AppPreferences settings = this.storeProvider.get();
        return new AppUtils(context, settings);
    }
}
