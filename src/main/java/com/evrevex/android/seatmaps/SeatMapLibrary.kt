package com.evrevex.android.seatmaps

import android.app.Activity
import com.ixrerex.flight.booking.Bookings
import com.evrevex.android.seatmaps.ui.seatselection.SeatSelectionActivity

object SeatMapLibrary {

    /**
     * Request code used only for the manage-my-booking flow; match it in the caller's
     * onActivityResult.
     */
    const val START_ANC_FLOW_FOR_MMB_REQUEST_CODE = 711

    /**
     * Use this method in your code to start the first activity of seatmap library
     *
     * @param initParams Holds params that you pass to the library to initiate and track the flow
     */
    fun startSeatMapFlow(activity: Activity, initParams: InitParams, callback: SeatMapProvider.Callback) {
        // Set before launching so the callback is in place when the flow ends; throws
        // IllegalStateException if SeatMapProvider.init never ran.
        SeatMapProvider.get().setCallback(callback)
        val intent = SeatSelectionActivity.newIntent(activity, initParams)
        // Only the manage-my-booking flow returns a result to the calling activity.
        if (initParams.isManageMyBookingFlow) {
            activity.startActivityForResult(intent, START_ANC_FLOW_FOR_MMB_REQUEST_CODE)
        } else {
            activity.startActivity(intent)
        }
    }

    data class InitParams(
        val bookings: Bookings,
        val legIds: List<String>,
        val paxIndexes: List<Int>,
        /** Whether the select seat button is enabled or not */
        val selectSeatEnabled: Boolean,
        val isManageMyBookingFlow: Boolean,
        val isArBagsFlow: Boolean,
        /** Whether the flow has been started from the extras screen */
        val isStartedFromExtrasScreen: Boolean,
        val initialMapOfPreAssignedSeats: HashMap<String, HashMap<Int, String>>,
        val legIndex: Int,
        val isChsFlow: Boolean = false,
        val passengersHaveSsr: Boolean = false,
    )
}
