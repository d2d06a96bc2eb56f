/*
 * Turns a null list into an empty one, so callers can iterate without null checks.
 */
package com.evrevex.android.seatmaps.utils

object ListUtil {
    fun <T> safe(list: List<T>?): List<T> {
        return list ?: emptyList()
    }
}
