/*
 * Turns any error in the connectivity flow into a printed stack trace and one disconnected
 * ConnectionModel emission.
 */
package app.network.connectivity

import kotlinx.coroutines.flow.FlowCollector
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ConnectionModel

class FollowInternetCheckErrorHandler {
    suspend operator fun invoke(
        scope: FlowCollector<ConnectionModel>,
        throwable: Throwable
    ) {
        throwable.printStackTrace()
        scope.emit(ConnectionModel(0, false))
    }
}
