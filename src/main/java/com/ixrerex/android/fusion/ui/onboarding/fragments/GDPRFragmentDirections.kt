package com.ixrerex.android.fusion.ui.onboarding.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixrerex.android.fusion.R

/**
 * Builds the navigation actions that leave the consent screen. Two actions, to the location and
 * offline screens, carry no arguments. The self action reopens this screen with both flags,
 * written under the same keys that GDPRFragmentArgs reads.
 */
class GDPRFragmentDirections private constructor() {
    private data class ActionGDPRFragmentSelf(
        val shouldShowNegativeButton: Boolean = true,
        val isGdprRejected: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_GDPRFragment_self

        /**
         * A new Bundle is built on each access, so changes to it never reach the action.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("shouldShowNegativeButton", this.shouldShowNegativeButton)
                result.putBoolean("isGdprRejected", this.isGdprRejected)
                return result
            }
    }

    companion object {
        fun actionGDPRFragmentToLocationFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_GDPRFragment_to_locationFragment)

        /**
         * The defaults match GDPRFragmentArgs, so calling this with no arguments reopens the
         * screen in its first state.
         */
        fun actionGDPRFragmentSelf(
            shouldShowNegativeButton: Boolean = true,
            isGdprRejected: Boolean = false
        ): NavDirections = ActionGDPRFragmentSelf(shouldShowNegativeButton, isGdprRejected)

        fun actionGDPRFragmentToOfflineFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_GDPRFragment_to_offlineFragment)
    }
}
