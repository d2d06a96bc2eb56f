/*
 * Supplies the acknowledgements screen's objects to Dagger. The activity and the check-in
 * selections and analytics values are passed in through the constructor. The view and the
 * wireframe are built from them, and the presenter is then assembled from those two.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.builder

import com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.AcknowledgementsActivity
import com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.core.AcknowledgementsPresenter
import com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.core.AcknowledgementsView
import com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.wireframe.AcknowledgementsWireframe
import com.evrevex.android.fusion.CheckInAnalyticsDimensions
import com.evrevex.android.fusion.UserBookingSelections
import dagger.Module
import dagger.Provides

/**
 * A new instance is needed for each activity, because the constructor values are specific to one
 * screen.
 */
@Module
class AcknowledgementsModule(val activity: AcknowledgementsActivity,
                             val userBookingSelections: UserBookingSelections,
                             val analyticsDimensions: CheckInAnalyticsDimensions) {

    @Provides
    @AcknowledgementsScope
    fun wireframe() = AcknowledgementsWireframe(activity, userBookingSelections, analyticsDimensions)

    @Provides
    @AcknowledgementsScope
    fun view() = AcknowledgementsView(activity)

    /**
     * Dagger resolves both parameters from the providers above, and the scope gives one instance
     * per component, so the presenter drives the same view the activity receives.
     */
    @Provides
    @AcknowledgementsScope
    fun presenter(view: AcknowledgementsView,
                  wireframe: AcknowledgementsWireframe) = AcknowledgementsPresenter(view, wireframe)
}
