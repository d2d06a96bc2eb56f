package com.ixrerex.conciergelibrary.utils

import android.net.ConnectivityManager

/**
 * Network state checks.
 */
class NetworkUtils {
    companion object {
        /** True when the active network is connected. */
        fun isNetworkAvailable(connectivityManager: ConnectivityManager?): Boolean =
            connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
