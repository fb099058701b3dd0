/*
 * Builds a new WorkScheduler on each get call from a Context, the AppPreferences store and
 * AppUtils, each read from its own provider. The AppModule2 only has to be non-null.
 */
package app.di.providers;

import android.content.Context;
import app.content.AppUtils;
import app.firebase.AppPreferences;
import app.work.WorkScheduler;
import java.util.Objects;

public final class ContextClientProvider implements javax.inject.Provider {

    public final AppModule2 module;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<AppPreferences> storeProvider;
    public final javax.inject.Provider<AppUtils> repositoryProvider;

    public ContextClientProvider(AppModule2 module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppPreferences> storeProvider, javax.inject.Provider<AppUtils> repositoryProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        AppModule2 module = this.module;
        Context context = this.contextProvider.get();
        AppPreferences settings = this.storeProvider.get();
        AppUtils repository = this.repositoryProvider.get();
        // This check runs after the three provider calls, so they still run when module is null,
        // and the NullPointerException comes only at this point.
        Objects.requireNonNull(module);
        return new WorkScheduler(context, settings, repository);
    }
}
