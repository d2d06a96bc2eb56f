/*
 * Supplies the shared layout and behaviour for onboarding pages, so subclasses only provide
 * resource ids, a page index and, optionally, button handlers. In onCreate it builds a
 * PermissionManager from the hosting OnboardingActivity's shared preferences. When the view is
 * created it reports OnScreenLoaded, fills the inflated binding from the abstract properties and
 * wires the buttons. It then follows uiState for the view's lifetime, making the buttons clickable
 * on Idle and unclickable on Loading. Button presses go back to the same activity-scoped view
 * model, so all pages share one event stream and state.
 */
package com.ixrerex.android.fusion.ui.onboarding.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ixrerex.android.fusion.databinding.FragmentBaseOnboardingBinding
import com.ixrerex.android.fusion.ui.onboarding.OnboardingActivity
import com.ixrerex.android.fusion.ui.onboarding.OnboardingViewModel
import com.ixrerex.android.fusion.ui.onboarding.contracts.OnboardingContract
import com.ixrerex.android.fusion.utils.isCurrentBuildSameOrAbove
import com.ixrerex.android.fusion.utils.permission.PermissionManager
import com.ixrerex.android.fusion.utils.safeCollect

abstract class BaseOnboardingFragment : Fragment() {

    /**
     * Scoped to the activity, so every onboarding page and the GDPR sheet hosted there share this
     * one instance.
     */
    val viewModel: OnboardingViewModel by activityViewModels()
    /**
     * Assigned in onCreate, so subclasses must not read it before that point.
     */
    protected lateinit var permissionManager: PermissionManager

    /**
     * Assigned only in onCreateView, so any access before the view exists throws.
     */
    lateinit var binding: FragmentBaseOnboardingBinding
        private set

    open val isNegativeButtonVisible: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast requires OnboardingActivity as the host, and any other host fails here with a
        // ClassCastException.
        val onboardingActivity = requireActivity() as OnboardingActivity
        val preferences = onboardingActivity.sharedPreferences
        permissionManager = PermissionManager.from(fragment = this, sharedPreferences = preferences)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBaseOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sent before the views are filled and before uiState collection starts.
        viewModel.sendEvent(OnboardingContract.OnboardingEvent.OnScreenLoaded)
        binding.apply {
            // Qualified with this@ because the binding has views with the same names as these
            // abstract properties.
            onboardingImage.setImageResource(this@BaseOnboardingFragment.onboardingImage)
            onboardingTitle.setText(this@BaseOnboardingFragment.onboardingTitle)
            onboardingText.setText(this@BaseOnboardingFragment.onboardingText)

            onboardingPositiveButton.apply {
                setText(positiveButtonText)
                setOnClickListener { onPositiveButtonClicked(it) }
            }
            // A hidden negative button gets no text or listener, so negativeButtonText is never
            // called for it.
            onboardingNegativeButton.isVisible = isNegativeButtonVisible
            if (isNegativeButtonVisible) {
                onboardingNegativeButton.apply {
                    setText(negativeButtonText)
                    setOnClickListener { onNegativeButtonClick(it) }
                }
            }

            dots.selectedPageIndex = this@BaseOnboardingFragment.selectedPageIndex

            // Shows four dots when the build check against TIRAMISU passes, and three otherwise.
            dots.dotsAmount = if (isCurrentBuildSameOrAbove(Build.VERSION_CODES.TIRAMISU)) 4 else 3
        }
        prepareView()
    }

    private fun prepareView() {
        // Collection is tied to viewLifecycleOwner, so it follows the view's lifetime rather than
        // the fragment's.
        viewModel.uiState.safeCollect(this.viewLifecycleOwner) {
            when (it) {
                is OnboardingContract.OnboardingState.Idle -> enableDisableButtons(true)
                is OnboardingContract.OnboardingState.Loading -> enableDisableButtons(false)
                else -> Unit
            }
        }
    }

    @get:StringRes
    abstract val onboardingTitle: Int

    @get:StringRes
    abstract val onboardingText: Int

    @get:DrawableRes
    abstract val onboardingImage: Int

    @get:StringRes
    abstract val positiveButtonText: Int

    @get:StringRes
    abstract val negativeButtonText: Int

    abstract val selectedPageIndex: Int

    /**
     * Only isClickable changes, and both buttons are set even when the negative one is hidden.
     */
    private fun enableDisableButtons(enable: Boolean) = with(binding) {
        listOf(onboardingPositiveButton, onboardingNegativeButton).forEach {
            it.apply {
                isClickable = enable
            }
        }
    }

    /**
     * By default both buttons send the same OnButtonClicked event, and subclasses override these
     * to act differently per button.
     */
    open fun onPositiveButtonClicked(view: View) {
        viewModel.sendEvent(OnboardingContract.OnboardingEvent.OnButtonClicked)
    }

    open fun onNegativeButtonClick(view: View) {
        viewModel.sendEvent(OnboardingContract.OnboardingEvent.OnButtonClicked)
    }
}
