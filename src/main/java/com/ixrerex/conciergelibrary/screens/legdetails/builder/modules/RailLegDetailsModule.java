/*
 * Specialises the leg details setup for rail legs by keeping the parent module's wiring and
 * swapping in a rail data provider and a view that draws the leg on a map.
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
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.rail.RailLegDetailsDataProvider;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.BoardingPassViewModelBuilder;

public class RailLegDetailsModule extends LegDetailsModule {
    public RailLegDetailsModule(Activity activity) {
        super(activity);
    }

    /**
     * Each call returns a new rail data provider built with no arguments.
     */
    @Override
    public LegDetailsDataProvider provideLegDetailsDataProvider(ConciergeItineraryConfig config, BoardingPassViewModelBuilder viewModelBuilder, PassengerPaxInfoConverter passengerPaxInfoConverter) {
        return new RailLegDetailsDataProvider();
    }

    /**
     * The view shares the data provider passed in, draws only leg markers on its map, and takes
     * airportsHelperCallback from the parent module.
     */
    @Override
    public LegDetailsView provideView(TripImageLoader imageLoader, Context context, ConciergeItineraryConfig config, LegDetailsDataProvider dataProvider) {
        return new MappedLegDetailsView(context, dataProvider, new MapDrawingLegMarkersOnly(), config, airportsHelperCallback);
    }
}
