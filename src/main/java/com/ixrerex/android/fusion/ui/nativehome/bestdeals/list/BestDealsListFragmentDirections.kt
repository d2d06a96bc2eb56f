/*
 * Builds the navigation action from the best-deals list to the flights screen. It packs an
 * optional BestDealArray into the action's argument Bundle under "bestDealFlights".
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDealArray
import java.io.Serializable

class BestDealsListFragmentDirections private constructor() {
  private data class BestDealsListToBestDealsFlights(
    val bestDealFlights: BestDealArray? = null,
  ) : NavDirections {
    override val actionId: Int = R.id.bestDealsListToBestDealsFlights

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The type check picks putParcelable or putSerializable; if BestDealArray is neither, the
        // Bundle stays empty and the value is dropped.
        if (Parcelable::class.java.isAssignableFrom(BestDealArray::class.java)) {
          result.putParcelable("bestDealFlights", this.bestDealFlights as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BestDealArray::class.java)) {
          result.putSerializable("bestDealFlights", this.bestDealFlights as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * Leaving out the argument sends null, which is stored as a null entry under the key.
     */
    public fun bestDealsListToBestDealsFlights(bestDealFlights: BestDealArray? = null): NavDirections =
        BestDealsListToBestDealsFlights(bestDealFlights)
  }
}
