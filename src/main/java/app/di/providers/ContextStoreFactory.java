package app.di.providers;

import android.content.Context;
import app.content.ReservedHolder;

public final class ContextStoreFactory implements f0.a.a {

    public final f0.a.a<Context> contextProvider;
    public final f0.a.a<ReservedHolder> storeProvider;

    public ContextStoreFactory(f0.a.a<Context> contextProvider, f0.a.a<ReservedHolder> storeProvider) {
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
    }

    /**
     * Each call opens the preferences again through AppModule.providePrefs and returns a new
     * AppPreferences around them.
     */
    @Override
    public Object get() {
        return AppModule.providePrefs(this.contextProvider.get(), this.storeProvider.get());
    }
}
