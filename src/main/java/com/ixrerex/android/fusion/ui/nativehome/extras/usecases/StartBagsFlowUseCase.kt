/*
 * Starts the bags flow for a booking and, once bag selection finishes, chains straight into the
 * ancillaries flow using the booking that the bags flow returns. invoke gathers the inputs for
 * BagsLibrary: leg ids from the trip segment, passenger ids, the bag ancillaries already on the
 * booking, and whether manage-booking mode applies. The anonymous callback builds
 * AncillariesLibrary parameters from the updated booking and the shared config, and results go to
 * the ancillariesCallback supplied to the constructor. Pressing back only finishes the activity,
 * and the updated booking is not stored.
 */
package com.ixrerex.android.fusion.ui.nativehome.extras.usecases

import android.app.Activity
import com.ixrerex.android.fusion.ui.nativehome.extras.getPaxIds
import com.ixrerex.android.fusion.ui.nativehome.extras.isCheckInOpen
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig
import com.ixrerex.conciergelibrary.data.utils.TripTriple
import com.ixrerex.conciergelibrary.utils.ManageBookingHelper
import com.ixrerex.flight.booking.Bookings
import com.ixrerex.flight.configurations.ancillary.Ancillary
import com.evrevex.android.ancillaries.AncillariesLibrary
import com.evrevex.android.ancillaries.AncillariesProvider
import com.evrevex.android.ancillaries.bags.BagsHelper
import com.evrevex.android.ancillaries.bags.BagsLibrary
import com.evrevex.android.ancillaries.bags.BagsProvider
import com.evrevex.android.seatmaps.utils.SeatMapUtil

class StartBagsFlowUseCase(
    private val activity: Activity,
    private val tripTriple: TripTriple,
    private val config: ConciergeItineraryConfig,
    private val ancillariesCallback: AncillariesProvider.Callback
) {

    operator fun invoke(bookings: Bookings) {
        val legIds = ManageBookingHelper.getLegIds(tripTriple.segment)
        val paxIds = bookings.getPaxIds()
        val ancillaries = BagsHelper.getAncillariesFromBooking(bookings)
        val bagsEnabler = config.mmbBagsEnableConfiguration
        // True only when the config allows manage-booking and check-in is not open for this
        // segment. For example, if the config flag is true and check-in is open, the result is
        // false.
        val showManageMyBooking = config.shouldShowManageMyBooking && !bookings.isCheckInOpen(tripTriple.segment.getProvidedId())

        BagsLibrary.startBagsFlow(
            activity, BagsLibrary.InitParams(
                bookings,
                legIds,
                paxIds,
                ancillaries,
                bagsEnabler,
                showManageMyBooking,
                false,
                config.bagAncillaryConfiguration,
                false,
                true
            ),
            object : BagsProvider.Callback {
                override fun onFinishBaggageSelectionEvent(
                    activity: Activity,
                    updatedBookings: Bookings,
                    legIds: List<String>,
                    paxIndexes: List<Int>,
                    ancillaryList: ArrayList<Ancillary>,
                    chsJourneys: List<String>?
                ) {
                    val initParams = AncillariesLibrary.InitParams.Builder()
                        .bookings(updatedBookings)
                        .legIds(legIds)
                        .paxIndexes(paxIndexes)
                        .bagsConfiguration(config.mmbBagsEnableConfiguration)
                        .callback(ancillariesCallback)

                    // Recomputed from updatedBookings instead of reusing the outer value, because
                    // the bags flow may have changed the booking's check-in state.
                    val showManageMyBooking = config.shouldShowManageMyBooking && !updatedBookings.isCheckInOpen(tripTriple.segment.getProvidedId())

                    // The SSR check and the pre-assigned seats come from the updated booking and
                    // the selected legs. chsJourneys becomes the initial ancillaries, and
                    // forceSeatSelection is fixed at false here, while the seats flow takes it
                    // from the config.
                    AncillariesLibrary.startAncillariesFlow(
                        activity,
                        initParams.manageBookingFlow(showManageMyBooking)
                            .chsFlow(true)
                            .arBagsFlow(false)
                            .forceSeatSelection(false)
                            .bagAncillaryConfiguration(config.bagAncillaryConfiguration)
                            .initialAncillaries(chsJourneys)
                            .passengersHaveSsr(ManageBookingHelper.validateIfAnyPassengerHasSsrRestriction(updatedBookings, config.listOfSsrRestrictionCodes))
                            .mapOfPreAssignedSeats(SeatMapUtil.getPreAssignedSeatsForSelectedLegs(updatedBookings, legIds))
                            .build()
                    )
                }

                // The activity is nullable, so nothing happens when it is null. updatedBookings is
                // ignored, so bag changes are not written to saved state on back.
                override fun onBackPressed(activity: Activity?, updatedBookings: Bookings?) {
                    activity?.finish()
                }
            }
        )
    }
}
