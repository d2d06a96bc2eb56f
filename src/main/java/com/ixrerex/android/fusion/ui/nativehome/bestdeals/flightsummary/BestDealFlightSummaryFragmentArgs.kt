/*
 * Carries the one required BestDeal navigation argument for the flight summary screen and moves it
 * into and out of a Bundle or a SavedStateHandle under the key "bestDealFlight". Each direction
 * checks at runtime whether the BestDeal class is Parcelable or Serializable and stores or reads
 * it in that form. If the class is neither, it throws UnsupportedOperationException. Reading
 * throws IllegalArgumentException when the key is absent or holds null. Values written by toBundle
 * are meant to be read back by fromBundle, and those written by toSavedStateHandle by
 * fromSavedStateHandle.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.flightsummary

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDeal
import java.io.Serializable

/**
 * As a data class, equality, hashCode and copy depend only on bestDealFlight.
 */
@StabilityInferred(parameters = 0)
data class BestDealFlightSummaryFragmentArgs(
    val bestDealFlight: BestDeal
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a BestDeal that implements both interfaces is stored as
        // Parcelable. The test looks at the class, not the instance, so every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(BestDeal::class.java)) {
            result.putParcelable("bestDealFlight", this.bestDealFlight as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BestDeal::class.java)) {
            result.putSerializable("bestDealFlight", this.bestDealFlight as Serializable)
        } else {
            throw UnsupportedOperationException(BestDeal::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Builds a new handle that holds only this argument.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(BestDeal::class.java)) {
            result.set("bestDealFlight", this.bestDealFlight as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BestDeal::class.java)) {
            result.set("bestDealFlight", this.bestDealFlight as Serializable)
        } else {
            throw UnsupportedOperationException(BestDeal::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BestDealFlightSummaryFragmentArgs {
            // The Bundle needs this class loader to unparcel the custom BestDeal type; without it,
            // reading a Parcelable value can fail to find the class.
            bundle.classLoader = BestDealFlightSummaryFragmentArgs::class.java.classLoader
            if (bundle.containsKey("bestDealFlight")) {
                val bestDealFlight: BestDeal?
                if (Parcelable::class.java.isAssignableFrom(BestDeal::class.java) ||
                    Serializable::class.java.isAssignableFrom(BestDeal::class.java)
                ) {
                    // get returns the value in whatever form it was stored, so the same cast
                    // covers both the Parcelable and the Serializable case. A key that is present
                    // but mapped to null falls into the null branch.
                    bestDealFlight = bundle.get("bestDealFlight") as BestDeal?
                    if (bestDealFlight == null) {
                        throw IllegalArgumentException(
                            "Argument \"bestDealFlight\" is marked as non-null but was passed a null value."
                        )
                    } else {
                        return BestDealFlightSummaryFragmentArgs(bestDealFlight)
                    }
                } else {
                    throw UnsupportedOperationException(BestDeal::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Reached only when the key is absent entirely, which is a different case from a
                // key that holds null.
                throw IllegalArgumentException("Required argument \"bestDealFlight\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BestDealFlightSummaryFragmentArgs {
            if (savedStateHandle.contains("bestDealFlight")) {
                val bestDealFlight: BestDeal?
                if (Parcelable::class.java.isAssignableFrom(BestDeal::class.java) ||
                    Serializable::class.java.isAssignableFrom(BestDeal::class.java)
                ) {
                    // A stored value of another type makes this cast throw ClassCastException, not
                    // IllegalArgumentException.
                    bestDealFlight = savedStateHandle.get("bestDealFlight") as BestDeal?
                    if (bestDealFlight == null) {
                        throw IllegalArgumentException(
                            "Argument \"bestDealFlight\" is marked as non-null but was passed a null value"
                        )
                    } else {
                        return BestDealFlightSummaryFragmentArgs(bestDealFlight)
                    }
                } else {
                    throw UnsupportedOperationException(BestDeal::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"bestDealFlight\" is missing and does not have an android:defaultValue"
                )
            }
        }
    }
}
