/*
 * Turns a Trip into the ordered list of row types the segments list displays. build always starts
 * with a header row. It adds an AR bag row only when four conditions hold: the trip is not past,
 * it is not staff travel, the config enables AR bag scanning, and the device runs Android N or
 * later. Then it adds one row per recognised segment, an empty divider row between consecutive
 * segments, and a trailing empty row. buildItemForSegment picks each segment's row by its segment
 * type and delegates to one small helper per type.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter;

import android.os.Build;
import android.util.Log;

import com.ixrerex.conciergelibrary.ConciergeItineraryConfig;
import com.ixrerex.conciergelibrary.data.utils.trips.TripUtils;
import com.ixrerex.tripstore.client.Segment;
import com.ixrerex.tripstore.client.Trip;

import java.util.ArrayList;
import java.util.List;

public final class DefaultSegmentsItemTypesBuilder implements SegmentsItemTypesBuilder{

    /**
     * Supplies arScanBagFeatureEnabled, one of the conditions for adding the AR bag row.
     */
    private final ConciergeItineraryConfig conciergeItineraryConfig;

    public DefaultSegmentsItemTypesBuilder(ConciergeItineraryConfig conciergeItineraryConfig) {
        this.conciergeItineraryConfig = conciergeItineraryConfig;
    }

    @Override
    public List<SegmentListItemType> build(Trip trip) {
        // Boolean.parseBoolean returns true only for the text "true" in any letter case, so a
        // missing (null) or any other metadata value counts as not staff travel.
        boolean isStaffTravel = Boolean.parseBoolean(trip.getMetadataEntry("isStaffTravel"));
        List<Segment> segmentList =  trip.getSegments();
        // The capacity is only a hint: n segments produce 2n + 1 rows, or 2n + 2 with the AR row,
        // so the list may grow past it.
        List<SegmentListItemType> types = new ArrayList<>(segmentList.size() * 2);
        types.add(SegmentListItemType.create(SegmentListItemType.TYPE_HEADER, trip));

        // All four conditions must hold; Build.VERSION_CODES.N is API level 24.
        if (isTripEligibleForArFeature(trip)
                && !isStaffTravel//don't show AR feature if it's a staff travel
                && conciergeItineraryConfig.arScanBagFeatureEnabled
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            buildArFeatureItemType(types, trip);
        }

        // Example with 3 segments: header, optional AR, seg1, divider(seg1), seg2, divider(seg2),
        // seg3, trailing empty, which is 7 rows, or 8 with AR. A divider is added only when
        // another segment follows, and it is added even if the current segment's type was ignored.
        for (int i = 0, size = trip.getSegments().size(); i < size; ) {
            // Captured before i is incremented so the divider row that follows carries this
            // segment, not the next one.
            Segment segment = segmentList.get(i);
            buildItemForSegment(types, segmentList.get(i), trip);
            ++i;
            if (i < size) {
                types.add(SegmentListItemType.create(SegmentListItemType.TYPE_EMPTY, trip, segment));
            }
        }
        // The trailing row holds only the trip; with zero segments the list is just the header,
        // the optional AR row and this row.
        types.add(SegmentListItemType.create(SegmentListItemType.TYPE_EMPTY, trip));
        return types;
    }

    private void buildItemForSegment(List<SegmentListItemType> segmentList, Segment segment, Trip trip) {
        switch (segment.getSegmentType()) {
            case FLIGHT:
                buildFlightItemType(segmentList, segment, trip);
                break;
            case RAIL:
                buildRailItemType(segmentList, segment, trip);
                break;
            case HOTEL:
                buildHotelItemType(segmentList, segment, trip);
                break;
            case TRANSFER:
                buildTransferItemType(segmentList, segment, trip);
                break;
            case CAR:
                buildCarRentalItemType(segmentList, segment, trip);
                break;
            default:
                // Unhandled segment types produce no row; they are only logged under the tag CI.
                Log.w("CI", "Ignoring Segment with Type {" + segment.getSegmentType() + "}");
        }
    }

    private void buildFlightItemType(List<SegmentListItemType> segmentList, Segment segment, Trip trip) {
        segmentList.add(SegmentListItemType.create(SegmentListItemType.FLIGHT_TYPE_LEG, trip, segment));
    }

    private void buildRailItemType(List<SegmentListItemType> segmentList, Segment segment, Trip trip) {
        segmentList.add(SegmentListItemType.create(SegmentListItemType.RAIL_TYPE_LEG, trip, segment));
    }

    private void buildHotelItemType(List<SegmentListItemType> segmentList, Segment segment, Trip trip) {
        // Hotel, car rental and transfer rows carry the segment's first leg, so these segments
        // need at least one leg; get(0) on an empty list throws IndexOutOfBoundsException. Flight
        // and rail rows carry no leg.
        segmentList.add(SegmentListItemType.create(SegmentListItemType.HOTEL_TYPE_LEG, trip, segment, segment.getLegs().get(0)));
    }

    private void buildCarRentalItemType(List<SegmentListItemType> segmentList, Segment segment, Trip trip) {
        segmentList.add(SegmentListItemType.create(SegmentListItemType.CAR_RENTAL_TYPE_LEG, trip, segment, segment.getLegs().get(0)));
    }

    private void buildTransferItemType(List<SegmentListItemType> segmentList, Segment segment, Trip trip) {
        segmentList.add(SegmentListItemType.create(SegmentListItemType.TRANSFER_TYPE_LEG, trip, segment, segment.getLegs().get(0)));
    }

    private void buildArFeatureItemType(List<SegmentListItemType> types, Trip trip) {
        types.add(SegmentListItemType.create(SegmentListItemType.AR_BAG, trip));
    }

    private boolean isTripEligibleForArFeature(Trip trip) {
        // A trip qualifies for the AR row only when TripUtils does not classify it as past.
        return !TripUtils.isPastTrip(trip);
    }

}
