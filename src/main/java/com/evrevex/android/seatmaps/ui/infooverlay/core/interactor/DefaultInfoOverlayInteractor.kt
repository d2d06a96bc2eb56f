/*
 * Builds the data for one seat's info overlay, once, from the hosting fragment's argument bundle
 * and the airline settings in SeatMapConfig. All fields are fixed in init, so the fragment's
 * arguments must already be set when this is constructed, or the !! calls throw. The methods then
 * derive answers from the stored Seat: whether it is an exit-row seat, whether it is chargeable,
 * its total charge, and which characteristics have a display string. The presenter reads these
 * values and hands them to the view.
 */
package com.evrevex.android.seatmaps.ui.infooverlay.core.interactor

import com.ixrerex.boo.helper.SeatHelper
import com.ixrerex.flight.configurations.ancillary.Charge
import com.ixrerex.flight.configurations.seatmaps.Seat
import com.ixrerex.flight.configurations.seatmaps.SeatCharacteristic
import com.evrevex.android.seatmaps.SeatMapConfig
import com.evrevex.android.seatmaps.model.SeatNumber
import com.evrevex.android.seatmaps.seatmaps.R
import com.evrevex.android.seatmaps.ui.infooverlay.InfoOverlayBottomSheetDialogFragment

class DefaultInfoOverlayInteractor(
        fragment: InfoOverlayBottomSheetDialogFragment,
        seatMapConfig: SeatMapConfig)
    : InfoOverlayInteractor {

    override val rowNumber: Int
    override val passengerIndex: Int?
    override val seat: Seat
    override val seatNumber: SeatNumber
    private val shouldDisplayNoRefundText: Boolean
    override val airlineName: String
    override val hasFareClassIncludedSeats: Boolean

    init {
        // getSerializable returns null for a missing key, and a null value fails the non-null
        // cast, so a seat must always be supplied.
        this.seat = fragment.arguments!!.getSerializable("com.evrevex.android.ancillaries.seatmap.extras.EXTRA_SEAT") as Seat
        this.rowNumber = fragment.arguments!!.getInt("com.evrevex.android.ancillaries.seatmap.extras.EXTRA_ROW_NUMBER")
        // getInt returns 0 when the key is absent, so this value is never null even though the
        // type allows it.
        this.passengerIndex = fragment.arguments!!.getInt("com.evrevex.android.ancillaries.seatmap.extras.EXTRA_PAX_INDEX")
        this.seatNumber = SeatNumber(rowNumber, seat.column)
        this.shouldDisplayNoRefundText = fragment.arguments!!.getBoolean("com.evrevex.android.ancillaries.seatmap.extras.EXTRA_SHOULD_SHOW_NO_REFUND_TEXT")
        this.airlineName = seatMapConfig.airlineName ?: ""
        // A missing fare class is looked up as "", and a null fare-class list gives false. For
        // example, with included classes ["Y"] and fare class "Y", this is true.
        this.hasFareClassIncludedSeats = seatMapConfig.includedSeatsFareClasses?.contains(fragment.arguments!!.getString("com.evrevex.android.ancillaries.seatmap.extras.FARE_CLASS_TYPE", "")) ?: false
    }

    override fun isExitRowSeat(): Boolean {
        return seat.seatCharacteristics.contains(SeatCharacteristic.EXIT_ROW_SEAT)
    }

    override fun shouldDisplayNoRefundText(): Boolean {
        return shouldDisplayNoRefundText
    }

    override fun isSeatChargeable(): Boolean {
        return SeatHelper.isSeatChargeable(seat)
    }

    /**
     * Returns the first charge whose type is "TOTAL". It returns null when the seat has no charges
     * or none matches.
     */
    override fun getSeatCharge(): Charge? {
        seat.charges?.forEach {
            if (it.type == "TOTAL") {
                return it
            }
        }
        return null
    }

    /**
     * Keeps only the characteristics that have an entry in the table below, mapped to their string
     * resource. For example, [EXTRA_LEGROOM, EXIT_ROW_SEAT] gives {EXTRA_LEGROOM → legroom
     * string}. A null list gives an empty map.
     */
    override fun getSupportedSeatCharacteristic(): Map<SeatCharacteristic, Int> {
        val seatCharacteristics = seat.seatCharacteristics
        val seatCharacteristicsToDisplay = mutableMapOf<SeatCharacteristic, Int>()
        seatCharacteristics?.forEach {
            if (SUPPORTED_SEAT_CHARACTERISTIC.containsKey(it)) {
                seatCharacteristicsToDisplay[it] = SUPPORTED_SEAT_CHARACTERISTIC[it]!!
            }
        }
        return seatCharacteristicsToDisplay
    }

    companion object {
        /**
         * Maps each characteristic the overlay can show to the string resource for its label. Only
         * EXTRA_LEGROOM is registered, in the init block below.
         */
        private val SUPPORTED_SEAT_CHARACTERISTIC: MutableMap<SeatCharacteristic, Int> = HashMap()

        init {
            SUPPORTED_SEAT_CHARACTERISTIC[SeatCharacteristic.EXTRA_LEGROOM] = R.string.seatMap_seatInfo_characteristic_extraLegroom
        }
    }
}
