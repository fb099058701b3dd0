package app.work;

import android.content.Context;

import app.content.AppUtils;
import app.content.TimezoneHelper;
import app.firebase.AppPreferences;
import app.firebase.FirebaseHelper;
import app.notification.NotificationHelper;

import melvitro.shoot.yalla.com.melvitro.newapp.job.CheckTimeZoneWorker;

/**
 * Each get() builds a new worker factory and passes it the providers themselves, not values taken
 * from them.
 */
public final class CheckTimeZoneWorkerFactory implements f0.a.a {
    public final f0.a.a<Context> contextProvider;
    public final f0.a.a<AppPreferences> dbProvider;
    public final f0.a.a<AppUtils> preferencesProvider;
    public final f0.a.a<NotificationHelper> settingsProvider;
    public final f0.a.a<TimezoneHelper> apiProvider;
    public final f0.a.a<WorkScheduler> scheduleProvider;
    public final f0.a.a<FirebaseHelper> topicProvider;

    /**
     * Parameter order differs from field order: topicProvider comes fifth, before apiProvider and
     * scheduleProvider. Callers must follow the parameter order.
     */
    public CheckTimeZoneWorkerFactory(f0.a.a<Context> contextProvider, f0.a.a<AppPreferences> dbProvider, f0.a.a<AppUtils> preferencesProvider, f0.a.a<NotificationHelper> settingsProvider, f0.a.a<FirebaseHelper> topicProvider, f0.a.a<TimezoneHelper> apiProvider, f0.a.a<WorkScheduler> scheduleProvider) {
        this.contextProvider = contextProvider;
        this.dbProvider = dbProvider;
        this.preferencesProvider = preferencesProvider;
        this.settingsProvider = settingsProvider;
        this.topicProvider = topicProvider;
        this.apiProvider = apiProvider;
        this.scheduleProvider = scheduleProvider;
    }

    @Override
    public Object get() {
        // The argument order here must match the worker factory's constructor.
        return new CheckTimeZoneWorker.CheckTimeZoneWorkerFactory(contextProvider, dbProvider, preferencesProvider, settingsProvider, topicProvider, apiProvider, scheduleProvider);
    }
}
