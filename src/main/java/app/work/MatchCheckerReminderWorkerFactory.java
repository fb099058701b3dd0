package app.work;

import android.content.Context;

import app.content.AppUtils;
import app.firebase.ApiRepository;
import app.firebase.AppPreferences;
import app.firebase.TeamRepository;

import melvitro.shoot.yalla.com.melvitro.newapp.job.MatchCheckerReminderWorker;

/**
 * Each get() returns a new worker factory that wraps these providers.
 */
public final class MatchCheckerReminderWorkerFactory implements f0.a.a {
    public final f0.a.a<Context> contextProvider;
    public final f0.a.a<AppPreferences> dbProvider;
    public final f0.a.a<AppUtils> preferencesProvider;
    public final f0.a.a<TeamRepository> reminderRepoProvider;
    public final f0.a.a<ApiRepository> reminderSchedulerProvider;
    public final f0.a.a<WorkScheduler> teamRepoProvider;

    /**
     * Each provider supplies the type in its generic parameter, not what its name says. For
     * example, teamRepoProvider yields a WorkScheduler.
     */
    public MatchCheckerReminderWorkerFactory(f0.a.a<Context> contextProvider, f0.a.a<AppPreferences> dbProvider, f0.a.a<AppUtils> preferencesProvider, f0.a.a<TeamRepository> reminderRepoProvider, f0.a.a<ApiRepository> reminderSchedulerProvider, f0.a.a<WorkScheduler> teamRepoProvider) {
        this.contextProvider = contextProvider;
        this.dbProvider = dbProvider;
        this.preferencesProvider = preferencesProvider;
        this.reminderRepoProvider = reminderRepoProvider;
        this.reminderSchedulerProvider = reminderSchedulerProvider;
        this.teamRepoProvider = teamRepoProvider;
    }

    @Override
    public Object get() {
        // The argument order must match the worker factory's constructor.
        return new MatchCheckerReminderWorker.MatchCheckerReminderWorkerFactory(contextProvider, dbProvider, preferencesProvider, reminderRepoProvider, reminderSchedulerProvider, teamRepoProvider);
    }
}
