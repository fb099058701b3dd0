package app.viewmodel;

import java.util.List;

import app.matches.statistics.StatisticsComparator;
import app.network.connectivity.Resource;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.StatisticsItems;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.StatisticsObject;

public final class StatisticsViewModel extends x.s.x0 {
    public List<StatisticsObject> statistics;
    public int selectedIndex;
    public final StatisticsComparator statisticsRepository;
    /**
     * Starts true. StatisticsCollector sets it to false when a resource arrives, but the error
     * handler does not.
     */
    public boolean loading = true;
    public i0.a.d1 loadingJob;
    public final x.s.i0_2<Resource<StatisticsItems>> statisticsData;
    public final x.s.i0_2<Boolean> matchesLoading;
    public final x.s.i0_2<Boolean> firstLoad;

    /**
     * statisticsData starts with no value, while matchesLoading and firstLoad both start at false.
     * A null statisticsRepository is checked here before it is stored.
     */
    public StatisticsViewModel(StatisticsComparator statisticsRepository) {
        h0.t.c.m.e(statisticsRepository, "statisticsRepository");
        this.statisticsRepository = statisticsRepository;
        this.statisticsData = new x.s.i0_2<>();
        this.matchesLoading = new x.s.i0_2<>(Boolean.valueOf(false));
        this.firstLoad = new x.s.i0_2<>(Boolean.valueOf(false));
    }
}
