/*
 * Injection provider that stores six dependency providers and, on each get(), wraps them in a new
 * MatchCheckerReminderWorker.MatchCheckerReminderWorkerFactory without resolving any of them.
 */
package app.work;

import android.content.Context;

import app.content.AppUtils;
import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.firebase.TeamRepository;

import melvitro.shoot.yalla.com.melvitro.newapp.job.MatchCheckerReminderWorker;

public final class MatchCheckerReminderWorkerFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<AppPreferences> dbProvider;
    public final javax.inject.Provider<AppUtils> preferencesProvider;
    public final javax.inject.Provider<TeamRepository> reminderRepoProvider;
    public final javax.inject.Provider<ApiRepository> reminderSchedulerProvider;
    public final javax.inject.Provider<WorkScheduler> teamRepoProvider;

    /**
     * The six providers are kept in the order received and passed to the nested factory in that
     * same order, so a reordering here must be mirrored in get().
     */
    public MatchCheckerReminderWorkerFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppPreferences> dbProvider, javax.inject.Provider<AppUtils> preferencesProvider, javax.inject.Provider<TeamRepository> reminderRepoProvider, javax.inject.Provider<ApiRepository> reminderSchedulerProvider, javax.inject.Provider<WorkScheduler> teamRepoProvider) {
        this.contextProvider = contextProvider;
        this.dbProvider = dbProvider;
        this.preferencesProvider = preferencesProvider;
        this.reminderRepoProvider = reminderRepoProvider;
        this.reminderSchedulerProvider = reminderSchedulerProvider;
        this.teamRepoProvider = teamRepoProvider;
    }

    @Override
    public Object get() {
        // Each call builds a separate factory; the stored providers are shared between all of
        // them.
        return new MatchCheckerReminderWorker.MatchCheckerReminderWorkerFactory(contextProvider, dbProvider, preferencesProvider, reminderRepoProvider, reminderSchedulerProvider, teamRepoProvider);
    }
}
