/*
 * Runs navigation for the bag summary screen on the given activity. It finishes the activity with
 * a result code that names each outcome. It passes finished selections to the provider callback,
 * opens the bag policy and contact-us pages in an in-app browser, and starts the add-baggage
 * screen for a result. It keeps no state beyond its constructor dependencies, and each method acts
 * on the activity straight away.
 */
package com.evrevex.android.ancillaries.bags.ui.summary.wireframe

import android.app.Activity
import android.content.Intent

import com.ixrerex.android.fusion.core.ui.activity.BrowserViewWebActivity
import com.ixrerex.flight.booking.Bookings
import com.ixrerex.flight.configurations.ancillary.Ancillary
import com.evrevex.android.ancillaries.bags.BagsLibrary
import com.evrevex.android.ancillaries.bags.BagsProvider
import com.evrevex.android.ancillaries.bags.model.BagAncillaryConfiguration
import com.evrevex.android.ancillaries.bags.ui.addbaggage.AddBaggageActivity
import com.evrevex.android.ancillaries.bags.utils.BagPolicyLinksProvider
import com.evrevex.android.seatmaps.network.contactus.ContactUsLinksRepository

class DefaultBagsSummaryWireframe(private val activity: Activity,
                                  private val callback: BagsProvider.Callback,
                                  private val bagPolicyLinksProvider: BagPolicyLinksProvider,
                                  private val contactUsLinksRepository: ContactUsLinksRepository,
                                  private val allowAjaxScripts: Boolean) : BagsSummaryWireframe {

    companion object {
        /**
         * The caller tells the outcomes apart by code alone, so these must stay distinct from the
         * other codes used below.
         */
        const val CI_RETURN_TO_TRIP_LIST_CODE = 147
        /**
         * Set when the user leaves the manage-booking bag purchase without buying, so the caller
         * can tell this apart from a successful payment exit.
         */
        const val LEAVE_MMB_FLOW_RESULT_CODE = 774
    }

    /**
     * Sets no result and does not finish the activity itself; the callback receives the activity
     * along with every outcome list and decides how to close.
     */
    override fun backWithResult(booking: Bookings?, failedPnr: List<String>?, successPositions: List<Int>?,
                                totalAncillaries: ArrayList<Ancillary>?, attachedPnrs: List<String>?) {
        callback.onFinishBaggageSelectionEvent(activity, booking, failedPnr, successPositions, totalAncillaries,
                attachedPnrs)
    }

    /**
     * Finishes without calling setResult, so the caller gets whatever result was set earlier, or
     * the platform's cancelled result if none was set.
     */
    override fun backWithNoResult() {
        activity.finish()
    }

    override fun backToArBagScanScreen() {
        // The result has to be set before finish, or it would not reach the calling activity.
        activity.setResult(BagsLibrary.RESULT_CODE_AR_BAG_PURCHASE_NOT_ALLOWED)
        activity.finish()
    }

    override fun backToTripsList() {
        activity.setResult(CI_RETURN_TO_TRIP_LIST_CODE)
        activity.finish()
    }

    /**
     * Builds the same browser setup as onContactUsClicked, with the app cache and hardware
     * acceleration turned on. Only the link it loads is different.
     */
    override fun openBagPolicy() {
        val url = bagPolicyLinksProvider.getLocalisedBagPolicyLink()
        val initializer = BrowserViewWebActivity.Initializer.getInitializer(url)
                .withAppCacheEnabled(true)
                .withHardwareAcceleration(true)

        val intent = BrowserViewWebActivity.buildIntent(activity, initializer)
        activity.startActivity(intent)
    }


    override fun onContactUsClicked() {
        // The link is read on every click, so a link the repository has updated since the last
        // click is used.
        val contactUsLink = contactUsLinksRepository.contactUsLink
        val initializer = BrowserViewWebActivity.Initializer.getInitializer(contactUsLink)
                .withAppCacheEnabled(true)
                .withHardwareAcceleration(true)

        val intent = BrowserViewWebActivity.buildIntent(activity, initializer)
        activity.startActivity(intent)
    }

    override fun navigateToAddBags(booking: Bookings?, failedIndex: Int, successfulPnrs: List<String>?,
                                   totalAncillaries: List<Ancillary>?, forceShowSummary: Boolean,
                                   configuration: BagAncillaryConfiguration?, applicationParam: String?,
                                   replace: Boolean, newAncillary: Ancillary?, oldCode: String?) {
        val intent = AddBaggageActivity.newIntent(activity, booking, successfulPnrs, failedIndex,
                totalAncillaries, forceShowSummary, configuration, applicationParam, replace, newAncillary, oldCode)
        // Starting for a result makes the add-baggage outcome come back to this activity under
        // ADD_BAGGAGE_REQUEST_CODE.
        activity.startActivityForResult(intent, AddBaggageActivity.ADD_BAGGAGE_REQUEST_CODE)
    }

    override fun finishBagPurchaseMmbFlowWithNoResult() {
        activity.setResult(LEAVE_MMB_FLOW_RESULT_CODE)
        activity.finish()
    }

    /**
     * Uses the library's payment-success code, which keeps this exit separate from
     * LEAVE_MMB_FLOW_RESULT_CODE.
     */
    override fun finishSuccessfulBagPurchaseMmbFlow() {
        activity.setResult(BagsLibrary.RESULT_CODE_PAYMENT_SUCCESS_MMB_FLOW)
        activity.finish()
    }

    override fun finishSuccessfulBagSelection() {
        activity.setResult(BagsLibrary.RESULT_CODE_SELECTION_SUCCESS)
        activity.finish()
    }
}
