/*
 * Dagger scope for bindings kept once per onboarding component instance.
 */
package com.ixrerex.android.fusion.ui.onboarding.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OnboardingActivityScope
