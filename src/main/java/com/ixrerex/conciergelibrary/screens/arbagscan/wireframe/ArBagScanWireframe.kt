/*
 * Declares the navigation operations of a screen: leaving it, opening a web page, starting the bag
 * purchase flow from booking, leg, passenger and ancillary selections, and three ways of closing
 * it with an outcome.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.wireframe

import com.ixrerex.flight.booking.Ancillary
import com.ixrerex.flight.booking.Bookings
import com.evrevex.android.ancillaries.AncillariesProvider
import com.evrevex.android.ancillaries.bags.app.BagsEnableConfiguration
import com.evrevex.android.ancillaries.bags.model.BagAncillaryConfiguration
import com.evrevex.android.ancillaries.ui.manageancillaries.wireframe.DefaultManageAncillariesWireframe

interface ArBagScanWireframe {

    fun navigateBack()

    /**
     * When startForResult is true, the caller expects the web page's result to come back to the
     * screen instead of simply opening it.
     */
    fun navigateToWebView(url: String, startForResult: Boolean)

    /**
     * The implementation passes both the callback and the ancillariesProviderCallback on to later
     * flows, and either may be null.
     */
    fun navigateToBagPurchaseFlow(bookings: Bookings,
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
                                  passengersHaveSsr: Boolean)

    fun backToTripsList()

    fun finishSuccessfulBagPurchaseFlow()

    fun finishSuccessfulBagSelectionFlow()
}
