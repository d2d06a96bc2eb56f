/*
 * Declares the activity-scoped graph that builds the assist-me screen from its own module, the
 * themed context module and the parent itinerary component, and injects the activity.
 */
package com.ixrerex.conciergelibrary.screens.assistme.builder;

import com.ixrerex.conciergelibrary.app.builder.ConciergeItineraryComponent;
import com.ixrerex.conciergelibrary.screens.assistme.AssistMeActivity;
import com.ixrerex.conciergelibrary.screens.common.builder.ThemedContextModule;

import dagger.Component;

@AssistMeActivityScope
@Component(dependencies = ConciergeItineraryComponent.class, modules = {AssistMeActivityModule.class, ThemedContextModule.class})
public interface AssistMeActivityComponent {
    void inject(AssistMeActivity activity);
}
