/*
 * Reports whether the device has a usable network connection by querying the system
 * ConnectivityManager from the given Context. The Observable form wraps the same synchronous
 * check.
 */
package com.dalsalor.android.loyalty.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import rx.Observable

class DefaultAppConnectivityManager(
        private val context: Context
) : AppConnectivityManager {

    override fun isConnectionAvailable(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 23 and up, a missing active network or missing capabilities means false.
        // Otherwise, any one of cellular, Wi-Fi, Ethernet or Bluetooth transport counts as
        // connected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = cm.activeNetwork ?: return false
            val networkCapabilities = cm.getNetworkCapabilities(network) ?: return false
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
        } else {
            @Suppress("DEPRECATION")
            return cm.activeNetworkInfo?.isConnected ?: false
        }
    }

    override fun isConnectionAvailableObservable(): Observable<Boolean> {
        // The check runs on each subscription, not when the Observable is created.
        return Observable.fromCallable { isConnectionAvailable() }
    }

}
