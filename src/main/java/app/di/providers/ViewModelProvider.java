package app.di.providers;

import android.content.Context;
import app.content.AppUtils;
import app.content.LocaleManager;
import app.firebase.AppPreferences;
import app.notification.NotificationHelper;
import app.notification.PushNotificationHandler;
import app.work.WorkScheduler;
import java.util.Objects;

/**
 * Builds the PushNotificationHandler from six dependencies in constructor order: context,
 * preferences, notification helper, locale manager, AppUtils, work scheduler.
 */
public final class ViewModelProvider implements f0.a.a {

    public final AppModule2 module;
    public final f0.a.a<Context> contextProvider;
    public final f0.a.a<AppPreferences> storeProvider;
    public final f0.a.a<NotificationHelper> repositoryProvider;
    public final f0.a.a<LocaleManager> dataSourceProvider;
    public final f0.a.a<AppUtils> serviceProvider;
    public final f0.a.a<WorkScheduler> clientProvider;

    public ViewModelProvider(AppModule2 module, f0.a.a<Context> contextProvider, f0.a.a<AppPreferences> storeProvider, f0.a.a<NotificationHelper> repositoryProvider, f0.a.a<LocaleManager> dataSourceProvider, f0.a.a<AppUtils> serviceProvider, f0.a.a<WorkScheduler> clientProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.serviceProvider = serviceProvider;
        this.clientProvider = clientProvider;
    }

    /**
     * Every provider is called before the module null check, so a missing module still runs their
     * side effects. Each call yields a new handler.
     */
    @Override
    public Object get() {
        AppModule2 module = this.module;
        Context context = this.contextProvider.get();
        AppPreferences settings = this.storeProvider.get();
        // Although named audioPlayer, this holds the NotificationHelper and fills the third
        // constructor argument.
        NotificationHelper audioPlayer = this.repositoryProvider.get();
        LocaleManager source = this.dataSourceProvider.get();
        AppUtils repository = this.serviceProvider.get();
        WorkScheduler scheduler = this.clientProvider.get();
        Objects.requireNonNull(module);
        return new PushNotificationHandler(context, settings, audioPlayer, source, repository, scheduler);
    }
}
