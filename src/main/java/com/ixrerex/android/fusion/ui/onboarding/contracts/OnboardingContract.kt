/*
 * Defines the onboarding screen's MVI contract: the events the UI sends, the states it renders,
 * and one-off effects that carry an error message.
 */
package com.ixrerex.android.fusion.ui.onboarding.contracts

import com.ixrerex.android.fusion.utils.mvi.UIEffect
import com.ixrerex.android.fusion.utils.mvi.UIEvent
import com.ixrerex.android.fusion.utils.mvi.UIState

class OnboardingContract {

    /**
     * Neither event carries data, so singleton objects are enough.
     */
    sealed class OnboardingEvent : UIEvent {
        object OnScreenLoaded : OnboardingEvent()
        object OnButtonClicked : OnboardingEvent()
    }

    sealed class OnboardingState : UIState {
        object Idle : OnboardingState()
        object Loading : OnboardingState()
    }

    sealed class OnboardingEffect : UIEffect {
        data class Error(val errorMessage: String) : OnboardingEffect()
    }

}
