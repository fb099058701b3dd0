/*
 * Builds a new UpdateChecker on each get call from a Context, AppUtils and AppPreferences read
 * from their providers. They are read in that order, which is also the constructor's argument
 * order.
 */
package app.di.providers;

import android.content.Context;
import app.content.AppUtils;
import app.firebase.AppPreferences;
import app.update.UpdateChecker;
import java.util.Objects;

public final class ContextRepositoryProvider implements javax.inject.Provider {

    public final AppModule2 module;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<AppUtils> repositoryProvider;
    public final javax.inject.Provider<AppPreferences> storeProvider;

    /**
     * Only stores references; the providers are first called when get runs.
     */
    public ContextRepositoryProvider(AppModule2 module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppUtils> repositoryProvider, javax.inject.Provider<AppPreferences> storeProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        AppModule2 module = this.module;
        Context context = this.contextProvider.get();
        AppUtils repository = this.repositoryProvider.get();
        AppPreferences settings = this.storeProvider.get();
        // Checks the AppModule2 for null only after the three provider calls. The module itself is
        // never passed to UpdateChecker.
        Objects.requireNonNull(module);
        return new UpdateChecker(context, repository, settings);
    }
}
