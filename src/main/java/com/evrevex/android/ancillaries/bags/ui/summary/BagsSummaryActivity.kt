/*
 * Screen for the bags summary. newIntent packs the library's init params into extras. onCreate
 * injects the presenter and view, passes the bookings extra and the pending-payment callback to
 * the presenter, then shows the view's layout. Results from started flows are routed to presenter
 * redirects; after the add-baggage screen they update the view's success message and total cost
 * card and refresh the summary with the returned bookings. Back presses and teardown are handed to
 * the presenter.
 */
package com.evrevex.android.ancillaries.bags.ui.summary

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixrerex.flight.booking.Bookings
import com.evrevex.android.ancillaries.bags.BagsLibrary
import com.evrevex.android.ancillaries.bags.BagsProvider
import com.evrevex.android.ancillaries.bags.R
import com.evrevex.android.ancillaries.bags.ui.addbaggage.AddBaggageActivity
import com.evrevex.android.ancillaries.bags.ui.summary.core.presenter.BagsSummaryPresenter
import com.evrevex.android.ancillaries.bags.ui.summary.core.view.BagsSummaryView
import com.evrevex.android.ancillaries.bags.ui.summary.wireframe.DefaultBagsSummaryWireframe
import java.math.BigDecimal
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

class BagsSummaryActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_BOOKINGS = "com.evrevex.android.ancillaries.bags.extras.EXTRA_BOOKINGS"
        const val EXTRA_LEG_IDS = "com.evrevex.android.ancillaries.bags.extras.EXTRA_LEG_IDS"
        const val EXTRA_PAX_INDEX = "com.evrevex.android.ancillaries.bags.extras.EXTRA_PAX_INDEX"
        const val BAGS_CONFIGURATION = "com.evrevex.android.ancillaries.bags.extras.BAGS_CONFIGURATION"
        const val EXTRA_ANCILLARIES_LIST = "com.evrevex.android.ancillaries.bags.extras.EXTRA_ANCILLARIES_LIST"
        const val EXTRA_MANAGE_BOOKING_FLOW = "com.evrevex.android.ancillaries.bags.extras.EXTRA_MANAGE_BOOKING_FLOW"
        const val EXTRA_AR_BAGS_FLOW = "com.evrevex.android.ancillaries.bags.extras.EXTRA_AR_BAGS_FLOW"
        const val CHS_FLOW = "com.evrevex.android.ancillaries.bags.extras.CHS_FLOW"
        const val EXTRA_BAG_ANCILLARY_CONFIGURATION = "com.evrevex.android.ancillaries.bags.extras.BAG_ANCILLARY_CONFIGURATION"
        const val EXTRA_CONFIG_IS_STARTED_FROM_EXTRAS_SCREEN = "com.evrevex.android.ancillaries.bags.extras.EXTRA_CONFIG_IS_STARTED_FROM_EXTRAS_SCREEN"

        @JvmStatic
        fun newIntent(
            activity: Activity?,
            initParams: BagsLibrary.InitParams
        ): Intent {
            // Lists are copied into ArrayList so they are stored as a Serializable extra.
            return Intent(activity, BagsSummaryActivity::class.java).apply {
                putExtra(EXTRA_BOOKINGS, initParams.bookings)
                putExtra(EXTRA_LEG_IDS, ArrayList(initParams.legIds))
                putExtra(EXTRA_PAX_INDEX, ArrayList(initParams.paxIndexes))
                putExtra(BAGS_CONFIGURATION, initParams.bagsEnableConfiguration)
                putExtra(EXTRA_ANCILLARIES_LIST, ArrayList(initParams.ancillaries))
                putExtra(EXTRA_MANAGE_BOOKING_FLOW, initParams.isManageBookingFlow)
                putExtra(EXTRA_AR_BAGS_FLOW, initParams.isArBagsFlow)
                putExtra(CHS_FLOW, initParams.isChsFlow)
                putExtra(EXTRA_BAG_ANCILLARY_CONFIGURATION, initParams.bagAncillaryConfiguration)
                putExtra(EXTRA_CONFIG_IS_STARTED_FROM_EXTRAS_SCREEN, initParams.isStartedFromExtrasScreen)
            }
        }
    }

    /**
     * Field injection needs a mutable JVM field; presenter and view stay null until inject runs in
     * onCreate.
     */
    @Inject
    @JvmField
    var presenter: BagsSummaryPresenter? = null

    @Inject
    @JvmField
    var view: BagsSummaryView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An exception from injection, presenter start-up or getting the view finishes the
        // activity instead of letting it propagate. The presenter's onCreate runs before the
        // view's layout is requested.
        runCatching {
            BagsProvider.get().inject(this)
            // A missing or non-Bookings extra reaches the presenter as null.
            presenter?.onCreate(intent.getSerializableExtra(EXTRA_BOOKINGS) as? Bookings, this::onPendingPayment)
            setContentView(view?.getView())
        }.onFailure { finish() }
    }

    fun onPendingPayment() {
        // A missing or non-Boolean flag counts as false.
        val isChsFlow = intent.getSerializableExtra(CHS_FLOW) as? Boolean ?: false
        val dialogPositiveLabel = if (isChsFlow) {
            R.string.chs_navigate_back_warning_dialog_title
        } else {
            R.string.paymentStatus_pendingExitMyTrips
        }
        // The dialog cannot be cancelled, so the user must choose. The positive button goes
        // through onBackPressed and so through the presenter; the negative button notifies the
        // presenter and then closes this screen.
        AlertDialog.Builder(this)
            .setTitle(R.string.paymentStatus_pendingTitle)
            .setMessage(R.string.paymentStatus_pendingMessage)
            .setPositiveButton(dialogPositiveLabel) { _, _ -> onBackPressed() }
            .setNegativeButton(R.string.paymentStatus_pendingContactUs) { _, _ ->
                presenter?.onContactUsClicked()
                finish()
            }
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * super is not called, so the system back action does not close the activity by itself; what
     * happens is left to the presenter.
     */
    override fun onBackPressed() {
        presenter?.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For the manage-booking request code, payment success and leaving the flow both return to
        // trip details, a pending result returns to the trip list and selection success completes
        // the bag selection. Any other code pair is ignored.
        if (requestCode == BagsLibrary.START_ANC_FLOW_FOR_MMB_REQUEST_CODE &&
            resultCode == BagsLibrary.RESULT_CODE_PAYMENT_SUCCESS_MMB_FLOW
        ) {
            presenter?.redirectBackToTripDetailsScreen()
        } else if (requestCode == BagsLibrary.START_ANC_FLOW_FOR_MMB_REQUEST_CODE &&
            resultCode == BagsLibrary.ANC_CALLBACK_PENDING_RESULT_CODE
        ) {
            presenter?.redirectBackToTripList()
        } else if (requestCode == BagsLibrary.START_ANC_FLOW_FOR_MMB_REQUEST_CODE &&
            resultCode == DefaultBagsSummaryWireframe.LEAVE_MMB_FLOW_RESULT_CODE
        ) {
            presenter?.redirectBackToTripDetailsScreen()
        } else if (requestCode == BagsLibrary.START_ANC_FLOW_FOR_MMB_REQUEST_CODE &&
            resultCode == BagsLibrary.RESULT_CODE_SELECTION_SUCCESS
        ) {
            presenter?.finishSuccessfulBagSelection()
        } else if (requestCode == AddBaggageActivity.ADD_BAGGAGE_REQUEST_CODE &&
            resultCode == AddBaggageActivity.BAGS_FLOW_SUCCESS_CODE
        ) {
            // These literal keys must match the ones the add-baggage screen writes into its
            // result.
            val bookings = data?.getSerializableExtra(EXTRA_BOOKINGS) as? Bookings
            val bagsAdded = data?.getBooleanExtra("com.evrevex.android.ancillaries.bags.extras.EXTRA_IS_UPDATE_REQUEST_PERFORMED", false) ?: false
            val type = data?.getStringExtra("com.evrevex.android.ancillaries.bags.extras.BAG_ANCILLARY_MODEL_TYPE")
            val passengerName = data?.getStringExtra("com.evrevex.android.ancillaries.bags.extras.EXTRA_BAG_ANCILLARY_PASSENGER_FULL_NAME")
            val priceAmount = data?.getStringExtra("com.evrevex.android.ancillaries.bags.extras.EXTRA_BAG_ANCILLARY_PRICE_AMOUNT")
            val priceCurrency = data?.getStringExtra("com.evrevex.android.ancillaries.bags.extras.EXTRA_BAG_ANCILLARY_PRICE_CURRENCY")
            val shouldDisplayTotalCostCard = data
                ?.getBooleanExtra("com.evrevex.android.ancillaries.bags.extras.EXTRA_BAG_ANCILLARY_SHOULD_DISPLAY_TOTAL_COST_CARD", false)
                ?: false
            if (bagsAdded) {
                // With amount "12.50" and currency "EUR", the text is "12.50 EUR".
                val formattedCost = "${BigDecimal(priceAmount)} $priceCurrency"
                view?.showEditBagsAllowanceSuccessMessage(type, passengerName, true)
                view?.updateTotalCostCard(shouldDisplayTotalCostCard, formattedCost)
            } else if (!shouldDisplayTotalCostCard) {
                view?.updateTotalCostCard(false, "")
            }
            // The summary is refreshed whenever bookings come back, whether or not bags were
            // added.
            bookings?.apply {
                presenter?.onUpdateSummary(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released after the framework's own teardown.
        presenter?.onDestroy()
    }
}
