/*
 * Carries a required array of InspireMeCategory between navigation destinations under the
 * "categories" key, as either a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle
 * write the array. The companion factories read it back and cast each element to rebuild a typed
 * array. They throw IllegalArgumentException when the key is missing or its value is null.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.InspireMeCategory

public data class DestinationsListFragmentArgs(
  public val categories: Array<InspireMeCategory>,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
 result.putParcelableArray("categories", this.categories)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
 result.set("categories", this.categories)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DestinationsListFragmentArgs {
      // Uses this class's class loader so that the bundle can unmarshal the InspireMeCategory
      // parcelables it holds.
      bundle.classLoader = DestinationsListFragmentArgs::class.java.classLoader
      val __categories : Array<InspireMeCategory>?
      if (bundle.containsKey("categories")) {
        val _tmpCategories = bundle.getParcelableArray("categories")
        if (_tmpCategories != null) {
          // getParcelableArray returns Array<Parcelable>, so each element is cast one by one; for
          // example, three stored parcelables give a three-element Array<InspireMeCategory>, and
          // any element that is not a category throws ClassCastException.
          __categories = Array<InspireMeCategory>(_tmpCategories.size) {_tmpCategories[it] as InspireMeCategory}
        } else {
          __categories = null
        }
      } else {
        // A missing key fails here, while a key that is present but holds null fails at the check
        // below, so callers get a different message for each case.
        throw IllegalArgumentException("Required argument \"categories\" is missing and does not have an android:defaultValue")
      }
      if (__categories == null) {
        throw IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value.")
      }
      return DestinationsListFragmentArgs(__categories)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DestinationsListFragmentArgs {
      val __categories : Array<InspireMeCategory>?
      if (savedStateHandle.contains("categories")) {
        // Unlike fromBundle, no class loader is set here; the stored value is read as
        // Array<Parcelable> and cast element by element.
        val _tmpCategories : Array<Parcelable>? = savedStateHandle["categories"]
        if (_tmpCategories != null) {
          __categories = Array<InspireMeCategory>(_tmpCategories.size) {_tmpCategories[it] as InspireMeCategory}
        } else {
          __categories = null
        }
      } else {
        throw IllegalArgumentException("Required argument \"categories\" is missing and does not have an android:defaultValue")
      }
      if (__categories == null) {
        throw IllegalArgumentException("Argument \"categories\" is marked as non-null but was passed a null value")
      }
      return DestinationsListFragmentArgs(__categories)
    }
  }
}
