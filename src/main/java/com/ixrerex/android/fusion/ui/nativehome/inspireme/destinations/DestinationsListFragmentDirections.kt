/*
 * Builds the navigation action that takes a chosen Destination from the destinations list to the
 * web view screen. The companion factory wraps the Destination in a private data class that
 * implements NavDirections. The navigation caller then reads the action id and the argument bundle
 * from it. A new Bundle is built each time arguments is read.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.destinations

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.Destination
import java.io.Serializable

class DestinationsListFragmentDirections private constructor() {

    companion object {
        fun actionInspireMeListFragmentToInspireMeWebViewFragment(inspireMeTour: Destination): NavDirections =
                ActionInspireMeListFragmentToInspireMeWebViewFragment(inspireMeTour)
    }

    private data class ActionInspireMeListFragmentToInspireMeWebViewFragment(
            val inspireMeTour: Destination
    ) : NavDirections {

        override val actionId: Int = R.id.action_inspireMeListFragment_to_inspireMeWebViewFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // Parcelable is checked first, so a Destination that is both Parcelable and
                // Serializable is stored with putParcelable under the key inspireMeTour. If it is
                // neither, reading arguments throws.
                if (Parcelable::class.java.isAssignableFrom(Destination::class.java)) {
                    putParcelable("inspireMeTour", this@ActionInspireMeListFragmentToInspireMeWebViewFragment.inspireMeTour as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Destination::class.java)) {
                    putSerializable("inspireMeTour", this@ActionInspireMeListFragmentToInspireMeWebViewFragment.inspireMeTour as Serializable)
                } else {
                    throw UnsupportedOperationException(Destination::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }
}
