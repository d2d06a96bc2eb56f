/*
 * Defines what the presenter of the AR bag-scan screen must handle: lifecycle hooks, back
 * navigation, the bookings lookup and activity results, plus a callback for unavailable bag
 * purchases.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.core.presenter

import android.content.Intent

import com.ixrerex.conciergelibrary.utils.BagPurchaseUnavailableCallback

interface ArBagScanPresenter {
    fun onCreate()
    fun onDestroy()
    fun onUpPressed()
    fun backToTripList()
    fun getBookingsInformation()
    fun getBagPurchaseUnavailableCallback(): BagPurchaseUnavailableCallback
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

}
