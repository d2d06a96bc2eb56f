/*
 * Onboarding page at index 3 that asks to post notifications, reached from the location page only
 * on API 33 and above. There, Allow requests POST_NOTIFICATIONS and moves to login/register once
 * the outcome is granted or denied, ignoring other states. Below API 33 it navigates at once. Not
 * now leaves the next step to the view model.
 */
package com.ixrerex.android.fusion.ui.onboarding.fragments

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.ui.onboarding.OnBoardingIds
import com.ixrerex.android.fusion.utils.isCurrentBuildSameOrAbove
import com.ixrerex.android.fusion.utils.permission.PermissionState

class NotificationsFragment : BaseOnboardingFragment() {

    override val onboardingImage = R.drawable.onboarding_notifications_screen_image
    override val onboardingTitle = R.string.onboarding_notifications_screen_title
    override val onboardingText = R.string.onboarding_notifications_screen_text
    override val selectedPageIndex = 3
    override val positiveButtonText = R.string.onboarding_screen_button_allow
    override val negativeButtonText = R.string.onboarding_screen_button_not_allow

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setStartDestinationId(OnBoardingIds.NOTIFICATION.id)
    }

    override fun onPositiveButtonClicked(view: View) {
        if (isCurrentBuildSameOrAbove(Build.VERSION_CODES.TIRAMISU)) {
            permissionManager.requestAndCheck(Manifest.permission.POST_NOTIFICATIONS) { state ->
                when (state) {
                    // Granted and denied both continue to the same page, so a refusal does not
                    // stop onboarding.
                    PermissionState.GRANTED, PermissionState.DENIED -> viewModel.navigate(
                        NotificationsFragmentDirections.actionNotificationsFragmentToLoginRegisterFragment()
                    )
                    else -> {}
                }
            }
        } else {
            // POST_NOTIFICATIONS is a runtime permission only from API 33, so nothing is requested
            // here.
            viewModel.navigate(
                NotificationsFragmentDirections.actionNotificationsFragmentToLoginRegisterFragment()
            )
        }
    }

    override fun onNegativeButtonClick(view: View) {
        viewModel.onRequestNotificationPermission()
    }
}
