/*
 * Navigation actions out of the location page. Each is an argument-free ActionOnlyNavDirections
 * that wraps a nav-graph action id, and the private constructor leaves the companion factories as
 * the only way to get one.
 */
package com.ixrerex.android.fusion.ui.onboarding.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixrerex.android.fusion.R

class LocationFragmentDirections private constructor() {
  companion object {
    fun actionLocationFragmentToLoginRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_locationFragment_to_loginRegisterFragment)

    fun actionLocationFragmentToNotificationsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_locationFragment_to_notificationsFragment)
  }
}
