/*
 * Renders the seat info overlay from an inflated binding and exposes its close and select buttons
 * as click streams. The presenter calls init once with every value to show. init fills in the seat
 * number and price, then spreads the characteristics across two columns. It shows the no-refund
 * text and the exit-row safety message only when their flags are set.
 */
package com.evrevex.android.seatmaps.ui.infooverlay.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxbinding.view.RxView
import com.ixrerex.flight.configurations.ancillary.Charge
import com.ixrerex.flight.configurations.seatmaps.SeatCharacteristic
import com.evrevex.android.seatmaps.model.SeatNumber
import com.evrevex.android.seatmaps.seatmaps.R
import com.evrevex.android.seatmaps.seatmaps.databinding.BottomSheetInfoOverlayBinding
import rx.Observable

class DefaultInfoOverlayView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), InfoOverlayView {

    /**
     * Inflates the layout and attaches it to this LinearLayout, so this view is itself the
     * overlay's root.
     */
    var binding: BottomSheetInfoOverlayBinding = BottomSheetInfoOverlayBinding.inflate(LayoutInflater.from(context), this, true)

    override fun observeCloseButtonClicked(): Observable<Void> {
        return RxView.clicks(binding.infoOverlayClose)
    }

    override fun observeSelectedButtonClicked(): Observable<Void> {
        return RxView.clicks(binding.infoOverlaySelect)
    }

    override val view: View
        get() = this

    override fun init(isSeatChargeable: Boolean, seatNumber: SeatNumber, charge: Charge?, seatDetails: Map<SeatCharacteristic, Int>,
                      shouldDisplayNoRefundText: Boolean, isExitRowSeat: Boolean, airlineName: String, hasFareClassIncludedSeats: Boolean) {
        with(binding) {
            infoOverlaySeatNumber.text = context.getString(R.string.seatMap_seatInfo_seatNumber, seatNumber.seatNumber)
            // Chargeable takes precedence, then fare-class inclusion; otherwise the seat is shown
            // as free.
            seatPriceTxt.text = when {
                isSeatChargeable -> getTotalPrice(charge)
                hasFareClassIncludedSeats -> resources.getString(R.string.seatMap_seatInfo_included)
                else -> resources.getString(R.string.seatMap_seatInfo_free)
            }

            if (seatDetails.isEmpty()) {
                detailsContainer.visibility = View.GONE
            }

            // With zero or one characteristic, the right column would be empty, so it and the
            // divider between the columns are hidden.
            if (seatDetails.size <= 1) {
                divider.visibility = View.GONE
                detailsSeatRight.visibility = View.GONE
            }

            // Characteristics alternate between the columns by index. For example, three items put
            // the first and third on the left and the second on the right.
            for ((index, value) in seatDetails.keys.withIndex()) {
                val textView = inflate(context, R.layout.seat_characteristics_item, null) as TextView
                seatDetails[value]?.let {
                    textView.setText(it)
                }
                if (index % 2 == 0) {
                    detailsSeatLeft.addView(textView)
                } else {
                    detailsSeatRight.addView(textView)
                }
            }

            // The post runs after layout, when the left column's measured height is known. The
            // divider is then sized to match that height.
            detailsSeatLeft.post {
                val measuredHeight = detailsSeatLeft.measuredHeight
                val dividerLayoutParams = divider.layoutParams

                dividerLayoutParams.height = measuredHeight
                divider.layoutParams = dividerLayoutParams
            }

            // Visibility is only ever switched on here, so init relies on the layout's default
            // visibility for the hidden case.
            if (shouldDisplayNoRefundText) {
                seatPriceNoRefundTxt.visibility = VISIBLE
            }

            if (isExitRowSeat) {
                // An exit-row seat raises the select card's elevation and shows the safety
                // message, which is formatted with the airline name.
                selectSeatCardView.cardElevation = SELECT_SEAT_ELEVATION
                safetyMessageContainer.visibility = VISIBLE
                safetyMessageTextView.text = resources.getString(R.string.seatMap_seatInfo_safetyContent, airlineName)
            }
        }
    }

    /**
     * Joins the amount and currency with a space. For example, 12.5 and "EUR" give "12.5 EUR". A
     * null charge or amount gives "", and a null currency leaves a trailing space.
     */
    private fun getTotalPrice(charge: Charge?): String {
        return charge?.amount?.toString()?.plus(" ")?.plus(charge.currency ?: "") ?: ""
    }

    companion object {
        private const val SELECT_SEAT_ELEVATION = 40f
    }

}
