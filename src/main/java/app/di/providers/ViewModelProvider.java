/*
 * Builds a new PushNotificationHandler on each get call from six values, each taken from its own
 * provider: a Context, AppPreferences, NotificationHelper, LocaleManager, AppUtils and
 * WorkScheduler. The AppModule2 it holds is only checked for null and is never passed on.
 */
package app.di.providers;

import android.content.Context;
import app.content.AppUtils;
import app.content.LocaleManager;
import app.firebase.AppPreferences;
import app.notification.NotificationHelper;
import app.notification.PushNotificationHandler;
import app.work.WorkScheduler;
import java.util.Objects;

public final class ViewModelProvider implements javax.inject.Provider {

    public final AppModule2 module;
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<AppPreferences> storeProvider;
    /**
     * Field names do not follow the types here. repositoryProvider supplies NotificationHelper,
     * dataSourceProvider supplies LocaleManager, serviceProvider supplies AppUtils and
     * clientProvider supplies WorkScheduler.
     */
    public final javax.inject.Provider<NotificationHelper> repositoryProvider;
    public final javax.inject.Provider<LocaleManager> dataSourceProvider;
    public final javax.inject.Provider<AppUtils> serviceProvider;
    public final javax.inject.Provider<WorkScheduler> clientProvider;

    public ViewModelProvider(AppModule2 module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppPreferences> storeProvider, javax.inject.Provider<NotificationHelper> repositoryProvider, javax.inject.Provider<LocaleManager> dataSourceProvider, javax.inject.Provider<AppUtils> serviceProvider, javax.inject.Provider<WorkScheduler> clientProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.serviceProvider = serviceProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        AppModule2 module = this.module;
        Context context = this.contextProvider.get();
        AppPreferences settings = this.storeProvider.get();
        NotificationHelper audioPlayer = this.repositoryProvider.get();
        LocaleManager source = this.dataSourceProvider.get();
        AppUtils repository = this.serviceProvider.get();
        // The provider calls run in field order, from Context through WorkScheduler, all before
        // the module check, so a null module throws only after every provider has run.
        WorkScheduler scheduler = this.clientProvider.get();
        Objects.requireNonNull(module);
        return new PushNotificationHandler(context, settings, audioPlayer, source, repository, scheduler);
    }
}
