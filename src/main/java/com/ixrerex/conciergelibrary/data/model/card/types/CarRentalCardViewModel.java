/*
 * Car rental card: CarRentalUtils builds the title and description from the leg. The description
 * is hidden in the same case in which the base class shows the status, a closed leg on a trip not
 * yet past.
 */
package com.ixrerex.conciergelibrary.data.model.card.types;

import android.content.Context;

import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.data.utils.trips.CarRentalUtils;

public class CarRentalCardViewModel extends BaseCardViewModel {

    public CarRentalCardViewModel(Context context, TripTriple item) {
        super(context, item);
    }

    @Override
    public CharSequence getTitle() {
        return CarRentalUtils.getMiniCardTitle(context, item.leg);
    }

    public CharSequence getDescription() {
        return CarRentalUtils.getCarDescription(context,
                item.leg);
    }

    public boolean isDescriptionVisible() {
        return !isUpcomingAndCompleted();
    }
}
