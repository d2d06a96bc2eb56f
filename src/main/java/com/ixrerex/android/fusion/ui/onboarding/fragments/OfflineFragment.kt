/*
 * Onboarding page at index 0 shown when offline, offering only a Try again button that asks the
 * view model to retry.
 */
package com.ixrerex.android.fusion.ui.onboarding.fragments

import android.view.View
import com.ixrerex.android.fusion.R

class OfflineFragment : BaseOnboardingFragment() {

    override val onboardingImage = R.drawable.onboarding_offline_screen_image
    override val onboardingTitle = R.string.onboarding_offline_screen_title
    override val onboardingText = R.string.onboarding_offline_screen_text
    override val selectedPageIndex = 0
    override val positiveButtonText = R.string.onboarding_screen_button_try_again
    /**
     * No text resource is given, because the next line hides the negative button.
     */
    override val negativeButtonText = 0
    override val isNegativeButtonVisible = false

    override fun onPositiveButtonClicked(view: View) {
        viewModel.onTryAgainClicked()
    }
}
