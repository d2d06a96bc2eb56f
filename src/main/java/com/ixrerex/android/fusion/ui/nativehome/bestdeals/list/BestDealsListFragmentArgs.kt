/*
 * Carries the best-deals array as a navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "bestDeals". Both readers require the key and a non-null value.
 * They throw IllegalArgumentException with a different message for each case.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDeal
import kotlin.jvm.JvmStatic

data class BestDealsListFragmentArgs(
  public val bestDeals: Array<BestDeal>,
) : NavArgs {
  /**
   * Writes the array as Parcelable[] so fromBundle can read it back with getParcelableArray.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("bestDeals", this.bestDeals)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("bestDeals", this.bestDeals)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BestDealsListFragmentArgs {
      // Setting the class loader lets the Bundle unparcel BestDeal objects that the framework's
      // default loader may not find.
      bundle.classLoader = BestDealsListFragmentArgs::class.java.classLoader
      val __bestDeals : Array<BestDeal>?
      if (bundle.containsKey("bestDeals")) {
        // getParcelableArray returns Parcelable[], so each element is cast into a new typed array;
        // an element of any other type throws ClassCastException.
        val __tmp = bundle.getParcelableArray("bestDeals")
        if (__tmp != null) {
          __bestDeals = Array<BestDeal>(__tmp.size) {
              __tmp[it] as BestDeal
              }
        } else {
          __bestDeals = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"bestDeals\" is missing and does not have an android:defaultValue")
      }
      if (__bestDeals == null) {
        throw IllegalArgumentException("Argument \"bestDeals\" is marked as non-null but was passed a null value.")
      }
      return BestDealsListFragmentArgs(__bestDeals)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BestDealsListFragmentArgs {
      val __bestDeals : Array<BestDeal>?
      if (savedStateHandle.contains("bestDeals")) {
        // Uses the same element-by-element copy as fromBundle because the handle holds the value
        // as an array of Parcelable.
        val __tmp = savedStateHandle.get<Array<Parcelable?>>("bestDeals")
        if (__tmp != null) {
          __bestDeals = Array<BestDeal>(__tmp.size) {
              __tmp[it] as BestDeal
              }
        } else {
          __bestDeals = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"bestDeals\" is missing and does not have an android:defaultValue")
      }
      if (__bestDeals == null) {
        throw IllegalArgumentException("Argument \"bestDeals\" is marked as non-null but was passed a null value")
      }
      return BestDealsListFragmentArgs(__bestDeals)
    }
  }
}
