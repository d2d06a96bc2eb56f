/*
 * Wraps a seat map response with the passenger index passed to getSeatMaps; the error path built
 * by fromError leaves passengerIndex null.
 */
package com.evrevex.android.seatmaps.network.boo

import com.ixrerex.flight.configurations.seatmaps.SeatMaps
import com.evrevex.android.seatmaps.network.NetworkResult

class SeatMapsResult : NetworkResult<SeatMaps?> {

    var passengerIndex: Int? = null

    /**
     * A null map still counts as success, since this path sets isSuccess to true.
     */
    private constructor(maps: SeatMaps?, passengerIndex: Int?) : super(maps) {
        this.passengerIndex = passengerIndex
    }

    companion object {

        fun fromResult(maps: SeatMaps?, passengerIndex: Int?): SeatMapsResult {
            return SeatMapsResult(maps, passengerIndex)
        }

        fun fromError(error: Throwable): SeatMapsResult {
            return SeatMapsResult(error)
        }
    }

    private constructor(error: Throwable) : super(error)
}
