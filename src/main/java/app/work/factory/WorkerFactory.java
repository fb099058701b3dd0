package app.work.factory;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import h0.t.c.m;

import java.util.Map;

import x.i0.l0_2;

/**
 * Builds workers from a map of worker class to provider.
 */
public final class WorkerFactory extends l0_2 {
    public final Map<Class<? extends ListenableWorker>, f0.a.a<WorkerProvider<? extends ListenableWorker>>> factories;

    public WorkerFactory(final Map<Class<? extends ListenableWorker>, f0.a.a<WorkerProvider<? extends ListenableWorker>>> workerFactoryMap) {
        super();
        m.e(workerFactoryMap, "workerFactoryMap");
        this.factories = workerFactoryMap;
    }

    @Override
    public ListenableWorker a(final Context appContext, final String workerClassName, final WorkerParameters workerParameters) {
        m.e(appContext, "appContext");
        m.e(workerClassName, "workerClassName");
        m.e(workerParameters, "workerParameters");

        try {
            // Three names under the utility.job package are rewritten to the same class names
            // under the job package. Every other name is used unchanged.
            final Class<?> workerClass = Class.forName(m.a(workerClassName, "melvitro.shoot.yalla.com.melvitro.newapp.utility.job.CheckTimeZoneWorker") ? "melvitro.shoot.yalla.com.melvitro.newapp.job.CheckTimeZoneWorker" : (m.a(workerClassName, "melvitro.shoot.yalla.com.melvitro.newapp.utility.job.MatchCheckerReminderWorker") ? "melvitro.shoot.yalla.com.melvitro.newapp.job.MatchCheckerReminderWorker" : (m.a(workerClassName, "melvitro.shoot.yalla.com.melvitro.newapp.utility.job.MatchNotificationReminderWorker") ? "melvitro.shoot.yalla.com.melvitro.newapp.job.MatchNotificationReminderWorker" : workerClassName)));
            Map.Entry stringProviderEntry = null;
            // The first entry whose key is the resolved class or a subclass of it wins. With
            // several matches, map iteration order decides.
            for (final Map.Entry<Class<? extends ListenableWorker>, f0.a.a<WorkerProvider<? extends ListenableWorker>>> entry : this.factories.entrySet()) {
                if (workerClass.isAssignableFrom(entry.getKey())) {
                    stringProviderEntry = entry;
                    break;
                }
            }
            if (stringProviderEntry != null) {
                final f0.a.a<WorkerProvider<? extends ListenableWorker>> provider = (f0.a.a<WorkerProvider<? extends ListenableWorker>>) stringProviderEntry.getValue();
                if (provider != null) {
                    return provider.get().createWorker(workerParameters);
                }
            }
            // A class that loads but has no matching entry, or has a null provider, fails with an
            // exception.
            throw new IllegalArgumentException("could not find worker: " + workerClassName);
        } catch (ClassNotFoundException closestException) {
            // A class name that cannot be loaded yields null instead of an exception.
            return null;
        }
    }
}
