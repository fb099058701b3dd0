/*
 * Holds state for a statistics screen around a required StatisticsComparator: the statistics list,
 * the selected index, a loading flag, a job handle and three LiveData fields. StatisticsCollector
 * clears loading and posts results into statisticsData.
 */
package app.viewmodel;

import java.util.List;

import app.matches.statistics.StatisticsComparator;
import app.network.connectivity.Resource;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.StatisticsItems;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.StatisticsObject;

public final class StatisticsViewModel extends androidx.lifecycle.ViewModel {
    public List<StatisticsObject> statistics;
    public int selectedIndex;
    public final StatisticsComparator statisticsRepository;
    /**
     * Starts true before any result arrives; StatisticsCollector sets it false on each emitted
     * value.
     */
    public boolean loading = true;
    public kotlinx.coroutines.Job loadingJob;
    /**
     * Holds no value until the first post, so a newly attached observer receives nothing until a
     * result or failure is posted.
     */
    public final androidx.lifecycle.MutableLiveData<Resource<StatisticsItems>> statisticsData;
    public final androidx.lifecycle.MutableLiveData<Boolean> matchesLoading;
    public final androidx.lifecycle.MutableLiveData<Boolean> firstLoad;

    public StatisticsViewModel(StatisticsComparator statisticsRepository) {
        // Throws for a null repository before any field is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statisticsRepository, "statisticsRepository");
        this.statisticsRepository = statisticsRepository;
        this.statisticsData = new androidx.lifecycle.MutableLiveData<>();
        this.matchesLoading = new androidx.lifecycle.MutableLiveData<>(Boolean.valueOf(false));
        this.firstLoad = new androidx.lifecycle.MutableLiveData<>(Boolean.valueOf(false));
    }
}
