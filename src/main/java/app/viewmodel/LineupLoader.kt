/*
 * Loads a match lineup for its view model as a flow: the fetch runs lineupFetchCoroutine on
 * Dispatchers.IO, LineupMainSuspend runs when collection starts, LineupMainErrorHandler receives
 * any thrown error, and LineupMainCollector consumes each emitted Resource.
 */
package app.viewmodel

import app.lineup.lineupFetchCoroutine
import app.network.connectivity.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import app.log.LogHub

internal class LineupLoader(
    @JvmField val viewModel: LineupsViewModel,
    private val matchId: Int
) {
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    suspend operator fun invoke() {
        LogHub.info("getData")
        
        val lineupFetch = flow<Resource<*>> {
            lineupFetchCoroutine(this, viewModel.repository.networkHelper, viewModel.lineupCount, matchId)
        }
        // flowOn moves only the fetch block above it onto IO; the onStart step, the catch handler
        // and the collector stay in the caller's context.
        val processFlow = lineupFetch.flowOn(Dispatchers.IO)
        val lineupFlow = processFlow.onStart(LineupMainSuspend(null) as suspend FlowCollector<Resource<*>>.() -> Unit)
        val loaded = lineupFlow.catch(LineupMainErrorHandler(this, null) as suspend FlowCollector<Resource<*>>.(Throwable) -> Unit)
        loaded.collect(LineupMainCollector(this) as FlowCollector<Resource<*>>)
    }
}
