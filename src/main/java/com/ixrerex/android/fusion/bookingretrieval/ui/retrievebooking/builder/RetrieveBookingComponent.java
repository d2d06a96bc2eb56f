/*
 * Declares the injector for RetrieveBookingFragment, built from RetrieveBookingModule plus what
 * CheckInComponent exposes; scoped bindings last as long as one component instance.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.builder;

import com.ixrerex.android.fusion.bookingretrieval.app.builder.CheckInComponent;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.RetrieveBookingFragment;

import dagger.Component;

@RetrieveBookingScope
@Component(
        dependencies = CheckInComponent.class,
        modules = RetrieveBookingModule.class
)
public interface RetrieveBookingComponent {
    /**
     * Sets the fragment's view and presenter fields from this component's graph.
     */
    void inject(RetrieveBookingFragment retrieveBookingFragment);
}
