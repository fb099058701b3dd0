/*
 * Injection provider that holds seven dependency providers and, on each get(), builds a new
 * CheckTimeZoneWorker.CheckTimeZoneWorkerFactory from them. The providers themselves are handed on
 * rather than their values, so no dependency is created when this provider is built or called.
 */
package app.work;

import android.content.Context;

import app.content.AppUtils;
import app.content.TimezoneHelper;
import app.firebase.AppPreferences;
import app.firebase.FirebaseHelper;
import app.notification.NotificationHelper;

import melvitro.shoot.yalla.com.melvitro.newapp.job.CheckTimeZoneWorker;

public final class CheckTimeZoneWorkerFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<AppPreferences> dbProvider;
    public final javax.inject.Provider<AppUtils> preferencesProvider;
    public final javax.inject.Provider<NotificationHelper> settingsProvider;
    public final javax.inject.Provider<TimezoneHelper> apiProvider;
    public final javax.inject.Provider<WorkScheduler> scheduleProvider;
    public final javax.inject.Provider<FirebaseHelper> topicProvider;

    /**
     * Argument order here puts the topic provider before the api provider, unlike the field list;
     * get() passes them on in this same order, so both must change together.
     */
    public CheckTimeZoneWorkerFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppPreferences> dbProvider, javax.inject.Provider<AppUtils> preferencesProvider, javax.inject.Provider<NotificationHelper> settingsProvider, javax.inject.Provider<FirebaseHelper> topicProvider, javax.inject.Provider<TimezoneHelper> apiProvider, javax.inject.Provider<WorkScheduler> scheduleProvider) {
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
        // A fresh factory object comes back on every call; nothing is cached.
        return new CheckTimeZoneWorker.CheckTimeZoneWorkerFactory(contextProvider, dbProvider, preferencesProvider, settingsProvider, topicProvider, apiProvider, scheduleProvider);
    }
}
