/*
 * Wraps a seat label so that it can be serialized and compared without regard to letter case.
 */
package com.evrevex.android.seatmaps.model

import java.io.Serializable

class SeatNumber: Serializable {
    val seatNumber: String?

    constructor(seatNumber: String) {
        this.seatNumber = seatNumber
    }

    /**
     * Concatenates the row number and the column, so 12 and 'C' give "12C".
     */
    constructor(seatLineNumber: Int, seatColumn: Char?) {
        this.seatNumber = seatLineNumber.toString() + seatColumn
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other == null || this.javaClass != other.javaClass)
            return false

        val that = other as SeatNumber

        // Compares labels ignoring case, so "12c" equals "12C". Two null labels are also equal.
        return if (this.seatNumber != null) this.seatNumber
                                                .equals(that.seatNumber!!, ignoreCase = true) else that.seatNumber == null
    }

    override fun hashCode(): Int {
        // Maps each character to lower case after upper-casing it, then hashes the character list.
        // This keeps hashes consistent with the case-insensitive equals. A null label hashes to 0.
        return seatNumber?.map { Character.toLowerCase(Character.toUpperCase(it)) }?.hashCode() ?: 0
    }

    override fun toString(): String {
        return seatNumber ?: ""
    }
}
