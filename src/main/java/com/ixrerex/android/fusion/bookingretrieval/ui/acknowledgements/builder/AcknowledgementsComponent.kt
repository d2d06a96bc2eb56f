/*
 * Declares the Dagger component for the acknowledgements screen, combining bindings from
 * CheckInComponent with those from AcknowledgementsModule.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.builder

import com.ixrerex.android.fusion.bookingretrieval.app.builder.CheckInComponent
import com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.AcknowledgementsActivity
import dagger.Component

@AcknowledgementsScope
@Component(dependencies = [CheckInComponent::class],
        modules = [AcknowledgementsModule::class])
interface AcknowledgementsComponent {

    /**
     * Fills the activity's injected fields from this graph.
     */
    fun inject(acknowledgementsActivity: AcknowledgementsActivity)
}
