/*
 * Base cell of the seat map. Each element carries a Type, an optional column letter and span
 * Params that a layout can read. Subclasses set the type in their init blocks, and it is
 * TYPE_SPACE until one does. Params turns its spans into Android Gravity flags.
 */
package com.evrevex.android.seatmaps.seatmapview.model

import android.view.Gravity
import com.evrevex.android.seatmaps.seatmapview.util.SeatMapElementTypes
import java.io.Serializable

open class SeatMapElement : Serializable {

    var type: Type = SeatMapElement.TYPE_SPACE
    var column: Char? = null
    var params: Params = SeatMapElement.Params()

    class Params : Serializable {

        var spanX = 1
            private set
        var spanY = 1
            private set

        // Built from the spans: spanX=2 and spanY=1 give LEFT|RIGHT, while both spans at 1 give 0,
        // with no flags set.
        val gravity: Int
            get() {
                var gravity = 0
                if (spanX > 1) {
                    gravity = gravity or (Gravity.LEFT or Gravity.RIGHT)
                }
                if (spanY > 1) {
                    gravity = gravity or (Gravity.TOP or Gravity.BOTTOM)
                }
                return gravity
            }

        // Both setters return this so calls can chain, as in Params().setSpanX(2).setSpanY(3).
        fun setSpanX(spanX: Int): Params {
            this.spanX = spanX
            return this
        }

        fun setSpanY(spanY: Int): Params {
            this.spanY = spanY
            return this
        }
    }

    /**
     * Type does not override equals, so comparing a Type with the companion constants matches by
     * identity, not by id or name.
     */
    class Type(val id: Int, val name: String) : Serializable

    companion object {

        /**
         * Ids run from 0 to 10, one for each constant below.
         */
        val TYPE_EMPTY = Type(0, SeatMapElementTypes.EMPTY)

        val TYPE_STUB = Type(1, SeatMapElementTypes.STUB)

        val TYPE_SPACE = Type(2, SeatMapElementTypes.SPACE)

        val TYPE_SEAT = Type(3, SeatMapElementTypes.SEAT)

        val TYPE_BATHROOM = Type(4, SeatMapElementTypes.BATHROOM)

        val TYPE_AISLE = Type(5, SeatMapElementTypes.AISLE)

        val TYPE_EXIT = Type(6, SeatMapElementTypes.EXIT)

        val TYPE_FACILITY = Type(7, SeatMapElementTypes.FACILITY)

        val TYPE_PASSENGER_SEAT = Type(8, SeatMapElementTypes.PASSENGER_SEAT)

        val TYPE_PASSENGER_SEAT_SELECTED = Type(9, SeatMapElementTypes.PASSENGER_SEAT_SELECTED)

        val TYPE_SEAT_PRICE_ROW = Type(10, SeatMapElementTypes.SEAT_PRICE)
    }
}
