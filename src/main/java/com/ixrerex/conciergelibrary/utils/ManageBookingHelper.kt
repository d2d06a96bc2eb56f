/*
 * Loads a booking by record locator and surname on the network scheduler, then handles the result
 * on the main thread to decide whether the seat or bag purchase flow may start. Each of the two
 * flows stores the loaded bookings in the interactor and hides the loading dialog. It then rejects
 * cancelled bookings and missing leg ids, runs the shared eligibility rules in the companion
 * object, and finally hands the bookings, passenger indexes and configuration to the wireframe.
 * The companion helpers read only the first entry of the booking results, and most of them index
 * it directly.
 */
package com.ixrerex.conciergelibrary.utils

import com.ixrerex.boo.helper.BookingsHelper
import com.ixrerex.boo.helper.SegmentHelper
import com.ixrerex.conciergelibrary.screens.segmentslist.core.interactor.TripSegmentsWireframe
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.TripSegmentsView
import com.ixrerex.conciergelibrary.screens.segmentslist.wireframe.DefaultTripSegmentsWireframe
import com.ixrerex.conciergelibrary.screens.segmentslist.wireframe.TripSegmentsInteractor
import com.ixrerex.flight.booking.Ancillary
import com.ixrerex.flight.booking.BookingStatus
import com.ixrerex.flight.booking.Bookings
import com.ixrerex.flight.booking.CheckInStatus
import com.ixrerex.flight.booking.PassengerCheckInStatus
import com.ixrerex.flight.booking.SegmentSummary
import com.ixrerex.tripstore.client.Segment
import com.evrevex.android.ancillaries.AncillariesProvider
import com.evrevex.android.ancillaries.bags.BagsHelper
import com.evrevex.android.ancillaries.bags.app.BagsEnableConfiguration
import com.evrevex.android.ancillaries.bags.model.BagAncillaryConfiguration
import com.twistedequations.mvl.rx.AndroidRxSchedulers

/**
 * Holds the collaborators for the booking flows, plus configuration values that are not used here
 * and are only passed through to the wireframe.
 */
class ManageBookingHelper constructor(
        val interactor: TripSegmentsInteractor,
        val view: TripSegmentsView,
        val wireframe: TripSegmentsWireframe,
        val schedulers: AndroidRxSchedulers,
        private val forceSeatSelection: Boolean,
        private val bagAncillaryConfiguration: BagAncillaryConfiguration,
        private val bagsEnableConfiguration: BagsEnableConfiguration) {

    fun getBookingsForSeatPurchaseFlow(
            pnr: String,
            surname: String,
            legIds: ArrayList<String>?,
            finishBookingFlowCallback: DefaultTripSegmentsWireframe.FinishBookingFlowCallback,
            ancillariesProviderCallback: AncillariesProvider.Callback,
            segmentId: String,
            listOfSsrRestrictionCodes: List<String?>?) {
        // The loading dialog is hidden in the success, error and completion callbacks, so it
        // closes whichever way the request ends.
        interactor.loadTripsFromPSS(pnr, surname)
                .subscribeOn(schedulers.network())
                .observeOn(schedulers.mainThread())
                .subscribe({ bookings: Bookings ->
                    interactor.setUpBookings(bookings)
                    view.showLoadingDialog(false)
                    // Computed before the cancellation check so the same flag can go both to the
                    // eligibility rules and to the wireframe.
                    val hasSsrRestriction = validateIfAnyPassengerHasSsrRestriction(bookings, listOfSsrRestrictionCodes)

                    // With an empty result list, getOrNull yields null, the status is null, and
                    // the cancelled branch is skipped rather than throwing.
                    val booking = bookings.results.getOrNull(0)
                    val status = booking?.bookingSummary?.status
                    if (status == BookingStatus.CANCELLED) {
                        view.showErrorDialog("BOOKING_CANCELED")
                    } else if (legIds == null || legIds.isEmpty()) {
                        // Without at least one leg id there is nothing to buy seats for, so the
                        // generic error is shown.
                        view.showErrorDialog("ERROR_UNKNOWN")
                    } else if (checkIsEligibleForManageBooking(bookings,
                                    segmentId,
                                    isSeatFlow = true,
                                    hasSsrRestriction = hasSsrRestriction,
                                    allowOpenCheckIn = false) { errorCode: String ->
                                view.showErrorDialog(errorCode)
                            }) {
                        // Reached only when every eligibility rule passed; by then the error
                        // lambda above has not been called.
                        wireframe.proceedWithSeatPurchaseFlow(bookings,
                                legIds,
                                getPaxIndexes(bookings),
                                finishBookingFlowCallback,
                                forceSeatSelection,
                                bagAncillaryConfiguration,
                                bagsEnableConfiguration,
                                ancillariesProviderCallback,
                                isCheckInOpen(bookings, segmentId),
                                hasSsrRestriction)
                    }
                }, { error: Throwable ->
                    view.showLoadingDialog(false)
                    // Any load failure maps to the generic error code; the throwable itself is not
                    // inspected.
                    view.showErrorDialog("ERROR_UNKNOWN")
                }, {
                    // Completion hides the dialog again, which also covers a source that completes
                    // without emitting bookings.
                    view.showLoadingDialog(false)
                })
    }

    fun getBookingsForBagPurchaseFlow(
            pnr: String,
            surname: String,
            legIds: ArrayList<String>?,
            callback: DefaultTripSegmentsWireframe.FinishBookingFlowCallback,
            ancillariesProviderCallback: AncillariesProvider.Callback,
            segmentId: String,
            listOfSsrRestrictionCodes: List<String?>?) {
        interactor.loadTripsFromPSS(pnr, surname)
                .subscribeOn(schedulers.network())
                .observeOn(schedulers.mainThread())
                .subscribe({ bookings: Bookings ->
                    interactor.setUpBookings(bookings)
                    view.showLoadingDialog(false)

                    val booking = bookings.results.getOrNull(0)
                    val status = booking?.bookingSummary?.status
                    if (status == BookingStatus.CANCELLED) {
                        view.showErrorDialog("BOOKING_CANCELED")
                    } else if (legIds == null || legIds.isEmpty()) {
                        view.showErrorDialog("ERROR_UNKNOWN")
                    } else if (checkIsEligibleForManageBooking(bookings, segmentId, isSeatFlow = false, hasSsrRestriction = false, allowOpenCheckIn = false) { errorCode: String ->
                                view.showErrorDialog(errorCode)
                            }) {
                        wireframe.proceedWithBagsPurchaseFlow(
                                bookings,
                                legIds,
                                getPaxIndexes(bookings),
                                BagsHelper.getAncillariesFromBooking(bookings) as ArrayList<Ancillary>,
                                callback,
                                bagsEnableConfiguration,
                                bagAncillaryConfiguration,
                                forceSeatSelection,
                                ancillariesProviderCallback,
                                isCheckInOpen(bookings, segmentId),
                                validateIfAnyPassengerHasSsrRestriction(bookings, listOfSsrRestrictionCodes))
                    }
                }, { error: Throwable ->
                    view.showLoadingDialog(false)
                    view.showErrorDialog("ERROR_UNKNOWN")
                }, {
                    view.showLoadingDialog(false)
                })
    }

    companion object {
        /**
         * Compared against each passenger's check-in status string on every leg in
         * hasAlreadyCheckIn.
         */
        const val STATUS_CHECKED_IN: String = "CHECKED_IN"

        /**
         * Returns true as soon as any SSR code of any passenger in the first booking appears in
         * the restriction list. For example, passengers with codes [A] and [B, C] and a list of
         * [C] give true when C is reached. A null list, or passengers with no codes, give false.
         */
        fun validateIfAnyPassengerHasSsrRestriction(bookings: Bookings, listOfSsrRestrictionCodes: List<String?>?): Boolean {
            if (listOfSsrRestrictionCodes == null) {
                return false
            }

            val passengers = bookings.results[0].bookingSummary.passengers
            val allSsr = ArrayList<String?>()
            passengers.forEach { passenger -> passenger.specialAssistanceCodes?.let { allSsr.addAll(it) } }

            if (allSsr.isEmpty()) {
                return false
            }

            // The return inside forEach is a non-local return, so it exits the whole function at
            // the first match.
            allSsr.forEach { passengerSsr: String? ->
                if (listOfSsrRestrictionCodes.contains(passengerSsr)) {
                    return true
                }
            }
            return false
        }

        fun getLegIds(segment: Segment): ArrayList<String> {
            // Keeps the segment's leg order, mapping each leg to its providedId.
            return segment.legs.mapTo(ArrayList<String>()) { leg -> leg.providedId }
        }

        fun getPaxIndexes(bookings: Bookings): ArrayList<Int> {
            // One entry per passenger, in the order they appear in the first booking summary.
            return bookings.results[0].bookingSummary.passengers.mapTo(ArrayList<Int>()) { p -> p.index }
        }

        /**
         * True only when a segment with exactly this id exists and its check-in status is OPEN; an
         * unknown id gives false.
         */
        fun isCheckInOpen(bookings: Bookings, segmentId: String): Boolean {
            return bookings.results[0].bookingSummary.segments
                    .any { segment -> segmentId == segment.id && CheckInStatus.OPEN == segment.checkInStatus }
        }

        private fun hasAlreadyCheckIn(segment: SegmentSummary?): Boolean {
            // A null segment or null legs means no check-in can be proven, so the answer is false.
            val legs = segment?.legs ?: return false
            // Flattens the passenger statuses from every leg into one list, so a check-in on any
            // leg counts.
            val passengerCheckInStatus = legs.fold(mutableListOf<PassengerCheckInStatus>()) { result, leg -> result.addAll(leg.passengerCheckInStatus); result }
            return if (passengerCheckInStatus.isEmpty()) {
                false
            } else passengerCheckInStatus.any { pax -> pax.status == STATUS_CHECKED_IN }
        }

        /**
         * Applies the rules in a fixed order and reports only the first one that fails, through
         * showErrorDialog, returning false. For example, if check-in is closed and a passenger is
         * also checked in, only the closed-check-in error is shown. It returns true without
         * showing anything when every rule passes.
         */
        fun checkIsEligibleForManageBooking(
                bookings: Bookings,
                segmentId: String,
                isSeatFlow: Boolean,
                hasSsrRestriction: Boolean,
                allowOpenCheckIn: Boolean,
                showErrorDialog: (String) -> Unit): Boolean {
            val summary = BookingsHelper.getSegmentSummaryById(bookings, segmentId)

            return when {
                SegmentHelper.isCheckInClosed(summary) -> {
                    // The seat and bag flows get different error codes for the same condition.
                    showErrorDialog(if (isSeatFlow) "ERROR_CHECK_IN_CLOSED_SEATS" else "ERROR_CHECK_IN_CLOSED_BAGS")
                    false
                }
                hasAlreadyCheckIn(summary) -> {
                    showErrorDialog(if (isSeatFlow) "ERROR_ALREADY_CHECK_IN_SEATS" else "ERROR_ALREADY_CHECK_IN_BAGS")
                    false
                }
                // When open check-in is not allowed, an open check-in or a codeshare segment
                // blocks the flow with the generic error. Both callers in this class pass false
                // here.
                !allowOpenCheckIn && (SegmentHelper.isCheckInOpen(summary) || SegmentHelper.isCodeShare(summary)) -> {
                    showErrorDialog("ERROR_UNKNOWN")
                    false
                }
                // The SSR restriction can only block the seat flow, because for bags the flag is
                // ignored here.
                isSeatFlow && hasSsrRestriction -> {
                    showErrorDialog("ERROR_SSR_RESTRICTION")
                    false
                }
                else -> true
            }
        }
    }
}
