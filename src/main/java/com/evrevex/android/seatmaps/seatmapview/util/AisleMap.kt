/*
 * Ordered list of aisles, each given by the index of the column before it.
 */
package com.evrevex.android.seatmaps.seatmapview.util

class AisleMap {

    val aisles: MutableList<Aisle> = ArrayList()

    fun addAisle(aisle: Aisle) {
        aisles.add(aisle)
    }

    override fun toString(): String {
        return "AisleMap{" + "aisles=" + aisles + '}'.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AisleMap) return false

        return aisles == other.aisles
    }

    override fun hashCode(): Int {
        return aisles.hashCode()
    }

    /**
     * Aisle keeps identity equality, so two AisleMaps are equal only when they hold the same Aisle
     * instances in the same order.
     */
    class Aisle(var columnIndexBefore: Int)
}
