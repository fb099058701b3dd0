/*
 * Builds a worker of type T from WorkerParameters; WorkerFactory gets one through the provider for
 * the worker's class.
 */
package app.work.factory;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerProvider<T extends ListenableWorker> {
    T createWorker(WorkerParameters workerParameters);
}
