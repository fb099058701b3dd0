package app.di.providers;

import android.content.Context;
import app.content.DarkModeHelper;
import app.firebase.AppPreferences;

public final class ContextStoreProvider implements f0.a.a {

    public final f0.a.a<Context> contextProvider;
    public final f0.a.a<AppPreferences> storeProvider;

    public ContextStoreProvider(f0.a.a<Context> contextProvider, f0.a.a<AppPreferences> storeProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * Has no module to check. Each call builds a new DarkModeHelper from the context and
     * preferences.
     */
    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        AppPreferences settings = this.storeProvider.get();
        return new DarkModeHelper(context, settings);
    }
}
