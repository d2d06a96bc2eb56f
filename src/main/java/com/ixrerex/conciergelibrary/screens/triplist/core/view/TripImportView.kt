/*
 * Declares the view calls for trip import: toggling a progress dialog for an authorization code,
 * showing a retry dialog for a booking, and an Observable of retry clicks.
 */
package com.ixrerex.conciergelibrary.screens.triplist.core.view

import com.ixrerex.conciergelibrary.data.model.ImportBookingModel

import rx.Observable

interface TripImportView {
    fun showTripImportProgressDialog(show:Boolean, authorizationCode:String)
    fun observerRetryTripImportDialogClick(): Observable<ImportBookingModel?>?
    fun showRetryTripImportDialog(importBookingModel : ImportBookingModel?)
}
