/*
 * Loads match statistics for StatisticsViewModel as a flow built on fetchStatistics, which
 * receives the view model's repository, loading, statistics and selectedIndex. When collected, the
 * start step runs first, then the fetch on Dispatchers.IO; thrown errors go to
 * StatisticsDataErrorHandler and each emitted Resource to StatisticsCollector.
 */
package app.viewmodel

import app.matches.statistics.fetchStatistics
import app.network.connectivity.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.StatisticsItems
import app.log.LogHub

internal class StatisticsDataLoader(@JvmField val viewModel: StatisticsViewModel) {
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    suspend operator fun invoke() {
        LogHub.info("getData")
        
        val fetch = flow<Resource<StatisticsItems>> {
            fetchStatistics(this, viewModel.statisticsRepository, viewModel.loading, viewModel.statistics, viewModel.selectedIndex)
        }
        val flow = fetch.flowOn(Dispatchers.IO)
        val onStart = StatisticsDataSuspend(null) as suspend FlowCollector<Resource<StatisticsItems>>.() -> Unit
        val flow2 = flow.onStart(onStart)
        // catch is placed after onStart, so it handles failures thrown by the start step as well
        // as by the fetch.
        val loaded = flow2.catch(StatisticsDataErrorHandler(this, null) as suspend FlowCollector<Resource<StatisticsItems>>.(Throwable) -> Unit)
        loaded.collect(StatisticsCollector(this) as FlowCollector<Resource<StatisticsItems>>)
    }
}
