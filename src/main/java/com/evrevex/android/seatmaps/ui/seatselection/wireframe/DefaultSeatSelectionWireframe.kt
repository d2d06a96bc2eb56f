/*
 * Carries out seat-selection navigation on behalf of one AppCompatActivity. It opens the seat map
 * and contact-us pages, shows the seat info sheet, and ends the screen with result codes. Seat-map
 * completion and back presses with bookings are passed to the SeatMapProvider callback. The
 * callback decides what follows and gets this activity to act on. Each exit path calls setResult
 * before finish, because a result set after finishing is not delivered.
 */
package com.evrevex.android.seatmaps.ui.seatselection.wireframe

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.ixrerex.android.fusion.core.ui.activity.BrowserViewWebActivity
import com.ixrerex.android.fusion.core.ui.activity.WebViewActivity
import com.ixrerex.flight.booking.Bookings
import com.ixrerex.flight.configurations.seatmaps.Seat
import com.evrevex.android.seatmaps.SeatMapLibrary
import com.evrevex.android.seatmaps.SeatMapProvider
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository
import com.evrevex.android.seatmaps.ui.infooverlay.InfoOverlayBottomSheetDialogFragment
import com.evrevex.android.seatmaps.ui.seatselection.SeatSelectionActivity
import com.evrevex.android.seatmaps.utils.Constants

class DefaultSeatSelectionWireframe(
    private val activity: AppCompatActivity,
    private val callback: SeatMapProvider.Callback,
    private val contactUsLinksRepository: ContactUsLinksRepository,
    private val allowAjaxScripts: Boolean
): SeatSelectionWireframe {

    /**
     * REQUEST_CODE_BOOKINGS starts the seat map and is also reused as a result code.
     * CI_RETURN_TO_TRIP_LIST_CODE is only ever a result code. INFO_TAG names the info sheet in the
     * fragment manager.
     */
    companion object {
        const val REQUEST_CODE_BOOKINGS = 100
        const val CI_RETURN_TO_TRIP_LIST_CODE = 147
        const val EXTRA_BOOKINGS = "bookings"
        const val INFO_TAG = "infoOverlayTag"
    }

    /**
     * Does not finish the activity itself. Closing the screen is left to the callback.
     */
    override fun finishSeatMap(
        updatedBookings: Bookings,
        legIds: List<String>,
        paxIndexes: List<Int>,
        asrCodes: List<String>?
    ) {
        callback.onFinishSeatSelectionEvent(
            activity, updatedBookings, legIds, paxIndexes, asrCodes
        )
    }

    /**
     * Opens the contact-us link in BrowserViewWebActivity with app cache and hardware acceleration
     * enabled. navigateToContactUs uses WebViewActivity for the same link instead.
     */
    override fun onContactUsClicked() {
        val initializer = BrowserViewWebActivity.Initializer
            .getInitializer(contactUsLinksRepository.contactUsLink)
            .withAppCacheEnabled(true)
            .withHardwareAcceleration(true)
        val intent = BrowserViewWebActivity.buildIntent(activity, initializer)
        activity.startActivity(intent)
    }

    override fun navigateToContactUs() {
        WebViewActivity.init(activity, contactUsLinksRepository.contactUsLink, allowAjaxScripts)
    }

    /**
     * Uses startActivityForResult so that backWithResult's bookings come back under
     * REQUEST_CODE_BOOKINGS.
     */
    override fun startSeatMap(initParams: SeatMapLibrary.InitParams) {
        val intent = SeatSelectionActivity.newIntent(activity, initParams)
        activity.startActivityForResult(intent, REQUEST_CODE_BOOKINGS)
    }

    override fun showInfoOverlay(
        seat: Seat,
        rowNumber: Int,
        legId: Int?,
        isSelected: Boolean,
        fareClassType: String
    ) {
        val fragment = InfoOverlayBottomSheetDialogFragment.newInstance(
            seat,
            rowNumber,
            legId,
            isSelected,
            fareClassType
        )

        // Shows the sheet through the activity's support fragment manager under INFO_TAG.
        fragment.show(activity.supportFragmentManager, INFO_TAG)
    }

    override fun exitSeatMapFromMmbFlowAfterSuccessfulPayment() {
        activity.setResult(Constants.RESULT_CODE_PAYMENT_SUCCESS_MMB_FLOW)
        activity.finish()
    }

    override fun exitSeatMapFromMmbFlowAfterSuccessfulSelection() {
        activity.setResult(Constants.RESULT_CODE_SELECTION_SUCCESS)
        activity.finish()
    }

    /**
     * The callback sees the bookings first. The activity then returns result code 100 with the
     * bookings under EXTRA_BOOKINGS, and finishes.
     */
    override fun backWithResult(bookings: Bookings) {

        val intent = Intent()
        intent.putExtra(EXTRA_BOOKINGS, bookings)

        callback.onBackPressed(activity, bookings)

        activity.setResult(REQUEST_CODE_BOOKINGS, intent)

        activity.finish()
    }

    /**
     * Finishes without setting a result.
     */
    override fun back() {
        activity.finish()
    }

    override fun backToTripsList() {
        activity.setResult(CI_RETURN_TO_TRIP_LIST_CODE)
        activity.finish()
    }

}
