/*
 * Declares the Dagger component that builds the question screen's objects from
 * QuestionsFragmentModule. It takes shared bindings from CheckInComponent and ties its instances
 * to QuestionsFragmentScope.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.builder

import com.ixrerex.android.fusion.bookingretrieval.app.builder.CheckInComponent
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.fragments.questionsfragment.HealthCheckQuestionsFragment
import dagger.Component

@QuestionsFragmentScope
@Component(modules = [QuestionsFragmentModule::class],
    dependencies = [CheckInComponent::class])
interface QuestionsFragmentComponent {
    fun inject(healthCheckQuestionsFragment: HealthCheckQuestionsFragment)
}
