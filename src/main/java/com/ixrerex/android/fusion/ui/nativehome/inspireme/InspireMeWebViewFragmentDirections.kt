/*
 * Builds the navigation action from the inspire-me web view to flight booking. It packs departure
 * and destination IATA code strings into the argument Bundle under the same names as its fields.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.ixrerex.android.fusion.R

@StabilityInferred(parameters = 0)
class InspireMeWebViewFragmentDirections private constructor() {
    /**
     * Both codes default to the empty string, so calling the factory with no arguments still
     * stores two empty strings, never null.
     */
    private data class ActionInspireMeWebViewFragmentToBookFlightFragment(
        val departureIataCode: String = "",
        val destinationIataCode: String = "",
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_inspireMeWebViewFragment_to_bookFlightFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so changing one returned
                // bundle does not affect later reads.
                val result = Bundle()
                result.putString("departureIataCode", this.departureIataCode)
                result.putString("destinationIataCode", this.destinationIataCode)
                return result
            }
    }

    companion object {
        /**
         * Returns the private type as NavDirections, so callers see only actionId and arguments.
         */
        fun actionInspireMeWebViewFragmentToBookFlightFragment(
            departureIataCode: String = "",
            destinationIataCode: String = "",
        ): NavDirections =
            ActionInspireMeWebViewFragmentToBookFlightFragment(departureIataCode,
                    destinationIataCode)
    }
}
