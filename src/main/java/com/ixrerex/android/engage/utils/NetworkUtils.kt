package com.ixrerex.android.engage.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Network state checks for the reporting manager.
 */
internal object NetworkUtils {
    /**
     * True when the device has an active network that is connected.
     */
    @Suppress("DEPRECATION")
    fun isOnline(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
