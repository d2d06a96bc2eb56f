/*
 * Opens the seat map for the trip segment and, after seat selection, starts the ancillaries flow.
 * If the segment yields no leg ids, it shows a generic error dialog instead. internalBookings
 * records the booking that the current invoke started with. Both seat-map callbacks compare it
 * with the booking they receive and, when the two differ, write the new booking into the
 * activity's saved state under BOOKING_KEY. invoke must run before either callback fires, because
 * internalBookings is lateinit.
 */
package com.ixrerex.android.fusion.ui.nativehome.extras.usecases

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.ui.nativehome.extras.getPaxIds
import com.ixrerex.android.fusion.ui.nativehome.extras.isCheckInOpen
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig
import com.ixrerex.conciergelibrary.data.utils.TripTriple
import com.ixrerex.conciergelibrary.utils.ManageBookingHelper
import com.ixrerex.flight.booking.Bookings
import com.evrevex.android.ancillaries.AncillariesLibrary
import com.evrevex.android.ancillaries.AncillariesProvider
import com.evrevex.android.seatmaps.SeatMapLibrary
import com.evrevex.android.seatmaps.SeatMapProvider
import com.evrevex.android.seatmaps.utils.SeatMapUtil
import com.twistedequations.rxstate.RxSaveState

class StartSeatsFlowUseCase(
    private val activity: Activity,
    private val tripTriple: TripTriple,
    private val config: ConciergeItineraryConfig,
    private val ancillariesCallback: AncillariesProvider.Callback
) {

    /**
     * Overwritten at the start of every invoke, so callbacks compare against the booking from the
     * most recent call. Reading it before the first invoke throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var internalBookings: Bookings

    operator fun invoke(bookings: Bookings) {
        internalBookings = bookings
        // Computed from the original booking and passed as the last InitParams argument. The
        // ancillaries step repeats the check on the updated booking.
        val hasSsRrCodes = ManageBookingHelper.validateIfAnyPassengerHasSsrRestriction(
            bookings, config.listOfSsrRestrictionCodes
        )
        val legIds = ManageBookingHelper.getLegIds(tripTriple.segment)
        val psgrIds = bookings.getPaxIds()
        val showManageMyBooking = config.shouldShowManageMyBooking && !bookings.isCheckInOpen(tripTriple.segment.getProvidedId())
        // Uses each leg's own provided id, not the legIds list from ManageBookingHelper, to look
        // up seats already assigned on the booking.
        val preAssignedSeats = tripTriple.segment.legs.map { it.getProvidedId() }.let {
            SeatMapUtil.getPreAssignedSeatsForSelectedLegs(bookings, it)
        }

        // With no leg ids there is nothing to show on a seat map, so the error dialog replaces the
        // flow.
        if (legIds.isNotEmpty()) {
            SeatMapLibrary.startSeatMapFlow(activity,
                SeatMapLibrary.InitParams(
                    bookings,
                    legIds,
                    psgrIds,
                    true,
                    showManageMyBooking,
                    false,
                    false,
                    preAssignedSeats,
                    0,
                    true,
                    hasSsRrCodes
                ),
                object : SeatMapProvider.Callback {
                    override fun onFinishSeatSelectionEvent(
                        activity: Activity,
                        updatedBooking: Bookings,
                        legIds: List<String>,
                        paxIndexes: List<Int>,
                        extras: List<String>?
                    ) {
                        // Saves before the ancillaries flow starts, so the saved state already
                        // holds the seat changes if that flow is left.
                        updateBookingsIdNeeded(updatedBooking)
                        val initParams = AncillariesLibrary.InitParams.Builder()
                            .bookings(updatedBooking)
                            .legIds(legIds)
                            .paxIndexes(paxIndexes)
                            .bagsConfiguration(config.mmbBagsEnableConfiguration)
                            .callback(ancillariesCallback)

                        // Recomputed from updatedBooking, because seat selection may have changed
                        // the booking's check-in state.
                        val showManageMyBooking = config.shouldShowManageMyBooking && !updatedBooking.isCheckInOpen(tripTriple.segment.getProvidedId())

                        // Unlike the bags flow, forceSeatSelection comes from the config, and the
                        // seat map's extras become the initial ancillaries.
                        AncillariesLibrary.startAncillariesFlow(
                            activity,
                            initParams.manageBookingFlow(showManageMyBooking)
                                .chsFlow(true)
                                .arBagsFlow(false)
                                .forceSeatSelection(config.forceSeatSelection)
                                .bagAncillaryConfiguration(config.bagAncillaryConfiguration)
                                .initialAncillaries(extras)
                                .passengersHaveSsr(ManageBookingHelper.validateIfAnyPassengerHasSsrRestriction(updatedBooking, config.listOfSsrRestrictionCodes))
                                .mapOfPreAssignedSeats(SeatMapUtil.getPreAssignedSeatsForSelectedLegs(updatedBooking, legIds))
                                .build()
                        )
                    }

                    override fun onBackPressed(activity: Activity, updatedBooking: Bookings) {
                        // Passes updatedBooking, so changes from the seat map are saved on back.
                        updateBookingsIdNeeded(updatedBooking)
                        activity.finish()
                    }
                })
        } else {
            showUnknownErrorDialog(activity)
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap. The OK listener is empty, so
     * pressing OK only closes it.
     */
    private fun showUnknownErrorDialog(context: Context) {
        AlertDialog.Builder(context)
            .setTitle(R.string.mmb_warning_something_went_wrong_title)
            .setMessage(R.string.mmb_warning_something_went_wrong_message)
            .setPositiveButton(R.string.common_ok) { di: DialogInterface, i: Int -> }
            .setCancelable(false)
            .create()
            .show()
    }

    // Stores the bookings in the activity's saved state when they differ from the ones the flow started with
    private fun updateBookingsIdNeeded(bookings: Bookings) {
        // The comparison uses Bookings equality. An unchanged booking causes no saved-state write.
        if (bookings != internalBookings)
            RxSaveState.updateSaveState(activity) {
                it.putSerializable(BOOKING_KEY, bookings)
            }
    }

    companion object {
        /**
         * Key under which the serialized Bookings object is stored in the activity's saved state.
         */
        private const val BOOKING_KEY = "BOOKING_KEY"
    }
}
