/*
 * Presents the AR bag scan screen. Click streams from the view become Rx subscriptions held in one
 * composite. The add-luggage click fetches bookings through the interactor and then shows a
 * bag-purchase-unavailable dialog, an error dialog, or the bag purchase flow via the wireframe.
 * Two coroutine jobs step the help message shown on the view, and each new run cancels the
 * previous one. onCreate must run first, because it registers the view callback and subscriptions;
 * onDestroy clears them and cancels both jobs.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.core.presenter

import android.content.Intent
import android.view.View

import com.ixrerex.android.analytics.MttEvent
import com.ixrerex.boo.helper.BookingsHelper
import com.ixrerex.conciergelibrary.analytics.ItineraryAnalytics
import com.ixrerex.conciergelibrary.screens.arbagscan.core.interactor.ArBagScanInteractor
import com.ixrerex.conciergelibrary.screens.arbagscan.core.models.NavToolIconDetails
import com.ixrerex.conciergelibrary.screens.arbagscan.core.view.ArBagScanView
import com.ixrerex.conciergelibrary.screens.arbagscan.wireframe.ArBagScanWireframe
import com.ixrerex.conciergelibrary.screens.arbagscan.wireframe.DefaultArBagScanWireframe
import com.ixrerex.conciergelibrary.utils.BagPurchaseUnavailableCallback
import com.ixrerex.conciergelibrary.utils.ManageBookingHelper
import com.ixrerex.conciergelibrary.utils.UpdateHelpMessageStatusCallback
import com.ixrerex.flight.booking.Ancillary
import com.ixrerex.flight.booking.Bookings
import com.evrevex.android.ancillaries.AncillariesProvider
import com.evrevex.android.ancillaries.bags.BagsLibrary
import com.evrevex.android.ancillaries.bags.BagsHelper
import com.evrevex.android.ancillaries.bags.app.BagsEnableConfiguration
import com.evrevex.android.ancillaries.bags.model.BagAncillaryConfiguration
import com.evrevex.android.ancillaries.bags.ui.summary.wireframe.DefaultBagsSummaryWireframe
import com.evrevex.android.ancillaries.ui.manageancillaries.wireframe.DefaultManageAncillariesWireframe
import com.twistedequations.mvl.rx.AndroidRxSchedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import rx.Subscription
import rx.subscriptions.CompositeSubscription

/**
 * Also acts as the view's help-message callback: onCreate hands this instance to the view, which
 * can then ask for the timed message sequences below.
 */
class DefaultArBagScanPresenter(
    private val view: ArBagScanView,
    private val interactor: ArBagScanInteractor,
    private val wireframe: ArBagScanWireframe,
    private val schedulers: AndroidRxSchedulers
) : ArBagScanPresenter, UpdateHelpMessageStatusCallback {

    /**
     * Assigned only in the codeshare branch of getBookingsInformation, so reading it through
     * getBagPurchaseUnavailableCallback before that branch has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bagPurchaseUnavailableCallback: BagPurchaseUnavailableCallback

    /**
     * Each job field keeps the running coroutine so the next run, or onDestroy, can cancel it.
     */
    private var scanJob: Job? = null
    private var luggageUpdateJob: Job? = null
    /**
     * clear() unsubscribes every added subscription but leaves the composite usable, so
     * subscriptions added later are still tracked.
     */
    private val compositeSubscription = CompositeSubscription()

    override fun onCreate() {
        // Registered before the subscriptions so the view can already call back into the job
        // methods.
        view.setUpUpdateHelpMessageStatusCallback(this)
        compositeSubscription.add(observeUpClicks())
        compositeSubscription.add(observeLuggagePolicyClick())
        compositeSubscription.add(observeAddLuggageClick())
        compositeSubscription.add(observeInfoIconClick())
        compositeSubscription.add(observeRefreshIconClick())
        compositeSubscription.add(observeSmallBagIconClick())
        compositeSubscription.add(observeLargeBagIconClick())
        view.setUpToolbar()
        view.displayOnBoardingMessage()
        updateAddLuggageButtonVisibility()
    }

    /**
     * Stops click handling and any pending booking fetch before cancelling the help-message
     * coroutines, so no late result drives a destroyed view.
     */
    override fun onDestroy() {
        compositeSubscription.clear()
        stopLuggageSizeChangedJob()
        stopSequenceHelpMessageJob()
    }

    override fun onUpPressed() {
        wireframe.navigateBack()
    }

    override fun getBookingsInformation() {
        // The dialog is hidden again in both the success and the error handler.
        view.showLoadingDialog(true)
        // The fetch runs on the network scheduler and delivers on the main thread; adding it to
        // the composite lets onDestroy drop a pending result.
        compositeSubscription.add(interactor.geUpdatedBookings()!!.subscribeOn(schedulers.network())
            .observeOn(schedulers.mainThread())
            .subscribe({ bookings ->
                view.showLoadingDialog(false)
                // The codeshare check comes before any eligibility check, so a booking with such a
                // leg never reaches the purchase flow.
                if (interactor.isAnyCodeshareLegsPersistInBookings(bookings)) {
                    bagPurchaseUnavailableCallback = object : BagPurchaseUnavailableCallback {
                        override fun navigateBack() {
                            wireframe.navigateBack()
                        }

                        override fun navigateToContactUs() {
                            // The dialog is closed before the web view opens, so it is not left
                            // showing on return.
                            view.closeBagPurchaseUnavailableDialog()
                            wireframe.navigateToWebView(
                                interactor.getLocalisedContactUsLink(),
                                true
                            )
                        }
                    }
                    view.showBagPurchaseUnavailableDialog(bagPurchaseUnavailableCallback)
                } else {
                    // A null bookings value ends here with only the loading dialog hidden and no
                    // event tracked.
                    bookings?.let {
                        trackScreenEvent()
                        // When not eligible, the error lambda in checkIsEligibleForManageBooking
                        // has already shown an error dialog, so nothing more is done here.
                        if (checkIsEligibleForManageBooking(it)) startBagPurchaseFlow(it)
                    }
                }
            }, {
                view.showLoadingDialog(false)
                // Retry calls this method again, which shows the loading dialog and starts a new
                // fetch.
                view.displayErrorMessageDialog { getBookingsInformation() }
            }))
    }

    private fun trackScreenEvent() {
        ItineraryAnalytics.send(
            MttEvent.create()
                .event("ScreenClick")
                .property("elementId", "arBagScanAddMoreLuggageEntryPoint").build()
        )
    }

    private fun startBagPurchaseFlow(bookings: Bookings) {
        // The segment chosen by the interactor's segment id supplies the leg ids passed to the
        // flow.
        val segment = BookingsHelper.getSegmentSummaryById(bookings, interactor.getSegmentId())
        val legIds = segment.legs.map { it.id }
        val paxIndexes = ManageBookingHelper.getPaxIndexes(bookings)
        val ancillaries = BagsHelper.getAncillariesFromBooking(bookings) as ArrayList<Ancillary>
        // checkInClosed and isCheckInEnabled come from the same call, so one is always the
        // negation of the other; e.g. open check-in gives false and true.
        val checkInClosed =
            !ManageBookingHelper.isCheckInOpen(bookings, interactor.getSegmentId()!!)
        // The finish callback does nothing; results come back through onActivityResult instead.
        val callback = DefaultManageAncillariesWireframe.FinishBookingFlowCallback { }
        val bagsConfig: BagsEnableConfiguration = interactor.getBagsEnableConfiguration(checkInClosed)
        val bagAncillaryConfig: BagAncillaryConfiguration =
            interactor.getBagAncillaryConfiguration()
        val forceSeatSelection = interactor.getForceSeatSelection()
        val ancillariesProviderCallback: AncillariesProvider.Callback =
            createAncillariesProviderCallback()
        val isCheckInEnabled =
            ManageBookingHelper.isCheckInOpen(bookings, interactor.getSegmentId()!!)
        val hasSsrRestriction = ManageBookingHelper.validateIfAnyPassengerHasSsrRestriction(
            bookings, interactor.getListOfSsrRestrictionCodes()
        )
        wireframe.navigateToBagPurchaseFlow(
            bookings, legIds, paxIndexes, ancillaries, callback,
            bagsConfig, bagAncillaryConfig, forceSeatSelection,
            ancillariesProviderCallback, isCheckInEnabled, checkInClosed, hasSsrRestriction
        )
    }

    /**
     * The error lambda receives an error code, hides the loading dialog, collapses the upsell view
     * and shows an error dialog for that code.
     */
    private fun checkIsEligibleForManageBooking(bookings: Bookings): Boolean {
        return ManageBookingHelper.checkIsEligibleForManageBooking(
            bookings, interactor.getSegmentId()!!,
            false, false, true
        ) { errorCode ->
            view.showLoadingDialog(false)
            view.collapseUpsellView()
            view.showErrorDialog(errorCode)
        }
    }

    /**
     * Lets the ancillaries screens return to the trips list or open the localised contact-us page.
     */
    private fun createAncillariesProviderCallback(): AncillariesProvider.Callback {
        return object : AncillariesProvider.Callback() {
            override fun onReturnToMyTrips() {
                wireframe.backToTripsList()
            }

            override fun onDisplayContactUs() {
                wireframe.navigateToWebView(interactor.getLocalisedContactUsLink(), true)
            }
        }
    }

    override fun getBagPurchaseUnavailableCallback(): BagPurchaseUnavailableCallback {
        return bagPurchaseUnavailableCallback
    }

    override fun backToTripList() {
        wireframe.backToTripsList()
    }

    private fun observeUpClicks(): Subscription {
        return view.observeUpClicks().subscribe {
            onUpPressed()
        }
    }

    private fun observeLuggagePolicyClick(): Subscription {
        return view.getLuggagePolicyClickObservable().subscribe {
            wireframe.navigateToWebView(interactor.getLocalisedLuggagePolicyLink(), false)
        }
    }

    private fun observeAddLuggageClick(): Subscription {
        return view.getAddLuggageObservable().subscribe {
            getBookingsInformation()
        }
    }

    private fun observeInfoIconClick(): Subscription {
        return view.getInfoIconClickObservable().subscribe {
            view.displayOnBoardingMessage()
        }
    }

    private fun observeRefreshIconClick(): Subscription {
        return view.getRefreshIconClickObservable().subscribe {
            view.refreshArBagScanCage()
        }
    }

    /**
     * The switch happens only while the small-bag icon status is false; false passed to the icon
     * update marks the small size as selected.
     */
    private fun observeSmallBagIconClick(): Subscription {
        return view.getSmallBagClickObservable().subscribe {
            if (!view.getChangeToSmallBagIconStatus()) {
                view.updateStatusOfCageDimensionChangeIcons(false)
                view.changeArBagScanCageDimension("small_bag")
            }
        }
    }

    /**
     * Unlike the small-bag handler, the cage is resized to the large size on every click; only the
     * icon update depends on the status.
     */
    private fun observeLargeBagIconClick(): Subscription {
        return view.getLargeBagClickObservable().subscribe {
            if (!view.getChangeToLargeBagIconStatus()) {
                view.updateStatusOfCageDimensionChangeIcons(true)
            }
            view.changeArBagScanCageDimension("large_bag")
        }
    }

    /**
     * Cancels any running sequence, then shows three messages on the main dispatcher: the first at
     * once, the second after 3000 ms and the third after 6000 ms in total.
     */
    override fun runSequenceHelpMessageJob(
        floorFoundIconDetails: NavToolIconDetails,
        moveBagIconDetails: NavToolIconDetails,
        tapBagIconDetails: NavToolIconDetails
    ) {
        stopSequenceHelpMessageJob()
        // runBlocking returns as soon as the launch call returns, since a GlobalScope coroutine is
        // not its child.
        runBlocking {
            scanJob = GlobalScope.launch(Dispatchers.Main) {
                delay(0)
                view.updateHelpMessage(
                    floorFoundIconDetails.messageToDisplay,
                    floorFoundIconDetails.iconToDisplay
                )

                delay(3000)
                view.updateHelpMessage(
                    moveBagIconDetails.messageToDisplay,
                    moveBagIconDetails.iconToDisplay
                )

                delay(3000)
                view.updateHelpMessage(
                    tapBagIconDetails.messageToDisplay,
                    tapBagIconDetails.iconToDisplay
                )
            }
        }
    }

    /**
     * Shows the size-changed message at once, then the tap-to-lock message 3000 ms later, after
     * cancelling any earlier run.
     */
    override fun runLuggageSizeChangedJob(
        bagChangedIconDetails: NavToolIconDetails,
        tapToLockBagIconDetails: NavToolIconDetails
    ) {
        stopLuggageSizeChangedJob()
        runBlocking {
            luggageUpdateJob = GlobalScope.launch(Dispatchers.Main) {
                view.updateHelpMessage(
                    bagChangedIconDetails.messageToDisplay,
                    bagChangedIconDetails.iconToDisplay
                )

                delay(3000)
                view.updateHelpMessage(
                    tapToLockBagIconDetails.messageToDisplay,
                    tapToLockBagIconDetails.iconToDisplay
                )
            }
        }
    }

    /**
     * Only an active job is cancelled and cleared; a finished job stays referenced until the next
     * run replaces it.
     */
    override fun stopSequenceHelpMessageJob() {
        scanJob?.let {
            if (it.isActive) {
                it.cancel()
                scanJob = null
            }
        }
    }

    override fun stopLuggageSizeChangedJob() {
        luggageUpdateJob?.let {
            if (it.isActive) {
                it.cancel()
                luggageUpdateJob = null
            }
        }
    }


    /**
     * Branches are tried in order and the first match wins. A contact-us request code always
     * navigates back, whatever the result code. The not-allowed branch for ancillary request codes
     * is reached only when the result code matched none of the earlier branches.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            (requestCode == DefaultArBagScanWireframe.CONTACT_US_REQUEST_CODE) -> wireframe.navigateBack()
            resultCode == BagsLibrary.RESULT_CODE_PAYMENT_SUCCESS_MMB_FLOW -> wireframe.finishSuccessfulBagPurchaseFlow()
            resultCode == DefaultBagsSummaryWireframe.CI_RETURN_TO_TRIP_LIST_CODE -> backToTripList()
            resultCode == DefaultBagsSummaryWireframe.LEAVE_MMB_FLOW_RESULT_CODE -> wireframe.navigateBack()
            (requestCode == ANCILLARY_CHECK_IN_FLOW_REQUEST_CODE || requestCode == ANCILLARY_MMB_FLOW_REQUEST_CODE) && resultCode == RESULT_CODE_AR_BAG_PURCHASE_NOT_ALLOWED -> {
                view.collapseUpsellView()
            }
            resultCode == BagsLibrary.RESULT_CODE_SELECTION_SUCCESS -> wireframe.finishSuccessfulBagSelectionFlow()
            resultCode == DefaultBagsSummaryWireframe.LEAVE_MMB_FLOW_RESULT_CODE -> wireframe.navigateBack()
        }
    }

    /**
     * The button is shown only when a segment id exists, which the purchase flow needs through its
     * non-null assertions.
     */
    private fun updateAddLuggageButtonVisibility() {
        val isVisible = interactor.getSegmentId() != null
        view.setAddLuggageButtonVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }

    /**
     * Codes compared against the request and result codes passed to onActivityResult.
     */
    companion object {
        const val ANCILLARY_CHECK_IN_FLOW_REQUEST_CODE = 1001
        const val ANCILLARY_MMB_FLOW_REQUEST_CODE = 711
        const val RESULT_CODE_AR_BAG_PURCHASE_NOT_ALLOWED = 734
    }
}
