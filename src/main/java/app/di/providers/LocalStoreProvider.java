package app.di.providers;

import android.content.Context;
import app.firebase.AppPreferences;
import app.notification.ChannelManager;
import java.util.Objects;

public final class LocalStoreProvider implements f0.a.a {
    public final AppModule2 module;
    public final f0.a.a<Context> contextProvider;
    public final f0.a.a<AppPreferences> storeProvider;

    public LocalStoreProvider(AppModule2 module, f0.a.a<Context> contextProvider, f0.a.a<AppPreferences> storeProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * Returns a new ChannelManager per call. Both dependencies are resolved before the module null
     * check, so their providers run even when that check fails.
     */
    @Override
    public Object get() {
        AppModule2 module = this.module;
        Context context = this.contextProvider.get();
        AppPreferences settings = this.storeProvider.get();
        Objects.requireNonNull(module);
        return new ChannelManager(context, settings);
    }
}
