/*
 * Supplies the hotel versions of the leg details data provider and view by overriding the
 * base-module methods that otherwise throw. The data provider is built with no arguments, so the
 * config, boarding-pass builder and converter passed in are ignored. The view is always a
 * markers-only map, and no check of the leg's locations is made as the flight module does.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.builder.modules;

import android.app.Activity;
import android.content.Context;

import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.network.image.TripImageLoader;
import com.ixrerex.conciergelibrary.screens.common.widget.maputils.MapDrawingLegMarkersOnly;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.LegDetailsView;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.LegDetailsDataProvider;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.MappedLegDetailsView;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight.PassengerPaxInfoConverter;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.hotel.HotelLegDetailsDataProvider;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.BoardingPassViewModelBuilder;

public class HotelLegDetailsModule extends LegDetailsModule {
    public HotelLegDetailsModule(Activity activity) {
        super(activity);
    }

    @Override
    public LegDetailsDataProvider provideLegDetailsDataProvider(ConciergeItineraryConfig config, BoardingPassViewModelBuilder boardingPassViewModelBuilder, PassengerPaxInfoConverter paxInfoConverter) {
        return new HotelLegDetailsDataProvider();
    }

    @Override
    public LegDetailsView provideView(TripImageLoader imageLoader, Context context, ConciergeItineraryConfig config, LegDetailsDataProvider detailsDataProvider) {
        // airportsHelperCallback is read from the base module when this runs, so it is null here
        // unless setAirportsHelperCallback was called first.
        return new MappedLegDetailsView(context, detailsDataProvider, new MapDrawingLegMarkersOnly(), config, airportsHelperCallback);
    }
}
