/*
 * Converts the optional best-deal flights argument to and from a Bundle or a SavedStateHandle,
 * always under the key "bestDealFlights". Writers use the Parcelable path when BestDealArray
 * implements Parcelable and fall back to Serializable otherwise. Readers accept either and throw
 * UnsupportedOperationException if the type is neither. A missing key reads back as null, matching
 * the constructor default, so an empty Bundle yields an instance with no deals.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.flights

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDealArray
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class BestDealFlightsListFragmentArgs(
  val bestDealFlights: BestDealArray? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the class, not the value, so a null bestDealFlights is still stored under
    // the key.
    if (Parcelable::class.java.isAssignableFrom(BestDealArray::class.java)) {
      result.putParcelable("bestDealFlights", this.bestDealFlights)
    } else if (Serializable::class.java.isAssignableFrom(BestDealArray::class.java)) {
      result.putSerializable("bestDealFlights", this.bestDealFlights as Serializable?)
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BestDealArray::class.java)) {
      result.set("bestDealFlights", this.bestDealFlights)
    } else if (Serializable::class.java.isAssignableFrom(BestDealArray::class.java)) {
      result.set("bestDealFlights", this.bestDealFlights as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BestDealFlightsListFragmentArgs {
      // The Bundle uses this class loader when it unmarshals stored Parcelable values of app
      // classes such as BestDealArray.
      bundle.setClassLoader(BestDealFlightsListFragmentArgs::class.java.classLoader)
      val __bestDealFlights : BestDealArray?
      if (bundle.containsKey("bestDealFlights")) {
        if (Parcelable::class.java.isAssignableFrom(BestDealArray::class.java) ||
            Serializable::class.java.isAssignableFrom(BestDealArray::class.java)) {
          // A stored null gives null, while a value of another type under this key fails the cast
          // with ClassCastException.
          __bestDealFlights = bundle.get("bestDealFlights") as BestDealArray?
        } else {
          throw UnsupportedOperationException(BestDealArray::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __bestDealFlights = null
      }
      return BestDealFlightsListFragmentArgs(__bestDealFlights)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BestDealFlightsListFragmentArgs {
      val __bestDealFlights : BestDealArray?
      if (savedStateHandle.contains("bestDealFlights")) {
        if (Parcelable::class.java.isAssignableFrom(BestDealArray::class.java) ||
            Serializable::class.java.isAssignableFrom(BestDealArray::class.java)) {
          // A stored null and an absent key both end as null, so callers cannot tell them apart.
          __bestDealFlights = savedStateHandle.get<BestDealArray?>("bestDealFlights")
        } else {
          throw UnsupportedOperationException(BestDealArray::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __bestDealFlights = null
      }
      return BestDealFlightsListFragmentArgs(__bestDealFlights)
    }
  }
}
