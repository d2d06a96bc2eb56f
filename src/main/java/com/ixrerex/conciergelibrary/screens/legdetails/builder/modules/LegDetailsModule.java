/*
 * Dagger module for the leg details screen. It holds the activity and two collaborators that are
 * set through setters, and it provides the interactor, wireframe, shared preferences, pax
 * converter and presenter within the screen scope. The view and data provider methods throw, so a
 * concrete subclass, picked by Factory.buildModule from the segment type, must supply them. The
 * presenter ties the graph together: it receives the interactor, wireframe, view and preferences
 * built by the other methods. Both setters must be called before the graph resolves anything that
 * reads their fields, because those fields are read whenever a provider method runs.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.builder.modules;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.ixrerex.conciergelibrary.ConciergeItinerary;
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.network.image.TripImageLoader;
import com.ixrerex.conciergelibrary.network.trip.RxBooService;
import com.ixrerex.conciergelibrary.network.trip.RxTripsRepository;
import com.ixrerex.conciergelibrary.screens.common.builder.ThemedContext;
import com.ixrerex.conciergelibrary.screens.legdetails.builder.LegDetailsScope;
import com.ixrerex.conciergelibrary.screens.legdetails.core.interactor.DefaultLegDetailsInteractor;
import com.ixrerex.conciergelibrary.screens.legdetails.core.interactor.LegDetailsInteractor;
import com.ixrerex.conciergelibrary.screens.legdetails.core.presenter.DefaultLegDetailsPresenter;
import com.ixrerex.conciergelibrary.screens.legdetails.core.presenter.LegDetailsPresenter;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.LegDetailsView;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.LegDetailsDataProvider;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight.DefaultPassengerPaxInfoConverter;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight.PassengerPaxInfoConverter;
import com.ixrerex.conciergelibrary.screens.legdetails.wireframe.DefaultLegDetailsWireframe;
import com.ixrerex.conciergelibrary.screens.legdetails.wireframe.LegDetailsWireframe;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.BoardingPassViewModelBuilder;
import com.ixrerex.conciergelibrary.utils.TripRefreshManager;
import com.ixrerex.tripstore.client.SegmentType;
import com.twistedequations.mvl.rx.AndroidRxSchedulers;

import dagger.Provides;

@dagger.Module
public class LegDetailsModule {

    /**
     * Used for the interactor, wireframe and preferences; it is final, so each module is bound to
     * one activity.
     */
    protected final Activity activity;
    /**
     * Null until setRxBooService is called; provideInteractor passes on whatever this field holds
     * at that moment.
     */
    private RxBooService rxBooService;

    /**
     * Protected so that subclasses can pass it to their views and data providers; it stays null
     * until setAirportsHelperCallback is called.
     */
    protected AirportsHelperCallback airportsHelperCallback;

    public LegDetailsModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @LegDetailsScope
    public LegDetailsView provideView(TripImageLoader imageLoader,
                                      @ThemedContext Context context, ConciergeItineraryConfig config,
                                      LegDetailsDataProvider detailsDataProvider) {
        // Reached only when the module in use is this base class itself; the flight, car and hotel
        // modules replace this method.
        throw new IllegalArgumentException("This method should be overridden");
    }

    @Provides
    @LegDetailsScope
    public LegDetailsInteractor provideInteractor(RxTripsRepository rxTripsRepository) {
        return new DefaultLegDetailsInteractor(activity, rxTripsRepository, rxBooService);
    }

    @Provides
    @LegDetailsScope
    public LegDetailsWireframe provideWireframe(ConciergeItinerary.Callback callback) {
        return new DefaultLegDetailsWireframe(activity, callback);
    }

    @Provides
    @LegDetailsScope
    public SharedPreferences provideSharedPreferences() {
        // Opened from the application context with a fixed file name in private mode, so every
        // caller that uses that name in this app gets the same store.
        return activity
                .getApplicationContext()
                .getSharedPreferences("fusion_app_prefs", Context.MODE_PRIVATE);
    }

    @Provides
    @LegDetailsScope
    public LegDetailsPresenter providePresenter(AndroidRxSchedulers androidRxSchedulers,
                                                LegDetailsInteractor interactor,
                                                LegDetailsWireframe wireframe,
                                                LegDetailsView view,
                                                TripRefreshManager tripRefreshManager,
                                                SharedPreferences sharedPreferences) {
        // The constructor takes its arguments in a different order from this method's parameters:
        // the wireframe comes before the interactor.
        return new DefaultLegDetailsPresenter(androidRxSchedulers, wireframe, interactor, view, tripRefreshManager, sharedPreferences);
    }

    @Provides
    @LegDetailsScope
    public PassengerPaxInfoConverter providePaxInfoConverter() {
        return new DefaultPassengerPaxInfoConverter();
    }

    @Provides
    @LegDetailsScope
    public LegDetailsDataProvider provideLegDetailsDataProvider(ConciergeItineraryConfig config, BoardingPassViewModelBuilder boardingPassViewModelBuilder, PassengerPaxInfoConverter paxInfoConverter) {
        // Like provideView, this must be replaced by the subclass; the flight module uses all
        // three inputs, while the car and hotel modules use none.
        throw new IllegalArgumentException("This method should be overridden");
    }

    public void setRxBooService(RxBooService rxBooService) {
        this.rxBooService = rxBooService;
    }

    public void setAirportsHelperCallback(AirportsHelperCallback airportsHelperCallback) {
        this.airportsHelperCallback = airportsHelperCallback;
    }

    public static class Factory {
        /**
         * Picks the module subclass from the segment type of the given triple. Only the flight
         * module needs the leg, to count its valid locations. A null type throws
         * NullPointerException from the switch, and any type without a case throws
         * IllegalArgumentException.
         */
        public static LegDetailsModule buildModule(Activity activity, TripTriple itineraryData) {
            LegDetailsModule module;
            SegmentType type = itineraryData.segment.getSegmentType();
            switch (type) {
                case FLIGHT:
                    module = new FlightLegDetailsModule(activity, itineraryData.leg);
                    break;
                case RAIL:
                    module = new RailLegDetailsModule(activity);
                    break;
                case CAR:
                    module = new CarRentalDetailsModule(activity);
                    break;
                case TRANSFER:
                    module = new TransferLegDetailsModule(activity);
                    break;
                case HOTEL:
                    module = new HotelLegDetailsModule(activity);
                    break;
                default:
                    // The message names the type so that the failing segment can be identified.
                    throw new IllegalArgumentException("No Module found for segment type " + type);
            }
            return module;
        }
    }
}
