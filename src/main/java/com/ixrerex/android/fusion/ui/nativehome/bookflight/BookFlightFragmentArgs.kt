/*
 * Carries the departure and destination airport codes for the book-flight screen, and converts
 * them to and from a Bundle or a SavedStateHandle under the same two string keys. Each reader
 * treats a missing key as an empty string. A key that is present but holds null is rejected. So
 * writing with toBundle and reading back with fromBundle gives equal args.
 */
package com.ixrerex.android.fusion.ui.nativehome.bookflight

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class BookFlightFragmentArgs(
    val departureIataCode: String = "",
    val destinationIataCode: String = "",
) : NavArgs {
    /**
     * Writes both codes under the keys fromBundle reads. Empty defaults are written too, so after
     * this call both keys are always present.
     */
    fun toBundle(): Bundle = Bundle().apply {
        putString("departureIataCode", departureIataCode)
        putString("destinationIataCode", destinationIataCode)
    }

    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().apply {
        set("departureIataCode", departureIataCode)
        set("destinationIataCode", destinationIataCode)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookFlightFragmentArgs {
            // Sets this class's class loader on the bundle before any value is read from it.
            bundle.classLoader = BookFlightFragmentArgs::class.java.classLoader
            val departureIataCode: String
            // An absent key falls back to "", but a key that is present with a null value throws
            // IllegalArgumentException instead of defaulting.
            if (bundle.containsKey("departureIataCode")) {
                departureIataCode = bundle.getString("departureIataCode") ?:
                        throw IllegalArgumentException("Argument \"departureIataCode\" is marked as non-null but was passed a null value.")
            } else {
                departureIataCode = ""
            }
            val destinationIataCode: String
            if (bundle.containsKey("destinationIataCode")) {
                destinationIataCode = bundle.getString("destinationIataCode") ?:
                        throw IllegalArgumentException("Argument \"destinationIataCode\" is marked as non-null but was passed a null value.")
            } else {
                destinationIataCode = ""
            }
            return BookFlightFragmentArgs(departureIataCode, destinationIataCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BookFlightFragmentArgs {
            val departureIataCode: String?
            if (savedStateHandle.contains("departureIataCode")) {
                departureIataCode = savedStateHandle["departureIataCode"]
                // Follows the same rule as fromBundle: an explicit null stored in the handle
                // throws rather than becoming "".
                if (departureIataCode == null) {
                    throw IllegalArgumentException("Argument \"departureIataCode\" is marked as non-null but was passed a null value")
                }
            } else {
                departureIataCode = ""
            }
            val destinationIataCode: String?
            if (savedStateHandle.contains("destinationIataCode")) {
                destinationIataCode = savedStateHandle["destinationIataCode"]
                if (destinationIataCode == null) {
                    throw IllegalArgumentException("Argument \"destinationIataCode\" is marked as non-null but was passed a null value")
                }
            } else {
                destinationIataCode = ""
            }
            // Both locals are non-null here, because every null branch above has thrown.
            return BookFlightFragmentArgs(departureIataCode, destinationIataCode)
        }
    }
}
