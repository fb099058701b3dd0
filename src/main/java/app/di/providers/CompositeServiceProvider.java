/*
 * Builds a new ScreenshotHelper on each get call from the values of three other providers. The
 * AppModule2 field is only checked for null and is not passed on.
 */
package app.di.providers;

import app.content.AppUtils;
import app.content.LocaleManager;
import app.content.ReservedHolder2;
import app.content.ScreenshotHelper;
import java.util.Objects;

public final class CompositeServiceProvider implements javax.inject.Provider {

    public final AppModule2 module;
    public final javax.inject.Provider<AppUtils> repositoryProvider;
    public final javax.inject.Provider<ReservedHolder2> dataSourceProvider;
    public final javax.inject.Provider<LocaleManager> apiProvider;

    /**
     * Stores the providers without calling them, so nothing is built until get runs.
     */
    public CompositeServiceProvider(AppModule2 module, javax.inject.Provider<AppUtils> repositoryProvider, javax.inject.Provider<ReservedHolder2> dataSourceProvider, javax.inject.Provider<LocaleManager> apiProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.apiProvider = apiProvider;
    }

    @Override
    public Object get() {
        // All three dependencies are fetched before the module check, so a null module throws
        // NullPointerException only after every provider has been called.
        AppModule2 module = this.module;
        AppUtils repository = this.repositoryProvider.get();
        ReservedHolder2 dataSource = this.dataSourceProvider.get();
        LocaleManager api = this.apiProvider.get();
        Objects.requireNonNull(module);
        return new ScreenshotHelper(repository, dataSource, api);
    }
}
