/*
 * Shows the consent page of onboarding, taking its image, title, text, page index and button
 * labels from the base fragment's overridable properties and its two flags from the navigation
 * arguments. After the base setup, it rewrites the body text with the app name and two link
 * phrases and makes those phrases tappable. A tap reaches the view model, which publishes a URL on
 * weblink; the fragment observes that and opens the in-app browser. The agree and reject buttons
 * run the base handling first and then report the choice to the view model.
 */
package com.ixrerex.android.fusion.ui.onboarding.fragments

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.core.ui.activity.BrowserViewWebActivity

class GDPRFragment : BaseOnboardingFragment() {

    private val args: GDPRFragmentArgs by navArgs()

    override val onboardingImage: Int = R.drawable.onboarding_gdpr_screen_image

    override val onboardingTitle: Int = R.string.onboarding_gdpr_screen_title

    override val onboardingText: Int = R.string.gdpr_consentScreen_infoText

    override val selectedPageIndex = 1

    override val positiveButtonText = R.string.onboarding_screen_button_agree

    override val negativeButtonText = R.string.onboarding_screen_button_reject

    /**
     * Read on each access, so a self-navigation with other arguments can show or hide the reject
     * button.
     */
    override val isNegativeButtonVisible get() = args.shouldShowNegativeButton

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The view model is told of the screen before the base class builds the page.
        viewModel.onGdprScreenCreated()

        super.onViewCreated(view, savedInstanceState)

        val appName = getString(R.string.applicationName)
        val privacyPolicyText = getString(R.string.gdpr_consentScreen_privacyPolicyLinkText)
        val termOfService = getString(R.string.gdpr_consentScreen_termsOfUseLinkText)

        // The rejected title uses the label from the package manager, while the body text below
        // uses the applicationName string resource.
        if (args.isGdprRejected) {
            binding.onboardingTitle.text =
                getString(R.string.onboarding_reject_gdpr_screen_title, requireContext().getAppName())
        }
        // Replaces the base's text with the formatted version, whose three placeholders take the
        // app name and the two link phrases.
        binding.onboardingText.text = getString(R.string.gdpr_consentScreen_infoText, appName, privacyPolicyText, termOfService)

        // The plain formatted string is passed back in, so the spans are placed over the exact
        // text now shown.
        buildHyperlink(
            binding.onboardingText.text.toString(),
            binding.onboardingText,
            privacyPolicyText,
            termOfService
        )

        // navigation observables and triggers

        viewModel.weblink.observe(viewLifecycleOwner) {
            navigateToWebView(it)
        }
    }

    private fun Context.getAppName(): String =
        applicationInfo.loadLabel(packageManager).toString()

    @Suppress("LongParameterList")
    private fun buildHyperlink(
        htmlLink: String,
        textView: TextView,
        privacyLink: String,
        termOfUse: String
    ) {
        val spannableString = SpannableString(htmlLink)

        // Only the first occurrence of each phrase is linked. Example: in "Read Privacy Policy",
        // "Privacy Policy" gives start 5 and end 19. Each phrase must occur in the text, because a
        // miss gives -1 and setSpan rejects a negative start.
        val privacyLinkStart = htmlLink.indexOf(privacyLink)
        val privacyLinkEnd = privacyLinkStart + privacyLink.length
        val termOfUserStart = htmlLink.indexOf(termOfUse)
        val termOfUseEnd = termOfUserStart + termOfUse.length

        spannableString.setSpan(
            getClickableSpan {
                viewModel.onPrivacyPolicyClicked()
            },
            privacyLinkStart,
            privacyLinkEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            getClickableSpan {
                viewModel.onTermOfUseClicked()
            },
            termOfUserStart,
            termOfUseEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = spannableString
        // Without this movement method the TextView never sends taps to the ClickableSpans.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun getClickableSpan(onClick: () -> Unit) =
        object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }

            // Both links are drawn underlined, fake-bold and in category2Color instead of the
            // theme's default link colour.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.isFakeBoldText = true
                ds.color = ContextCompat.getColor(requireContext(), R.color.category2Color)
            }
        }

    /**
     * Open link in web browser
     */
    private fun navigateToWebView(weblink: String?) {
        // The nullable URL from the view model is passed unchanged to the browser initializer.
        val initializer = BrowserViewWebActivity.Initializer.getInitializer(weblink)
            .withAppCacheEnabled(true)
            .withHardwareAcceleration(true)

        val intent = BrowserViewWebActivity.buildIntent(requireActivity(), initializer)
        requireActivity().startActivity(intent)
    }

    override fun onPositiveButtonClicked(view: View) {
        super.onPositiveButtonClicked(view)
        // Tells the view model whether consent had been rejected earlier, so agreeing after a
        // rejection can be handled apart.
        viewModel.onGdprAgreed(args.isGdprRejected)
    }

    override fun onNegativeButtonClick(view: View) {
        super.onNegativeButtonClick(view)
        viewModel.onGdprReject()
    }
}
