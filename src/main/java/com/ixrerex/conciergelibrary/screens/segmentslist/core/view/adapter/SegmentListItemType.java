/*
 * Pairs a row type code with the TripTriple that row displays in the segments list. The three
 * create factories wrap a trip alone, a trip and segment, or a trip, segment and leg in a new
 * TripTriple. Rows built through them therefore never have a null tripTriple; null can only come
 * in through the public constructor.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter;

import androidx.annotation.Nullable;

import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.tripstore.client.Leg;
import com.ixrerex.tripstore.client.Segment;
import com.ixrerex.tripstore.client.Trip;

public final class SegmentListItemType {

    public static final int TYPE_HEADER = 1;
    /**
     * AR_BAG evaluates to 5 (1 + 4). All codes must stay distinct, because the adapter uses them
     * as switch case labels and duplicates would not compile.
     */
    public static final int AR_BAG = TYPE_HEADER + 4;
    public static final int TYPE_EMPTY = 4;
    public static final int FLIGHT_TYPE_LEG = 7;
    public static final int RAIL_TYPE_LEG = 10;
    public static final int HOTEL_TYPE_LEG = 13;
    public static final int TRANSFER_TYPE_LEG = 17;
    public static final int CAR_RENTAL_TYPE_LEG = 18;


    public final @Nullable TripTriple tripTriple;
    public final int type;

    public SegmentListItemType(int type, TripTriple tripTriple) {
        this.tripTriple = tripTriple;
        this.type = type;
    }

    public static SegmentListItemType create(int type, Trip trip, Segment segment, Leg leg) {
        return new SegmentListItemType(type, new TripTriple(trip, segment, leg));
    }

    public static SegmentListItemType create(int type, Trip trip) {
        return new SegmentListItemType(type, new TripTriple(trip));
    }

    public static SegmentListItemType create(int type, Trip trip, Segment segment) {
        return new SegmentListItemType(type, new TripTriple(trip, segment));
    }

}
