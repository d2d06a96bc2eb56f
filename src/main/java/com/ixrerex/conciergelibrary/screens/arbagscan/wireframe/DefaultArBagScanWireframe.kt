/*
 * Implements the wireframe against a single Activity: each operation either starts another
 * activity from it or sets a result code and finishes it. Bag purchase runs in two stages.
 * BagsLibrary.startBagsFlow opens bag selection. When that flow reports it has finished, its
 * callback notifies the caller and then starts the ancillaries flow for the legs and passengers
 * picked there. Both stages derive manage-booking mode the same way, and the closing methods set
 * result codes from the bags libraries.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.wireframe

import android.app.Activity
import com.ixrerex.android.fusion.core.ui.activity.BrowserViewWebActivity
import com.ixrerex.flight.booking.Ancillary
import com.ixrerex.flight.booking.Bookings
import com.evrevex.android.ancillaries.AncillariesLibrary
import com.evrevex.android.ancillaries.AncillariesProvider
import com.evrevex.android.ancillaries.bags.BagsLibrary
import com.evrevex.android.ancillaries.bags.BagsProvider
import com.evrevex.android.ancillaries.bags.app.BagsEnableConfiguration
import com.evrevex.android.ancillaries.bags.model.BagAncillaryConfiguration
import com.evrevex.android.ancillaries.bags.ui.summary.wireframe.DefaultBagsSummaryWireframe
import com.evrevex.android.ancillaries.ui.manageancillaries.wireframe.DefaultManageAncillariesWireframe
import com.evrevex.android.seatmaps.utils.SeatMapUtil

/**
 * activity is a var, so every method uses whichever Activity is assigned at the moment of the
 * call.
 */
class DefaultArBagScanWireframe constructor(var activity: Activity) : ArBagScanWireframe {

    override fun navigateToWebView(url: String, startForResult: Boolean) {
        val initializer: BrowserViewWebActivity.Initializer = BrowserViewWebActivity.Initializer.getInitializer(url)
                .withAppCacheEnabled(true)
                .withHardwareAcceleration(true)
        val browserIntent = BrowserViewWebActivity.buildIntent(activity, initializer)

        if (startForResult) {
            // The browser's result returns to this activity's onActivityResult tagged with request
            // code 139.
            activity.startActivityForResult(browserIntent, CONTACT_US_REQUEST_CODE)
        } else {
            activity.startActivity(browserIntent)
        }
    }

    override fun navigateBack() {
        activity.finish()
    }

    override fun navigateToBagPurchaseFlow(
        bookings: Bookings,
        legIds: List<String>,
        paxIndexes: List<Int>,
        ancillaries: List<Ancillary>,
        callback: DefaultManageAncillariesWireframe.FinishBookingFlowCallback?,
        bagsEnableConfiguration: BagsEnableConfiguration,
        bagAncillaryConfiguration: BagAncillaryConfiguration,
        forceSeatSelection: Boolean,
        ancillariesProviderCallback: AncillariesProvider.Callback?,
        isCheckInOpen: Boolean,
        isManageBookingFlow: Boolean,
        passengersHaveSsr: Boolean,
    ) {
        // Inside this object, the activity and bookings parameters shadow the outer ones.
        // startAncillariesFlow therefore runs on the activity and bookings delivered with the
        // event, not the wireframe's own.
        val bagsProviderCallback = object : BagsProvider.Callback {
            override fun onFinishBaggageSelectionEvent(
                activity: Activity,
                bookings: Bookings,
                selectedLegIds: List<String>,
                selectedPaxIndexes: MutableList<Int>,
                selectedAncillaries: ArrayList<com.ixrerex.flight.configurations.ancillary.Ancillary>,
                initialAncillaries: MutableList<String>?
            ) {
                // The caller is told the booking flow finished before the ancillaries flow starts.
                // A null callback skips only the notification, and the ancillaries flow still
                // starts.
                callback?.onBookingFlowFinish(bookings)

                // Uses selectedLegIds and selectedPaxIndexes from the event, along with
                // initialAncillaries.
                // Manage-booking mode follows the same rule as bagsStartParams.
                AncillariesLibrary.startAncillariesFlow(activity,
                    AncillariesLibrary.InitParams.Builder()
                        .bookings(bookings)
                        .legIds(selectedLegIds)
                        .paxIndexes(selectedPaxIndexes)
                        .bagsConfiguration(bagsEnableConfiguration)
                        .callback(ancillariesProviderCallback)
                        .manageBookingFlow(isManageBookingFlow && !isCheckInOpen)
                        .arBagsFlow(true)
                        .forceSeatSelection(forceSeatSelection)
                        .bagAncillaryConfiguration(bagAncillaryConfiguration)
                        .initialAncillaries(initialAncillaries)
                        .passengersHaveSsr(passengersHaveSsr)
                        .mapOfPreAssignedSeats(SeatMapUtil.getPreAssignedSeatsForSelectedLegs(bookings, selectedLegIds))
                        .build())

            }

            // Backing out of bag selection only notifies the caller, and no ancillaries flow
            // follows.
            override fun onBackPressed(activity: Activity, bookings: Bookings) {
                callback?.onBookingFlowFinish(bookings)
            }
        }
        // The arguments are positional, so their order must match the InitParams constructor. The
        // sixth argument switches on manage-booking mode only when check-in is closed:
        // isManageBookingFlow=true with isCheckInOpen=true gives false, and
        // isManageBookingFlow=true with isCheckInOpen=false gives true.
        val bagsStartParams =
                BagsLibrary.InitParams(bookings, legIds, paxIndexes, ancillaries, bagsEnableConfiguration,
                    isManageBookingFlow && !isCheckInOpen,
                true,
                bagAncillaryConfiguration,
        false)
        // This call returns right after launching, and the rest of the purchase continues in
        // bagsProviderCallback.
        BagsLibrary.startBagsFlow(activity, bagsStartParams, bagsProviderCallback)
    }

    /**
     * The result is set before finish so that the calling activity receives the
     * return-to-trip-list code.
     */
    override fun backToTripsList() {
        activity.setResult(DefaultBagsSummaryWireframe.CI_RETURN_TO_TRIP_LIST_CODE)
        activity.finish()
    }

    override fun finishSuccessfulBagPurchaseFlow() {
        // This code from BagsLibrary tells the caller a payment went through in the manage-booking
        // flow.
        activity.setResult(BagsLibrary.RESULT_CODE_PAYMENT_SUCCESS_MMB_FLOW)
        activity.finish()
    }

    override fun finishSuccessfulBagSelectionFlow() {
        activity.setResult(BagsLibrary.RESULT_CODE_SELECTION_SUCCESS)
        activity.finish()
    }

    companion object {
        /**
         * The only user of this code is navigateToWebView when startForResult is true, so a
         * matching onActivityResult check must compare against 139.
         */
        const val CONTACT_US_REQUEST_CODE = 139
    }

}
