/*
 * Shows a bottom sheet where the user confirms or cancels the GDPR choice, and forwards that
 * choice to the activity-scoped OnboardingViewModel shared with the onboarding pages. The style is
 * set in onCreate, the layout is inflated in onCreateView, and the two button listeners are
 * attached in onViewCreated. Each listener reports OnScreenLoaded, calls its own view model
 * methods and then dismisses the sheet.
 */
package com.ixrerex.android.fusion.ui.onboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.databinding.FragmentGDPRBottomSheetDialogBinding
import com.ixrerex.android.fusion.ui.onboarding.OnboardingViewModel
import com.ixrerex.android.fusion.ui.onboarding.contracts.OnboardingContract

class GDPRBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Returns a new instance on each call and takes no arguments.
         */
        fun init(): GDPRBottomSheetDialogFragment {
            return GDPRBottomSheetDialogFragment()
        }

        const val BOTTOM_SHEET_DIALOG_TAG = "GDPRBottomSheetDialogFragment"
    }

    private lateinit var binding: FragmentGDPRBottomSheetDialogBinding

    private val viewModel: OnboardingViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.OnboardingBottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGDPRBottomSheetDialogBinding.inflate(
            inflater, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            confirmButton.setOnClickListener {
                // The calls run in this order: the event first, then the GDPR confirm/reject call,
                // then the continue handler, and only then the dismissal. The safe call skips
                // dismissing when no dialog exists.
                viewModel.sendEvent(OnboardingContract.OnboardingEvent.OnScreenLoaded)
                viewModel.onConfirmRejectGdpr()
                viewModel.onPrivacyContinueBtnClicked()
                dialog?.dismiss()
            }

            cancelButton.setOnClickListener {
                // Same event as on confirm, but only the cancel handler follows, and
                // onConfirmRejectGdpr is not called.
                viewModel.sendEvent(OnboardingContract.OnboardingEvent.OnScreenLoaded)
                viewModel.onPrivacyCancelBtnClicked()
                dialog?.dismiss()
            }
        }
    }
}
