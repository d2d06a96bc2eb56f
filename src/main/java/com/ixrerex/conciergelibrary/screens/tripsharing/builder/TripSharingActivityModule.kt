/*
 * Supplies the trip-sharing screen's view, presenter, wireframe and interactor as default
 * implementations, each cached once per scoped component. The constructor's activity goes to the
 * wireframe and interactor, and the view is built from the themed context. The presenter is built
 * from the other three bindings, so Dagger creates them before it.
 */
package com.ixrerex.conciergelibrary.screens.tripsharing.builder

import android.content.Context

import com.ixrerex.conciergelibrary.network.trip.TripsRepository
import com.ixrerex.conciergelibrary.screens.common.builder.ThemedContext
import com.ixrerex.conciergelibrary.screens.tripsharing.TripSharingActivity
import com.ixrerex.conciergelibrary.screens.tripsharing.core.interactor.DefaultTripSharingInteractor
import com.ixrerex.conciergelibrary.screens.tripsharing.core.interactor.TripSharingInteractor
import com.ixrerex.conciergelibrary.screens.tripsharing.core.presenter.DefaultTripSharingPresenter
import com.ixrerex.conciergelibrary.screens.tripsharing.core.presenter.TripSharingPresenter
import com.ixrerex.conciergelibrary.screens.tripsharing.core.view.DefaultTripSharingView
import com.ixrerex.conciergelibrary.screens.tripsharing.core.view.TripSharingView
import com.ixrerex.conciergelibrary.screens.tripsharing.wireframe.DefaultTripSharingWireframe
import com.ixrerex.conciergelibrary.screens.tripsharing.wireframe.TripSharingWireframe

import dagger.Module
import dagger.Provides

/**
 * The activity module for the [TripSharingActivity] view.
 */
@Module
internal class TripSharingActivityModule(val tripSharingActivity: TripSharingActivity) {
    @TripSharingActivityScope
    @Provides
    fun provideTripSharingView(@ThemedContext context: Context): TripSharingView =
            DefaultTripSharingView(context)

    /**
     * Because the view is scoped, the presenter receives the same view instance the activity
     * injects and sets as its content.
     */
    @TripSharingActivityScope
    @Provides
    fun provideTripSharingPresenter(tripSharingView: TripSharingView, tripSharingWireframe: TripSharingWireframe, tripSharingInteractor: TripSharingInteractor): TripSharingPresenter =
            DefaultTripSharingPresenter(tripSharingView, tripSharingWireframe, tripSharingInteractor)

    @TripSharingActivityScope
    @Provides
    fun provideTripSharingWireframe(): TripSharingWireframe =
            DefaultTripSharingWireframe(tripSharingActivity)

    @TripSharingActivityScope
    @Provides
    fun provideTripSharingInteractor(tripsRepository: TripsRepository): TripSharingInteractor =
            DefaultTripSharingInteractor(tripSharingActivity, tripsRepository)
}
