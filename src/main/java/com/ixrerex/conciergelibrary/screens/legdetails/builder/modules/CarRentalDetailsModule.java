/*
 * Supplies the car-rental versions of the leg details data provider and view by overriding the two
 * base-module methods that otherwise throw. The data provider is built with no arguments, so the
 * config, boarding-pass builder and converter passed in are not used. The view is always a map
 * that shows the leg's markers only. The view reads airportsHelperCallback from the base module at
 * call time, so setAirportsHelperCallback must run before the graph asks for the view.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.builder.modules;

import android.app.Activity;
import android.content.Context;

import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.network.image.TripImageLoader;
import com.ixrerex.conciergelibrary.screens.common.widget.maputils.MapDrawingLegMarkersOnly;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.LegDetailsView;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.carrental.CarRentalLegDetailsDataProvider;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.LegDetailsDataProvider;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.MappedLegDetailsView;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight.PassengerPaxInfoConverter;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.BoardingPassViewModelBuilder;

public class CarRentalDetailsModule extends LegDetailsModule {
    public CarRentalDetailsModule(Activity activity) {
        super(activity);
    }

    @Override
    public LegDetailsDataProvider provideLegDetailsDataProvider(ConciergeItineraryConfig config, BoardingPassViewModelBuilder boardingPassViewModelBuilder, PassengerPaxInfoConverter paxInfoConverter) {
        return new CarRentalLegDetailsDataProvider();
    }

    @Override
    public LegDetailsView provideView(TripImageLoader imageLoader, Context context, ConciergeItineraryConfig config, LegDetailsDataProvider detailsDataProvider) {
        // No location check is made here, unlike the flight module, so every car-rental leg gets
        // the markers-only map style.
        return new MappedLegDetailsView(context, detailsDataProvider, new MapDrawingLegMarkersOnly(), config, airportsHelperCallback);
    }
}
