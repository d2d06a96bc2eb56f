/*
 * Carries the single required inspireMeTour Destination between navigation and the fragment by
 * converting it to and from a Bundle or a SavedStateHandle under the key "inspireMeTour". The
 * to-methods and from-methods must use the same key and the same storage choice so that what one
 * side writes the other can read. Each side checks the Destination class at runtime and prefers
 * Parcelable over Serializable. When neither applies, it throws UnsupportedOperationException.
 * Reading throws IllegalArgumentException when the key is absent or holds null, so any instance
 * built by fromBundle or fromSavedStateHandle has a non-null tour.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.Destination
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class InspireMeWebViewFragmentArgs(
        val inspireMeTour: Destination,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Destination implementing both interfaces is stored as
        // Parcelable. The test is on the class, not on the instance, so every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(Destination::class.java)) {
            result.putParcelable("inspireMeTour", this.inspireMeTour as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Destination::class.java)) {
            result.putSerializable("inspireMeTour", this.inspireMeTour as Serializable)
        } else {
            throw UnsupportedOperationException(Destination::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Same type choice as toBundle, so a handle written here is read back by
        // fromSavedStateHandle under the same key.
        if (Parcelable::class.java.isAssignableFrom(Destination::class.java)) {
            result.set("inspireMeTour", this.inspireMeTour as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Destination::class.java)) {
            result.set("inspireMeTour", this.inspireMeTour as Serializable)
        } else {
            throw UnsupportedOperationException(Destination::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InspireMeWebViewFragmentArgs {
            // Gives the bundle this class's loader, which the bundle uses when it rebuilds the
            // stored Destination object on read.
            bundle.setClassLoader(InspireMeWebViewFragmentArgs::class.java.classLoader)
            val __inspireMeTour : Destination?
            if (bundle.containsKey("inspireMeTour")) {
                if (Parcelable::class.java.isAssignableFrom(Destination::class.java) ||
                    Serializable::class.java.isAssignableFrom(Destination::class.java)) {
                    // The cast to a nullable Destination lets a stored null reach the check below.
                    // A stored value of an unrelated type throws ClassCastException here instead.
                    __inspireMeTour = bundle.get("inspireMeTour") as Destination?
                    if (__inspireMeTour == null) {
                        throw IllegalArgumentException("Argument \"inspireMeTour\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Destination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"inspireMeTour\" is missing and does not have an android:defaultValue")
            }
            return InspireMeWebViewFragmentArgs(__inspireMeTour)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InspireMeWebViewFragmentArgs {
            val __inspireMeTour : Destination?
            if (savedStateHandle.contains("inspireMeTour")) {
                if (Parcelable::class.java.isAssignableFrom(Destination::class.java) ||
                    Serializable::class.java.isAssignableFrom(Destination::class.java)) {
                    __inspireMeTour = savedStateHandle.get<Destination?>("inspireMeTour")
                    if (__inspireMeTour == null) {
                        throw IllegalArgumentException("Argument \"inspireMeTour\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(Destination::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"inspireMeTour\" is missing and does not have an android:defaultValue")
            }
            return InspireMeWebViewFragmentArgs(__inspireMeTour)
        }
    }
}
