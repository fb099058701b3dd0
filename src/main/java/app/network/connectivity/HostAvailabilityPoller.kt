/*
 * Checks host reachability through ConnectionMonitor in a loop and emits every result into the
 * flow. Collectors therefore see a run of false states ending with one true state.
 */
package app.network.connectivity

import app.log.LogHub
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ConnectionModel

class HostAvailabilityPoller(
    private val receiver: ConnectionMonitor
) {
    /**
     * This is the wait between failed checks, in milliseconds (two seconds).
     */
    private val POLL_DELAY = 2000L

    // Emits the connection state and re-checks after POLL_DELAY until the host is reachable.
    suspend fun poll(scope: FlowCollector<ConnectionModel>) {
        try {
            while (true) {
                val isConnected = receiver.checkConnection()
                LogHub.info("hasConnectionAfterDelay: $isConnected")
                scope.emit(ConnectionModel(0, isConnected))
                if (!isConnected) {
                    LogHub.info("delay")
                    delay(POLL_DELAY)
                }
                // The true result is emitted before the break, so the last value a collector
                // receives is connected unless an exception ends the loop.
                if (isConnected)
                    break
            }
        } catch (e: Exception) {
            // An exception from the check, emit or delay ends polling after its stack trace is
            // printed, and nothing further is emitted.
            e.printStackTrace()
        }
    }
}
