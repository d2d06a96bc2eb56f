/*
 * Dagger component that injects the onboarding activity, taking shared bindings from
 * FusionComponent and screen bindings from OnboardingModule.
 */
package com.ixrerex.android.fusion.ui.onboarding.di

import com.ixrerex.android.fusion.application.builder.FusionComponent
import com.ixrerex.android.fusion.ui.onboarding.OnboardingActivity
import dagger.Component

@OnboardingActivityScope
@Component(
    dependencies = [FusionComponent::class],
    modules = [OnboardingModule::class]
)
interface OnboardingComponent {
    fun inject(activity: OnboardingActivity?)
}
