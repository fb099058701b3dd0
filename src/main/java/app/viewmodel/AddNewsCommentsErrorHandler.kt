/*
 * Handles a failed add-comment flow: it prints the stored exception's stack trace, then emits null
 * to the collector instead of a result.
 */
package app.viewmodel

import app.network.connectivity.Resource
import kotlinx.coroutines.flow.FlowCollector
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelAddComment

internal class AddNewsCommentsErrorHandler(
    private val collector: FlowCollector<Resource<ResultModelAddComment<Int>>?>,
    private val exception: Throwable
) {
    suspend operator fun invoke() {
        exception.printStackTrace()
        collector.emit(null)
    }
}
