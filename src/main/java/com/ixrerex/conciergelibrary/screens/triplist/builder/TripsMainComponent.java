/*
 * Declares the trip list screen's component. It combines the fragment module and the themed
 * context module, draws shared objects from ConciergeItineraryComponent, and injects a
 * TripsMainFragment.
 */
package com.ixrerex.conciergelibrary.screens.triplist.builder;

import com.ixrerex.conciergelibrary.app.builder.ConciergeItineraryComponent;
import com.ixrerex.conciergelibrary.screens.common.builder.ThemedContextModule;
import com.ixrerex.conciergelibrary.screens.triplist.TripsMainFragment;

import dagger.Component;

@TripsMainFragmentScope
@Component(
    modules = {TripsMainFragmentModule.class, ThemedContextModule.class},
    dependencies = ConciergeItineraryComponent.class
)
public interface TripsMainComponent {
    void inject(TripsMainFragment tripsMainFragment);

}
