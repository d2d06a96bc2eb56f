/*
 * Onboarding page that offers login or registration for the loyalty program, with the program name
 * formatted into the body text and the third benefit line. Its page index depends on the platform:
 * the notifications page sits at index 3 on API 33 and above, so this page is 4 there and 3 below.
 * Login goes through the view model, which answers by emitting a bundle that opens the web login
 * activity. Not now marks onboarding done, opens the landing activity and finishes the host
 * activity.
 */
package com.ixrerex.android.fusion.ui.onboarding.fragments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.ui.landing.LandingActivity
import com.ixrerex.android.fusion.ui.onboarding.OnBoardingIds
import com.ixrerex.android.fusion.utils.isCurrentBuildSameOrAbove
import com.dalsalor.android.loyalty.ui.profilelogin.ProfileLoginWebActivity

class LoginRegisterFragment : BaseOnboardingFragment() {

    override val onboardingImage = R.drawable.onboarding_login_register_screen_image
    override val onboardingTitle = R.string.onboarding_login_register_screen_title
    override val onboardingText = R.string.onboarding_login_register_screen_text
    override val selectedPageIndex = if (isCurrentBuildSameOrAbove(Build.VERSION_CODES.TIRAMISU)) {
        4
    } else {
        3
    }
    override val positiveButtonText = R.string.onboarding_screen_button_login_register
    override val negativeButtonText = R.string.onboarding_screen_button_not_allow

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setStartDestinationId(OnBoardingIds.REGISTER.id)
        val loyaltyName = getString(R.string.loyalty_program_name)
        binding.onboardingText.text = getString(
            R.string.onboarding_login_register_screen_text,
            loyaltyName
        )
        binding.benefitsContainer.visibility = View.VISIBLE
        binding.loyaltyUpdateBenefit.text = getString(
            R.string.onboarding_login_register_screen_list_line_3, loyaltyName
        )

        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed.
        // Each bundle emitted launches the web login screen again.
        viewModel.bundle.observe(viewLifecycleOwner) { bundle ->
            ProfileLoginWebActivity.init(requireActivity(), bundle)
        }
        viewModel.onLoginRegisterScreenCreated()
    }

    override fun onPositiveButtonClicked(view: View) {
        viewModel.onLoginRegisterButtonClicked()
    }

    override fun onNegativeButtonClick(view: View) {
        // Marks onboarding done before the landing activity starts. finish() then removes the
        // onboarding activity, so Back does not return to it.
        viewModel.onboardingIsDone(true)
        viewModel.onNotNowLoginButtonClicked()
        startActivity(Intent(requireContext(), LandingActivity::class.java))
        requireActivity().finish()
    }
}
