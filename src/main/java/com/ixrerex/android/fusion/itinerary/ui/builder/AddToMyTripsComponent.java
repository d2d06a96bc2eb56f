/*
 * Declares a component scoped to AddToMyTripsScope that combines AddToMyTripsModule with bindings
 * exported by FusionComponent, and whose only entry point injects an AddToMyTripsActivity.
 */
package com.ixrerex.android.fusion.itinerary.ui.builder;

import com.ixrerex.android.fusion.application.builder.FusionComponent;
import com.ixrerex.android.fusion.itinerary.AddToMyTripsActivity;

import dagger.Component;

@AddToMyTripsScope
@Component(dependencies = FusionComponent.class, modules = {AddToMyTripsModule.class})
public interface AddToMyTripsComponent {
    void inject(AddToMyTripsActivity activity);
}
