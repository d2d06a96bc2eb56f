/*
 * Typed navigation action from the offline page to the GDPR page that carries two flags,
 * defaulting to showing the negative button and not rejected. The factory builds the private data
 * class, and its arguments bundle is created anew on every read.
 */
package com.ixrerex.android.fusion.ui.onboarding.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixrerex.android.fusion.R

class OfflineFragmentDirections private constructor() {
  private data class ActionOfflineFragmentToGDPRFragment(
    val shouldShowNegativeButton: Boolean = true,
    val isGdprRejected: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_offlineFragment_to_GDPRFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The destination reads the values back by these keys, so they must match its declared
        // argument names.
        result.putBoolean("shouldShowNegativeButton", this.shouldShowNegativeButton)
        result.putBoolean("isGdprRejected", this.isGdprRejected)
        return result
      }
  }

  companion object {
    fun actionOfflineFragmentToGDPRFragment(shouldShowNegativeButton: Boolean = true,
        isGdprRejected: Boolean = false): NavDirections =
        ActionOfflineFragmentToGDPRFragment(shouldShowNegativeButton, isGdprRejected)
  }
}
