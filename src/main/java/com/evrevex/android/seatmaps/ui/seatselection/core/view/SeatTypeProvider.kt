/*
 * Classifies a seat into a SeatType for a given passenger, and decides whether a seat costs money.
 * getSeatType checks its conditions in a fixed order, so the first match wins; the chargeable
 * checks combine the CHARGEABLE characteristic, the CHARGEABLE status and the seat's charge
 * amounts.
 */
package com.evrevex.android.seatmaps.ui.seatselection.core.view

import com.ixrerex.boo.helper.SeatHelper
import com.ixrerex.flight.configurations.seatmaps.OccupationStatus
import com.ixrerex.flight.configurations.seatmaps.Seat
import com.ixrerex.flight.configurations.seatmaps.SeatCharacteristic
import com.evrevex.android.seatmaps.model.SeatType

import java.math.BigDecimal

object SeatTypeProvider {

    /**
     * Order matters: a missing or NO_SEAT_HERE seat is UNDEFINED before anything else, an
     * unavailable seat beats every feature, and an infant on a forbidden seat gets NON_INFANT
     * before exit row or legroom are looked at. An exit-row seat with extra legroom becomes
     * RESTRICTED_EXIT_ROW when either flag is true, otherwise EXTRA_LEG_ROOM.
     */
    fun getSeatType(seat: Seat?, isInfant: Boolean, isExitRowAllowed: Boolean) = when {
        seat == null || seat.status == OccupationStatus.NO_SEAT_HERE -> SeatType.UNDEFINED
        !SeatHelper.isSeatAvailable(seat.status) -> SeatType.NOT_AVAILABLE
        isInfant && SeatHelper.isInfantForbidden(seat.seatCharacteristics) -> SeatType.NON_INFANT
        isExitRowSeat(seat) && (isExitRowAllowed || isInfant) -> SeatType.RESTRICTED_EXIT_ROW
        isExtraLegRoomSeat(seat) -> SeatType.EXTRA_LEG_ROOM
        isChargeable(seat) -> SeatType.CHARGEABLE
        else -> SeatType.AVAILABLE
    }

    private fun isExitRowSeat(seat: Seat) = seat.seatCharacteristics.contains(SeatCharacteristic.EXIT_ROW_SEAT)

    private fun isExtraLegRoomSeat(seat: Seat) = seat.seatCharacteristics.contains(SeatCharacteristic.EXTRA_LEGROOM)

    fun isChargeable(seat: Seat): Boolean {
        // Since isFreeChargeableSeat repeats the same marker test, this reduces to marker present
        // and a positive charge: CHARGEABLE status with charges 0.00 and 5.00 is chargeable, with
        // only 0.00 it is free and not chargeable.
        return if (!(seat.seatCharacteristics == null || seat.seatCharacteristics.isEmpty())) {
            (seat.seatCharacteristics.contains(SeatCharacteristic.CHARGEABLE) || hasChargeableSeatStatus(seat)) && !isFreeChargeableSeat(seat)
        } else hasChargeableSeatStatus(seat) && !isFreeChargeableSeat(seat)
    }

    private fun hasChargeableSeatStatus(seat: Seat) = seat.status == OccupationStatus.CHARGEABLE

    private fun isFreeChargeableSeat(seat: Seat): Boolean {
        return if (!(seat.seatCharacteristics == null || seat.seatCharacteristics.isEmpty())) {
            (seat.seatCharacteristics.contains(SeatCharacteristic.CHARGEABLE) || hasChargeableSeatStatus(seat)) && !hasAnyNonZeroCharges(seat)
        } else seat.status == OccupationStatus.CHARGEABLE && !hasAnyNonZeroCharges(seat)
    }

    /**
     * Charges count whether or not the seat has characteristics. For example, status CHARGEABLE with
     * empty characteristics and a 10.00 charge returns true here, so isChargeable returns true.
     */
    fun hasAnyNonZeroCharges(seat: Seat): Boolean {
        if (seat.charges != null && !seat.charges.isEmpty()) {
            for (charges in seat.charges) {
                // compareTo ignores scale, so 0.00 counts as zero; negative amounts are ignored
                // too.
                if (charges.amount.compareTo(BigDecimal.ZERO) > 0)
                    return true
            }
        }
        return false
    }
}
