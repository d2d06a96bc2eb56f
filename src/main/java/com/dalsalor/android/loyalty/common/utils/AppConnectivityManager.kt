/*
 * Contract for checking network connectivity, either directly or as an RxJava Observable.
 */
package com.dalsalor.android.loyalty.common.utils

import rx.Observable

interface AppConnectivityManager {

    fun isConnectionAvailable(): Boolean

    fun isConnectionAvailableObservable(): Observable<Boolean>

}
