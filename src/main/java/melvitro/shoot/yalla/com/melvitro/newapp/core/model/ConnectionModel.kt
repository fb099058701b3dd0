package melvitro.shoot.yalla.com.melvitro.newapp.core.model

/**
 * One connectivity reading posted by the connection live data: the network type (0 when not
 * known) and whether the device is connected.
 */
data class ConnectionModel(val type: Int, val isConnected: Boolean)
