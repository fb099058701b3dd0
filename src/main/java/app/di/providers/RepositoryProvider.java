/*
 * Builds a new NotificationHelper on each get call from a Context, AppPreferences and AppUtils,
 * read from their providers in constructor order. The AppModule2 must be non-null.
 */
package app.di.providers;

import android.content.Context;
import app.content.AppUtils;
import app.firebase.AppPreferences;
import app.notification.NotificationHelper;
import java.util.Objects;

public final class RepositoryProvider implements javax.inject.Provider {

    public final AppModule2 module;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<AppPreferences> storeProvider;
    public final javax.inject.Provider<AppUtils> repositoryProvider;

    public RepositoryProvider(AppModule2 module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppPreferences> storeProvider, javax.inject.Provider<AppUtils> repositoryProvider) {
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
        // Checked only after the three providers have run, so a null module still makes those
        // lookups before NullPointerException is thrown.
        Objects.requireNonNull(module);
        return new NotificationHelper(context, settings, repository);
    }
}
