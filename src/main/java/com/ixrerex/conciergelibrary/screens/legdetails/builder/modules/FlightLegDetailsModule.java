/*
 * Supplies the flight versions of the leg details view and data provider, and picks the view from
 * how many of the leg's two end points hold a valid location. The count is taken once, in the
 * constructor, so later changes to the leg do not change which view is built. Unlike the car and
 * hotel modules, the data provider here uses the boarding-pass builder, the passenger converter
 * and the base module's airportsHelperCallback, which must be set before the graph asks for it.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.builder.modules;

import android.app.Activity;
import android.content.Context;

import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.data.utils.trips.LocationUtils;
import com.ixrerex.conciergelibrary.network.image.TripImageLoader;
import com.ixrerex.conciergelibrary.screens.common.widget.maputils.MapDrawingLegCurvedLineStyle;
import com.ixrerex.conciergelibrary.screens.common.widget.maputils.MapDrawingLegMarkersOnly;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.LegDetailsView;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.ImagedLegDetailsView;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.LegDetailsDataProvider;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.MappedLegDetailsView;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight.FlightLegDetailsDataProvider;
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight.PassengerPaxInfoConverter;
import com.ixrerex.conciergelibrary.screens.segmentslist.core.view.BoardingPassViewModelBuilder;
import com.ixrerex.tripstore.client.Leg;

public class FlightLegDetailsModule extends LegDetailsModule {

    /**
     * Number of valid end points, from 0 to 2; it starts at 0 and is raised only in the
     * constructor.
     */
    private int validLocationsCount = 0;

    public FlightLegDetailsModule(Activity activity, Leg leg) {
        super(activity);
        // Each valid end point adds one, so a leg with a valid start and an invalid end gets a
        // count of 1.
        validLocationsCount += LocationUtils.isValidLocation(leg.getStartPoint()) ? 1 : 0;
        validLocationsCount += LocationUtils.isValidLocation(leg.getEndPoint()) ? 1 : 0;
    }

    @Override
    public LegDetailsDataProvider provideLegDetailsDataProvider(ConciergeItineraryConfig config, BoardingPassViewModelBuilder boardingPassViewModelBuilder, PassengerPaxInfoConverter paxInfoConverter) {
        return new FlightLegDetailsDataProvider(boardingPassViewModelBuilder, airportsHelperCallback, paxInfoConverter);
    }

    @Override
    public LegDetailsView provideView(TripImageLoader imageLoader, Context context, ConciergeItineraryConfig config, LegDetailsDataProvider detailsDataProvider) {
        // The count gives three cases: 2 draws both points joined by a curved line, 1 draws
        // markers only, and 0 falls through to a view built on an image instead of a map.
        if (validLocationsCount > 0) {
            if (validLocationsCount > 1) {
                return new MappedLegDetailsView(context, detailsDataProvider, new MapDrawingLegCurvedLineStyle(context), config, airportsHelperCallback);
            } else {
                return new MappedLegDetailsView(context, detailsDataProvider, new MapDrawingLegMarkersOnly(), config, airportsHelperCallback);
            }
        } else {
            // This is the only branch that uses the image loader.
            return new ImagedLegDetailsView(context, detailsDataProvider, imageLoader, config, airportsHelperCallback);
        }
    }

}
