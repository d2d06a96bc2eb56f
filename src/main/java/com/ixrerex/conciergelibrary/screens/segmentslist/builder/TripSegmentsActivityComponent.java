/*
 * Declares the injector for the trip segments screen: it draws on ConciergeItineraryComponent,
 * adds bindings from the two listed modules, and scopes them to TripSegmentsActivityScope.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.builder;

import com.ixrerex.conciergelibrary.app.builder.ConciergeItineraryComponent;
import com.ixrerex.conciergelibrary.screens.common.builder.ThemedContextModule;
import com.ixrerex.conciergelibrary.screens.segmentslist.TripSegmentsActivity;

import dagger.Component;

@TripSegmentsActivityScope
@Component(
        dependencies = ConciergeItineraryComponent.class,
        modules = {TripSegmentsActivityModule.class, ThemedContextModule.class}
)
public interface TripSegmentsActivityComponent {
    void inject(TripSegmentsActivity activity);
}
