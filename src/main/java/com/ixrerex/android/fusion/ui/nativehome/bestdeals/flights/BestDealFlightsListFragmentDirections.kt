/*
 * Builds the navigation action with id
 * action_bestDealFlightsListFragment_to_bestDealFlightSummaryFragment, carrying one non-null
 * BestDeal under the key "bestDealFlight".
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.flights

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDeal
import java.io.Serializable

@StabilityInferred(parameters = 0)
public class BestDealFlightsListFragmentDirections private constructor() {
  /**
   * Private and reachable only through the companion factory, so callers see it only as
   * NavDirections.
   */
  private data class ActionBestDealFlightsListFragmentToBestDealFlightSummaryFragment(
    public val bestDealFlight: BestDeal
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_bestDealFlightsListFragment_to_bestDealFlightSummaryFragment

    /**
     * A new Bundle is built on every read. If BestDeal implements neither Parcelable nor
     * Serializable, the exception surfaces when the arguments are read, not when the action is
     * created.
     */
    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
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
  }

  public companion object {
    public fun actionBestDealFlightsListFragmentToBestDealFlightSummaryFragment(bestDealFlight: BestDeal): NavDirections = ActionBestDealFlightsListFragmentToBestDealFlightSummaryFragment(bestDealFlight)
  }
}
