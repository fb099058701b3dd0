/*
 * Judges reachability by opening a real TCP connection to the configured server rather than asking
 * the system about networks; the blocking check runs on the IO dispatcher for coroutine callers,
 * or on a new thread for the LiveData form.
 */
package app.network.connectivity

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.firebase.AppPreferences
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ConnectionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.InetSocketAddress
import java.net.Socket

/**
 * Tells whether the app's server can be reached: a network may be up while the server is not.
 */
class ConnectionMonitor(val context: Context, private val preferences: AppPreferences) {

    /** True when a connection to the server's HTTPS port (443 unless the URL names one) opens within three seconds. */
    fun isInternetReachable(): Boolean = try {
        val server = java.net.URI("https://" + preferences.getServerUrl())
        // URI reports port -1 when none is given, so "host:8443" connects to 8443 and a bare host
        // to 443; any failure, such as a bad URL or a timeout, yields false.
        Socket().use { it.connect(InetSocketAddress(server.host, if (server.port > 0) server.port else 443), 3000) }
        true
    } catch (e: Exception) {
        false
    }

    suspend fun checkConnection(): Boolean = withContext(Dispatchers.IO) { isInternetReachable() }

    suspend fun hasInternet(): Boolean = checkConnection()

    /** One reading of whether the server can be reached, taken off the main thread and posted. */
    fun getConnectionLiveData(): LiveData<ConnectionModel> {
        val data = MutableLiveData<ConnectionModel>()
        // Each call makes a new LiveData and a new thread; observers get one value, and its type
        // is always 0.
        Thread { data.postValue(ConnectionModel(0, isInternetReachable())) }.start()
        return data
    }
}
