/*
 * Shows details for one seat in a bottom sheet that opens fully expanded, and reports chargeable
 * seat choices back to the host activity. newInstance packs the seat, row, passenger index, refund
 * flag and fare class into the arguments. onCreate injects the presenter and view and then starts
 * the presenter. onCreateView returns the injected view's root, and onCreateDialog attaches the
 * sheet callback once the dialog shows. The host must implement InfoOverlayListener, or onAttach
 * throws; the presenter also hears about cancel and destroy.
 */
package com.evrevex.android.seatmaps.ui.infooverlay

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrerex.flight.configurations.seatmaps.Seat
import com.evrevex.android.seatmaps.SeatMapProvider
import com.evrevex.android.seatmaps.model.SeatNumber
import com.evrevex.android.seatmaps.ui.infooverlay.core.presenter.InfoOverlayPresenter
import com.evrevex.android.seatmaps.ui.infooverlay.core.view.InfoOverlayView

import javax.inject.Inject

import timber.log.Timber

class InfoOverlayBottomSheetDialogFragment : BottomSheetDialogFragment() {

    // region Members Variables
    private var listener: InfoOverlayListener? = null

    /**
     * Null until the dialog is shown; the callback's !! holds because the callback is registered
     * in the same listener that assigns this.
     */
    private var behavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * A drag never moves the sheet away from expanded because each drag start resets it; reaching
     * the hidden state ends the fragment through dismiss.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // check if gesture is used to close bottom sheet
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }

            // keep the sheet expanded when it starts being dragged
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                behavior!!.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // do nothing
        }
    }

    /**
     * Both fields are filled by the inject call in onCreate; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: InfoOverlayPresenter
    @Inject
    lateinit var view: InfoOverlayView

    // endregion

    companion object {
        const val EXTRA_SEAT = "com.evrevex.android.ancillaries.seatmap.extras.EXTRA_SEAT"
        const val EXTRA_ROW_NUMBER = "com.evrevex.android.ancillaries.seatmap.extras.EXTRA_ROW_NUMBER"
        const val EXTRA_PAX_INDEX = "com.evrevex.android.ancillaries.seatmap.extras.EXTRA_PAX_INDEX"
        const val EXTRA_SHOULD_SHOW_NO_REFUND_TEXT = "com.evrevex.android.ancillaries.seatmap.extras.EXTRA_SHOULD_SHOW_NO_REFUND_TEXT"
        const val FARE_CLASS_TYPE = "com.evrevex.android.ancillaries.seatmap.extras.FARE_CLASS_TYPE"

        /**
         * paxIndex must be non-null even though it is declared nullable, because it is unwrapped
         * with !! before being stored as an int.
         */
        fun newInstance(
            seat: Seat,
            rowNumber: Int,
            paxIndex: Int?,
            shouldShowNoRefundText: Boolean,
            fareClassType: String
        ): InfoOverlayBottomSheetDialogFragment {
            val fragment = InfoOverlayBottomSheetDialogFragment()
            val args = Bundle()
            // putSerializable only compiles if Seat is Serializable.
            args.putSerializable(EXTRA_SEAT, seat)
            args.putInt(EXTRA_ROW_NUMBER, rowNumber)
            args.putInt(EXTRA_PAX_INDEX, paxIndex!!)
            args.putBoolean(EXTRA_SHOULD_SHOW_NO_REFUND_TEXT, shouldShowNoRefundText)
            args.putString(FARE_CLASS_TYPE, fareClassType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before presenter.onCreate, otherwise the lateinit presenter is
        // still unset.
        SeatMapProvider.get().inject(this)
        presenter.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflater and container are ignored; the layout comes entirely from the injected view
        // object.
        return view.view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // Looked up inside the show listener, after the dialog's views are in place.
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior!!.state = BottomSheetBehavior.STATE_EXPANDED
            behavior!!.setBottomSheetCallback(bottomSheetCallback)
        }

        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // The context here is the host; if it does not implement the listener, the error is
            // logged and rethrown, so attachment fails.
            listener = context as InfoOverlayListener
        } catch (e: ClassCastException) {
            Timber.e(
                e,
                context.toString() + " must implement InfoOverlayListener"
            )
            throw e
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        presenter.onCancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    /**
     * Forwards to the host; listener is set in onAttach, so a call before attachment throws
     * NullPointerException.
     */
    fun onChargeableSeatSelected(
        selectedSeat: Seat,
        rowNumber: Int,
        paxIndex: Int?,
        oldSeat: SeatNumber?
    ) {
        listener!!.onChargeableSeatSelected(selectedSeat, rowNumber, paxIndex, oldSeat)
    }

    fun onCancelChargeableSeatSelection() {
        listener!!.onCancelChargeableSeatSelection()
    }

    // region Interfaces
    interface InfoOverlayListener {

        /**
         * seatFrom receives the nullable oldSeat from onChargeableSeatSelected unchanged.
         */
        fun onChargeableSeatSelected(
            selectedSeat: Seat,
            rowNumber: Int,
            paxIndex: Int?,
            seatFrom: SeatNumber?
        )

        fun onCancelChargeableSeatSelection()
    }
    // endregion
}
