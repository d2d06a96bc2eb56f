/*
 * Dagger component that builds the security questions graph from SecurityQuestionsModule plus
 * objects exposed by CheckInComponent, then fills the activity's injected fields.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.builder

import com.ixrerex.android.fusion.bookingretrieval.app.builder.CheckInComponent
import com.ixrerex.android.fusion.bookingretrieval.ui.securityquestions.SecurityQuestionsActivity
import dagger.Component

@SecurityQuestionsScope
@Component(dependencies = arrayOf(CheckInComponent::class), modules = arrayOf(SecurityQuestionsModule::class))
interface SecurityQuestionsComponent {
    fun inject(activity: SecurityQuestionsActivity)
}
