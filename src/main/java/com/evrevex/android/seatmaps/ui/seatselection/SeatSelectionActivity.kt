/*
 * Hosts the seat selection screen and hands most of its work to an injected presenter and view.
 * onCreate injects both, reads the bookings extra and attaches the view. Lifecycle callbacks, back
 * presses and chargeable-seat results from the info overlay are then forwarded to the presenter.
 * The presenter can trigger a pending-payment dialog through a callback, and a restriction dialog
 * is shown on resume when the presenter reports passengers with SSR. newIntent packs
 * SeatMapLibrary.InitParams into extras under the companion's keys.
 */
package com.evrevex.android.seatmaps.ui.seatselection

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixrerex.flight.booking.Bookings
import com.ixrerex.flight.configurations.seatmaps.Seat
import com.evrevex.android.seatmaps.SeatMapLibrary
import com.evrevex.android.seatmaps.SeatMapProvider
import com.evrevex.android.seatmaps.model.SeatNumber
import com.evrevex.android.seatmaps.seatmaps.R
import com.evrevex.android.seatmaps.ui.infooverlay.InfoOverlayBottomSheetDialogFragment
import com.evrevex.android.seatmaps.ui.seatselection.core.presenter.SeatSelectionPresenter
import com.evrevex.android.seatmaps.ui.seatselection.core.view.SeatSelectionView
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.ArrayList
import javax.inject.Inject

class SeatSelectionActivity : AppCompatActivity(), InfoOverlayBottomSheetDialogFragment.InfoOverlayListener {

    @Inject
    lateinit var presenter: SeatSelectionPresenter

    @Inject
    lateinit var view: SeatSelectionView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection may leave either field unset, and the activity then finishes without setting
        // any content; later callbacks check isInitialized before touching the presenter for this
        // reason.
        SeatMapProvider.get().inject(this)
        if (!::presenter.isInitialized || !::view.isInitialized) {
            finish()
        } else {
            @Suppress("DEPRECATION")
            val bookings = intent.getSerializableExtra(EXTRA_BOOKINGS) as? Bookings
            // Passes a lambda the presenter can invoke to show the pending-payment dialog.
            presenter.onCreate(bookings) { onPendingPayment() }
            // Manage-booking setup runs before setContentView, so the view is already configured
            // when it is attached.
            view.setUpManageBookingInformation(presenter.isManageBookingFlow())
            setContentView(view.getView())
        }
    }

    private fun onPendingPayment() {
        // Defaults to false when the extra is missing; newIntent stores a Boolean, which
        // getSerializableExtra returns boxed.
        val isChsFlow = intent.getSerializableExtra(EXTRA_CHS_FLOW) as? Boolean ?: false
        AlertDialog.Builder(this)
                .setTitle(R.string.paymentStatus_pendingTitle)
                .setMessage(R.string.paymentStatus_pendingMessage)
                .setPositiveButton(
                        if (isChsFlow) {
                            // Only the positive button's label depends on the flow. Either way it
                            // routes through onBackPressed, so the presenter sees the back press
                            // first.
                            R.string.chs_navigate_back_warning_dialog_title
                        } else {
                            R.string.paymentStatus_pendingExitMyTrips
                        },
                        { _, _ -> onBackPressed() }
                )
                .setNegativeButton(
                        R.string.paymentStatus_pendingContactUs
                ) { _, _ ->
                    presenter.onContactUsClicked()
                    // Unlike the positive button, this closes the activity directly after
                    // notifying the presenter. The dialog is not cancelable, so one of the two
                    // buttons must be tapped.
                    finish()
                }
                .setCancelable(false)
                .create()
                .show()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the dialog can reappear each time the activity returns to
        // the foreground.
        if (presenter.passengersHaveSsr()) {
            showSsrRestrictionsDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::presenter.isInitialized) {
            presenter.onDestroy()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (::presenter.isInitialized) {
            // Every result is forwarded unfiltered, and the presenter receives all request codes.
            presenter.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // The presenter gets the first chance to consume back, and the default behaviour runs only
        // when it returns false. If injection failed, back presses are ignored here.
        if (::presenter.isInitialized && !presenter.onBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * Receives the overlay's seat choice, its row plus optional column and tag, and passes it on
     * unchanged.
     */
    override fun onChargeableSeatSelected(seat: Seat, row: Int, column: Int?, tag: SeatNumber?) {
        if (::presenter.isInitialized) {
            presenter.onChargeableSeatSelected(seat, row, column, tag)
        }
    }

    override fun onCancelChargeableSeatSelection() {
        if (::presenter.isInitialized) {
            presenter.onCancelChargeableSeatSelection()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context so that layouts inflated by this activity go through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * The dialog cannot be cancelled. OK goes through onBackPressed, while contact-us only
     * notifies the presenter and, unlike the pending-payment dialog, leaves the activity running.
     */
    private fun showSsrRestrictionsDialog(): androidx.appcompat.app.AlertDialog {
        return androidx.appcompat.app.AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(R.string.chs_navigate_back_warning_dialog_title)
                .setMessage(R.string.mmb_ssr_seat_restriction_message)
                .setPositiveButton(R.string.common_ok) { _, _ -> onBackPressed() }
                .setNegativeButton(R.string.seatMap_warning_notEnoughAvailableSeat_contactUsAction) { _, _ ->
                    presenter.onContactUsClicked()
                }
                .show()
    }

    /**
     * Intent extra keys. In this class only EXTRA_BOOKINGS and EXTRA_CHS_FLOW are read back;
     * newIntent writes all of them.
     */
    companion object {
        const val EXTRA_BOOKINGS = "com.evrevex.android.ancillaries.extras.EXTRA_BOOKINGS"
        const val EXTRA_LEG_IDS = "com.evrevex.android.ancillaries.extras.EXTRA_LEG_IDS"
        const val EXTRA_PAX_INDEX = "com.evrevex.android.ancillaries.extras.EXTRA_PAX_INDEX"
        const val EXTRA_LEG_INDEX = "com.evrevex.android.ancillaries.extras.EXTRA_LEG_INDEX"
        const val EXTRA_CONFIG_SELECT_SEAT_ENABLE = "com.evrevex.android.ancillaries.extras.EXTRA_CONFIG_SELECT_SEAT_ENABLE"
        const val EXTRA_CONFIG_MANAGE_BOOKING = "com.evrevex.android.ancillaries.extras.EXTRA_CONFIG_MANAGE_BOOKING"
        const val EXTRA_CONFIG_AR_BAGS_FLOW = "com.evrevex.android.ancillaries.extras.EXTRA_CONFIG_AR_BAGS_FLOW"
        const val EXTRA_CONFIG_IS_STARTED_FROM_EXTRAS_SCREEN = "com.evrevex.android.ancillaries.extras.EXTRA_CONFIG_IS_STARTED_FROM_EXTRAS_SCREEN"
        const val EXTRA_CONFIG_INITIAL_MAP_OF_PREASSIGNED_SEATS = "com.evrevex.android.ancillaries.extras.EXTRA_CONFIG_INITIAL_MAP_OF_PRE_ASSIGNED_SEATS"
        const val EXTRA_CHS_FLOW = "com.evrevex.android.ancillaries.extras.EXTRA_CHS_FLOW"
        const val EXTRA_PASSENGERS_HAVE_SSR = "com.evrevex.android.ancillaries.extras.EXTRA_PASSENGERS_HAVE_SSR"

        fun newIntent(activity: Activity, initParams: SeatMapLibrary.InitParams): Intent {
            return Intent(activity, SeatSelectionActivity::class.java).apply {
                putExtra(EXTRA_BOOKINGS, initParams.bookings)
                // Lists are copied into ArrayList so they are stored as Serializable extras,
                // whatever collection type InitParams exposes.
                putExtra(EXTRA_LEG_IDS, ArrayList(initParams.legIds))
                putExtra(EXTRA_PAX_INDEX, ArrayList(initParams.paxIndexes))
                putExtra(EXTRA_LEG_INDEX, initParams.legIndex)
                putExtra(EXTRA_CONFIG_SELECT_SEAT_ENABLE, initParams.selectSeatEnabled)
                putExtra(EXTRA_CONFIG_MANAGE_BOOKING, initParams.isManageMyBookingFlow)
                putExtra(EXTRA_CONFIG_AR_BAGS_FLOW, initParams.isArBagsFlow)
                putExtra(EXTRA_CONFIG_IS_STARTED_FROM_EXTRAS_SCREEN, initParams.isStartedFromExtrasScreen)
                putExtra(EXTRA_CONFIG_INITIAL_MAP_OF_PREASSIGNED_SEATS, initParams.initialMapOfPreAssignedSeats)
                putExtra(EXTRA_CHS_FLOW, initParams.isChsFlow)
                putExtra(EXTRA_PASSENGERS_HAVE_SSR, initParams.passengersHaveSsr)
            }
        }
    }
}
