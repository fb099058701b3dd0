package app.network.connectivity

import android.content.Context
import app.firebase.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.InetSocketAddress
import java.net.Socket

/**
 * Tells whether the app's server can be reached: a network may be up while the server is not.
 */
class ConnectionMonitor(val context: Context, private val preferences: AppPreferences) {

    /** True when a connection to the server's HTTPS port opens within three seconds. */
    fun isInternetReachable(): Boolean = try {
        Socket().use { it.connect(InetSocketAddress(preferences.getServerUrl(), 443), 3000) }
        true
    } catch (e: Exception) {
        false
    }

    suspend fun checkConnection(): Boolean = withContext(Dispatchers.IO) { isInternetReachable() }

    suspend fun hasInternet(): Boolean = checkConnection()
}
