package com.ixrerex.conciergelibrary.data.model.card.types;

import android.content.Context;

import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.data.utils.trips.HotelUtils;

public class HotelCardViewModel extends BaseCardViewModel {

    public HotelCardViewModel(Context context, TripTriple item) {
        super(context, item);
    }

    @Override
    public CharSequence getTitle() {
        return HotelUtils.getHotelName(context, item.leg);
    }

    public CharSequence getDescription() {
        return HotelUtils.getHotelDescription(context, item.leg);
    }

    /**
     * Hidden exactly when the base status is visible, so the description and the status never show
     * at the same time.
     */
    public boolean isDescriptionVisible() {
        return !isUpcomingAndCompleted();
    }
}
