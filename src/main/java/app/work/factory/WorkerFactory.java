/*
 * Creates WorkManager workers from a map of worker classes to providers of WorkerProvider
 * factories. createWorker moves three worker class names from a utility.job package to a job
 * package and loads the class. It then picks the first map entry whose key is that class or a
 * subclass of it, and builds the worker through that entry's provider. A class that cannot be
 * loaded gives null.
 */
package app.work.factory;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import javax.inject.Provider;

public final class WorkerFactory extends androidx.work.WorkerFactory {
    /**
     * Keys are worker classes; each value supplies a WorkerProvider that builds the worker from
     * WorkerParameters.
     */
    public final Map<Class<? extends ListenableWorker>, Provider<WorkerProvider<? extends ListenableWorker>>> factories;

    public WorkerFactory(final Map<Class<? extends ListenableWorker>, Provider<WorkerProvider<? extends ListenableWorker>>> workerFactoryMap) {
        super();
        Intrinsics.checkNotNullParameter(workerFactoryMap, "workerFactoryMap");
        this.factories = workerFactoryMap;
    }

    @Override
    public ListenableWorker createWorker(final Context appContext, final String workerClassName, final WorkerParameters workerParameters) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerClassName, "workerClassName");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");

        try {
            // Names other than the three rewritten ones pass through unchanged.
            final Class<?> workerClass = Class.forName(Intrinsics.areEqual(workerClassName, "melvitro.shoot.yalla.com.melvitro.newapp.utility.job.CheckTimeZoneWorker") ? "melvitro.shoot.yalla.com.melvitro.newapp.job.CheckTimeZoneWorker" : (Intrinsics.areEqual(workerClassName, "melvitro.shoot.yalla.com.melvitro.newapp.utility.job.MatchCheckerReminderWorker") ? "melvitro.shoot.yalla.com.melvitro.newapp.job.MatchCheckerReminderWorker" : (Intrinsics.areEqual(workerClassName, "melvitro.shoot.yalla.com.melvitro.newapp.utility.job.MatchNotificationReminderWorker") ? "melvitro.shoot.yalla.com.melvitro.newapp.job.MatchNotificationReminderWorker" : workerClassName)));
            Map.Entry stringProviderEntry = null;
            for (final Map.Entry<Class<? extends ListenableWorker>, Provider<WorkerProvider<? extends ListenableWorker>>> entry : this.factories.entrySet()) {
                // isAssignableFrom accepts the class itself or any subclass key, so when several
                // subclasses are registered the first in the map's iteration order wins.
                if (workerClass.isAssignableFrom(entry.getKey())) {
                    stringProviderEntry = entry;
                    break;
                }
            }
            if (stringProviderEntry != null) {
                final Provider<WorkerProvider<? extends ListenableWorker>> provider = (Provider<WorkerProvider<? extends ListenableWorker>>) stringProviderEntry.getValue();
                if (provider != null) {
                    return provider.get().createWorker(workerParameters);
                }
            }
            // Reached when no entry matches or the matching provider is null.
            throw new IllegalArgumentException("could not find worker: " + workerClassName);
        } catch (ClassNotFoundException closestException) {
            // null tells WorkManager that this factory does not create the worker.
            return null;
        }
    }
}
