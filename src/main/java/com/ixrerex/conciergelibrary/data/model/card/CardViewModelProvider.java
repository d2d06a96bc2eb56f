/*
 * Chooses the card view model class from the segment type of a trip triple and builds it with the
 * given context.
 */
package com.ixrerex.conciergelibrary.data.model.card;

import android.content.Context;

import com.ixrerex.conciergelibrary.data.model.card.types.CarRentalCardViewModel;
import com.ixrerex.conciergelibrary.data.model.card.types.FlightCardViewModel;
import com.ixrerex.conciergelibrary.data.model.card.types.HotelCardViewModel;
import com.ixrerex.conciergelibrary.data.model.card.types.RailCardViewModel;
import com.ixrerex.conciergelibrary.data.model.card.types.TransferCardViewModel;
import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.tripstore.client.SegmentType;

/**
 * Factory class to handle card view models
 */

public class CardViewModelProvider {

    /**
     * F is inferred from the caller's target type, and the cast is not checked here. If the result
     * is assigned to a subtype that does not match the segment, a ClassCastException is thrown at
     * the call site.
     */
    @SuppressWarnings("unchecked")
    public static <F extends CardViewModel> F createViewModel(Context context, TripTriple tripTriple, AirportsHelperCallback airportsHelperCallback) {
        SegmentType segmentType = tripTriple.segment.getSegmentType();
        switch (segmentType) {
            // Only the flight model receives the airports callback; the other types are built from
            // the context and the triple alone.
            case FLIGHT:
                return (F) new FlightCardViewModel(context, tripTriple, airportsHelperCallback);
            case CAR:
                return (F) new CarRentalCardViewModel(context, tripTriple);
            case HOTEL:
                return (F) new HotelCardViewModel(context, tripTriple);
            case RAIL:
                return (F) new RailCardViewModel(context, tripTriple);
            case TRANSFER:
                return (F) new TransferCardViewModel(context, tripTriple);
        }
        // Returns null for any segment type without a case above; a null segment type instead
        // makes the switch throw a NullPointerException.
        return null;
    }
}
