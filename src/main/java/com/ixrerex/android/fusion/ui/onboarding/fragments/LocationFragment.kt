/*
 * Onboarding page at index 2 that asks for fine location access. On creation it records itself as
 * the start destination, fills the title with the application name and notifies the view model.
 * Allow runs the permission request and passes only a granted or denied outcome to the view model.
 * Not now navigates onward by itself, to the notifications page on Android 13 (TIRAMISU) and above
 * or straight to login/register below it, and then reports the refusal.
 */
package com.ixrerex.android.fusion.ui.onboarding.fragments

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.analytics.fields.DefaultScreenName
import com.ixrerex.android.fusion.ui.onboarding.OnBoardingIds
import com.ixrerex.android.fusion.utils.isCurrentBuildSameOrAbove
import com.ixrerex.android.fusion.utils.permission.PermissionState

class LocationFragment : BaseOnboardingFragment() {

    override val onboardingImage = R.drawable.onboarding_location_screen_image
    override val onboardingTitle = R.string.onboarding_location_screen_title
    override val onboardingText = R.string.onboarding_location_screen_text
    override val selectedPageIndex = 2
    override val positiveButtonText = R.string.onboarding_screen_button_allow
    override val negativeButtonText = R.string.onboarding_screen_button_not_allow

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setStartDestinationId(OnBoardingIds.LOCATION.id)
        // Replaces the title with the formatted resource, filling its placeholder with the
        // application name.
        binding.onboardingTitle.text = getString(
            R.string.onboarding_location_screen_title,
            getString(R.string.applicationName)
        )
        viewModel.onLocationScreenCreated()
    }

    override fun onPositiveButtonClicked(view: View) {
        // Any state other than GRANTED or DENIED is ignored, so the view model hears nothing in
        // that case.
        permissionManager.requestAndCheck(Manifest.permission.ACCESS_FINE_LOCATION) { permissionState ->
            when (permissionState) {
                PermissionState.GRANTED -> viewModel.onRequestLocationPermission(true)
                PermissionState.DENIED -> viewModel.onRequestLocationPermission(false)
                else -> {}
            }
        }
    }

    override fun onNegativeButtonClick(view: View) {
        // POST_NOTIFICATIONS only has to be requested from API 33 up, so older devices skip the
        // notifications page.
        if (isCurrentBuildSameOrAbove(Build.VERSION_CODES.TIRAMISU)) {
            viewModel.navigate(
                LocationFragmentDirections.actionLocationFragmentToNotificationsFragment()
            )
        } else {
            viewModel.navigate(
                LocationFragmentDirections.actionLocationFragmentToLoginRegisterFragment()
            )
        }

        // Sent after navigation is requested, with false for refused and the location-services
        // screen name.
        viewModel.onLocationPermissionAction(false, DefaultScreenName.LOCATION_SERVICES)
    }
}
