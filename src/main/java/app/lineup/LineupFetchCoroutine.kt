/*
 * Fetches one match's lineups from the repository and turns the outcome into flow emissions. On
 * success it reworks only the first returned item: players with no grid become its bench, the rest
 * are cut down to one player per grid, and the reworked list is emitted. Loading and Failure
 * results are re-emitted as fresh, empty states. Any exception thrown along the way ends in a
 * Failure emission.
 */
package app.lineup

import app.firebase.ApiRepository
import app.network.connectivity.Resource
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupObject
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.LineupsInfo
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase

suspend fun lineupFetchCoroutine(collector: kotlinx.coroutines.flow.FlowCollector<Resource<*>>, repository: ApiRepository, variable: Int, variable2: Int) {
    try{
        val response: Resource<*> = repository.getMatchLineups(variable, variable2)
        if (response is Resource.Success) {
            timber.log.Timber.d("response.body(): ${response.value as ResultModelBase<*>?}")
            // A new Success wrapper is built, so the emitted value is the bare item list rather
            // than the ResultModelBase.
            val body = Resource.Success<List<LineupObject>>()
            body.value = (response.value!! as ResultModelBase<List<LineupObject>>).items
            var temp: ArrayList<LineupsInfo>? =
                null

            // players without a grid position go to the bench
            if (body.value!![0].lineups_info != null) {
                temp =
                    ArrayList<LineupsInfo>()
                for (l1 in body.value!![0].lineups_info!!) {
                    if (l1.grid.isNullOrEmpty()) {
                        temp.add(l1)
                    }
                }
            }

            body.value!![0].bench_info = temp!!

            // Bench players are taken out of lineups_info here, so the grid check below sees only
            // players with a grid.
            body.value!![0].lineups_info?.removeAll(temp)

            // keep only the first player for each grid position
            var list: ArrayList<LineupsInfo>? = null
            if ((body.value!![0].lineups_info) != null) {
                // HashSet.add returns false for a grid already seen. For grids "1:1", "2:1",
                // "2:1", only the first two players are kept.
                val set: MutableSet<String?> = HashSet()
                list = ArrayList()

                for (element in (body.value!![0].lineups_info!!)) {
                    if (set.add(element.grid)) {
                        list.add(element)
                    }
                }

            }

            // lineups_info is swapped for the filtered copy, in the original order.
            body.value!![0].lineups_info = list

            collector.emit(body)
        }

        if (response is Resource.Loading) {
            collector.emit(Resource.Loading<Any?>())
        }

        if (response is Resource.Failure) {
            collector.emit(Resource.Failure<Any?>())
        }
    }
    catch(e: Exception){
        e.printStackTrace()
        // Only the Failure state reaches the collector; the exception itself is not passed on.
        collector.emit(Resource.Failure<Any?>())
    }
}
