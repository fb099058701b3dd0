package app.viewmodel;

import app.network.connectivity.Resource;

public final class StatisticsCollector implements i0.a.f2.c {

    public final StatisticsDataLoader viewModel;

    public StatisticsCollector(StatisticsDataLoader preViewModel) {
        this.viewModel = preViewModel;
    }

    /**
     * Logs each emitted resource and passes it to statisticsData.
     */
    @Override
    public Object a(Object value, h0.r.g continuation) {
        Resource resource = (Resource) value;
        timber.log.Timber.d("matchStatisticsList: " + resource);
        StatisticsViewModel statisticsViewModel = viewModel.viewModel;
        // Cleared on every emitted resource, not only the last one, so it turns false as soon as
        // the first resource arrives.
        statisticsViewModel.loading = false;
        statisticsViewModel.statisticsData.j(resource);
        return h0.o.a;
    }
}
