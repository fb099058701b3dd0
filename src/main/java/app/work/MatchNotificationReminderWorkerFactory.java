package app.work;

import android.content.Context;

import app.content.AppUtils;
import app.firebase.AppPreferences;
import app.notification.NotificationHelper;

import melvitro.shoot.yalla.com.melvitro.newapp.job.MatchNotificationReminderWorker;

/**
 * Each get() returns a new worker factory that wraps these providers.
 */
public final class MatchNotificationReminderWorkerFactory implements f0.a.a {
    public final f0.a.a<Context> contextProvider;
    public final f0.a.a<AppPreferences> dbProvider;
    public final f0.a.a<AppUtils> preferencesProvider;
    public final f0.a.a<NotificationHelper> matchRepoProvider;

    /**
     * matchRepoProvider supplies a NotificationHelper, as its type shows.
     */
    public MatchNotificationReminderWorkerFactory(f0.a.a<Context> contextProvider, f0.a.a<AppPreferences> dbProvider, f0.a.a<AppUtils> preferencesProvider, f0.a.a<NotificationHelper> matchRepoProvider) {
        this.contextProvider = contextProvider;
        this.dbProvider = dbProvider;
        this.preferencesProvider = preferencesProvider;
        this.matchRepoProvider = matchRepoProvider;
    }

    @Override
    public Object get() {
        // The argument order must match the worker factory's constructor.
        return new MatchNotificationReminderWorker.MatchNotificationWorkerFactory(contextProvider, dbProvider, preferencesProvider, matchRepoProvider);
    }
}
