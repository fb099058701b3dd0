/*
 * Injection provider holding four dependency providers; each get() call returns a new
 * MatchNotificationReminderWorker.MatchNotificationWorkerFactory built from them, with the
 * providers passed through unresolved.
 */
package app.work;

import android.content.Context;

import app.content.AppUtils;
import app.firebase.AppPreferences;
import app.notification.NotificationHelper;

import melvitro.shoot.yalla.com.melvitro.newapp.job.MatchNotificationReminderWorker;

public final class MatchNotificationReminderWorkerFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<AppPreferences> dbProvider;
    public final javax.inject.Provider<AppUtils> preferencesProvider;
    public final javax.inject.Provider<NotificationHelper> matchRepoProvider;

    /**
     * Parameter order matches the argument order used in get(): context, AppPreferences, AppUtils,
     * then the notification helper.
     */
    public MatchNotificationReminderWorkerFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppPreferences> dbProvider, javax.inject.Provider<AppUtils> preferencesProvider, javax.inject.Provider<NotificationHelper> matchRepoProvider) {
        this.contextProvider = contextProvider;
        this.dbProvider = dbProvider;
        this.preferencesProvider = preferencesProvider;
        this.matchRepoProvider = matchRepoProvider;
    }

    @Override
    public Object get() {
        // Because only providers are passed, the nested factory decides when each dependency is
        // fetched.
        return new MatchNotificationReminderWorker.MatchNotificationWorkerFactory(contextProvider, dbProvider, preferencesProvider, matchRepoProvider);
    }
}
