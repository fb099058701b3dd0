package app.matches.statistics

import app.log.LogHub
import app.network.connectivity.Resource
import kotlinx.coroutines.flow.FlowCollector
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.StatisticsItems
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.StatisticsObject

/**
 * Fetches or receives pre-loaded match statistics and emits a comparison result.
 *
 * Flow has 3 paths:
 *   A) Caller already has both teams' stats (checkPair = true) — skip the network call and use the pair directly.
 *   B) No pre-loaded pair — fetch the statistics from the server.
 *   C) Network error or wrong response shape — emit Resource.Failure (a loading response emits Resource.Loading).
 *
 * After resolving stats from either path, this method combines them via StatisticsComparator.compareStatistics
 * and emits the resulting StatisticsItems as Resource.Success.
 */
suspend fun fetchStatistics(
    result: FlowCollector<Resource<StatisticsItems>>,
    repository: StatisticsComparator,
    checkPair: Boolean,
    statisticsPair: List<StatisticsObject>?,
    matchId: Int,
) {
    try {
        var requiredPair: List<StatisticsObject>? = null // Stays null on failure — triggers Resource.Failure later.

        // The pre-loaded list is used only when checkPair is set and it holds exactly two entries;
        // any other list falls through to the network fetch.
        if (checkPair && statisticsPair != null && statisticsPair.size == 2) {
            requiredPair = statisticsPair
        } else {
            when (val response = repository.networkHelper.getMatchStatistics(matchId)) {
                is Resource.Success -> {
                    response.value?.let {
                        // A success whose items are not exactly two leaves requiredPair null, so
                        // the run block below emits Failure.
                        if (it.items?.size == 2) {
                            LogHub.info("response.body(): $it")
                            requiredPair = it.items
                        }
                    }
                }
                is Resource.Failure -> return result.emit(Resource.Failure())
                is Resource.Loading -> return result.emit(Resource.Loading())
            }
        }

        requiredPair?.let {
            if (it.size == 2) {
                // A comparator exception is caught here and emitted as Failure without reaching
                // the outer catch.
                try {
                    val statisticsItemsList = repository.compareStatistics(it[0], it[1])
                    LogHub.info("statisticsItemsList: $statisticsItemsList")
                    result.emit(Resource.Success<StatisticsItems>().apply { value = statisticsItemsList })
                } catch (ee: Exception) {
                    ee.printStackTrace()
                    result.emit(Resource.Failure())
                }
            }
        } ?: run {
            LogHub.info("error getting response")
            result.emit(Resource.Failure())
        }
    } catch (e: Exception) {
        e.printStackTrace()
        result.emit(Resource.Failure())
    }
}
