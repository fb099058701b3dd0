/*
 * Receives each Resource emitted by a statistics flow, logs it, clears the loading flag of the
 * target StatisticsViewModel and posts the resource to its statisticsData; the flag changes on the
 * collecting thread at once, while observers get the resource later on the main thread.
 */
package app.viewmodel;

import app.network.connectivity.Resource;

public final class StatisticsCollector implements kotlinx.coroutines.flow.FlowCollector {

    public final StatisticsDataLoader viewModel;

    public StatisticsCollector(StatisticsDataLoader preViewModel) {
        this.viewModel = preViewModel;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        Resource resource = (Resource) value;
        timber.log.Timber.d("matchStatisticsList: " + resource);
        StatisticsViewModel statisticsViewModel = viewModel.viewModel;
        statisticsViewModel.loading = false;
        statisticsViewModel.statisticsData.postValue(resource);
        return kotlin.Unit.INSTANCE;
    }
}
