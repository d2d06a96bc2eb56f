/*
 * Supplies the screen's presenter, view, wireframe and Context, all built around the single
 * AddToMyTripsActivity given to the constructor. Every binding carries the screen scope. As a
 * result, within one component the wireframe handed to the presenter is the same object that is
 * injected into the Activity.
 */
package com.ixrerex.android.fusion.itinerary.ui.builder;

import android.content.Context;

import com.ixrerex.android.fusion.analytics.AnalyticsManager;
import com.ixrerex.android.fusion.bookingretrieval.ui.retrievebooking.wireframe.RetrieveBookingWireframe;
import com.ixrerex.android.fusion.itinerary.AddToMyTripsActivity;
import com.ixrerex.android.fusion.itinerary.AddToMyTripsRetrieveBookingWireframe;
import com.ixrerex.android.fusion.itinerary.ui.core.presenter.AddToMyTripsPresenter;
import com.ixrerex.android.fusion.itinerary.ui.core.view.AddToMyTripsView;

import dagger.Provides;

@dagger.Module
public class AddToMyTripsModule {
    /**
     * Held for the module's lifetime and shared by the view, the wireframe and the Context
     * binding.
     */
    private final AddToMyTripsActivity activity;

    public AddToMyTripsModule(AddToMyTripsActivity activity) {
        this.activity = activity;
    }

    @Provides
    @AddToMyTripsScope
    AddToMyTripsPresenter providesAddToMyTripsPresenter(AddToMyTripsView view,
                                                        RetrieveBookingWireframe wireframe,
                                                        AnalyticsManager analyticsManager) {
        // The AnalyticsManager parameter is satisfied by the parent FusionComponent, not by this
        // module.
        return new AddToMyTripsPresenter(view, wireframe, analyticsManager);
    }

    @Provides
    @AddToMyTripsScope
    AddToMyTripsView provideAddToMyTripsView(){
        return new AddToMyTripsView(activity);
    }

    @Provides
    @AddToMyTripsScope
    RetrieveBookingWireframe provideRetrieveBookingWireframe() {
        return new AddToMyTripsRetrieveBookingWireframe(activity);
    }

    @Provides
    @AddToMyTripsScope
    Context provideContext() {
        // Binds the screen's Activity itself as the Context, rather than an application-wide
        // context.
        return activity;
    }
}
