/*
 * Single argument-free navigation action from the notifications page to login/register, reached
 * through a companion factory because the constructor is private.
 */
package com.ixrerex.android.fusion.ui.onboarding.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixrerex.android.fusion.R

class NotificationsFragmentDirections private constructor() {
  companion object {
    fun actionNotificationsFragmentToLoginRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationsFragment_to_loginRegisterFragment)
  }
}
