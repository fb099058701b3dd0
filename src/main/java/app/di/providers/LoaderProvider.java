package app.di.providers;

import app.ads.AdManager;
import app.firebase.AppPreferences;
import java.util.Objects;

public final class LoaderProvider implements f0.a.a {

    public final ModuleHolder module;
    public final f0.a.a<AppPreferences> storeProvider;

    public LoaderProvider(ModuleHolder module, f0.a.a<AppPreferences> storeProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
    }

    /**
     * The module is only null-checked, and the AdManager is built solely from the preferences.
     */
    @Override
    public Object get() {
        ModuleHolder module = this.module;
        AppPreferences settings = this.storeProvider.get();
        Objects.requireNonNull(module);
        return new AdManager(settings);
    }
}
