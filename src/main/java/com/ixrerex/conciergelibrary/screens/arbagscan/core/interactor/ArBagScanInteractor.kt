/*
 * Contract handed to the AR bag scan presenter: a refreshed bookings stream, a codeshare check
 * over those bookings, bag and seat settings, localised web links and the optional segment id.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.core.interactor

import com.ixrerex.flight.booking.Bookings
import com.evrevex.android.ancillaries.bags.app.BagsEnableConfiguration
import com.evrevex.android.ancillaries.bags.model.BagAncillaryConfiguration
import rx.Observable

interface ArBagScanInteractor {
    fun geUpdatedBookings(): Observable<Bookings>?
    fun isAnyCodeshareLegsPersistInBookings(bookings: Bookings?): Boolean
    fun getBagsEnableConfiguration(isMmb: Boolean): BagsEnableConfiguration
    fun getBagAncillaryConfiguration(): BagAncillaryConfiguration
    fun getForceSeatSelection(): Boolean
    fun getListOfSsrRestrictionCodes(): List<String>?
    fun shouldShowAddLuggageButton(): Boolean
    fun getLocalisedLuggagePolicyLink(): String
    fun getLocalisedContactUsLink(): String
    fun getSegmentId(): String?
}
