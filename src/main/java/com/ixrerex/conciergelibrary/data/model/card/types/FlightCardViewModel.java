/*
 * Flight card view model: FlightUtils builds the titles with the airports callback. The status
 * shows for any upcoming trip or a cancelled leg. Per-position checks over the segment's legs
 * decide whether a layover row or a divider follows each leg.
 */
package com.ixrerex.conciergelibrary.data.model.card.types;

import android.content.Context;

import com.ixrerex.conciergelibrary.data.utils.AirportsHelperCallback;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.data.utils.trips.FlightUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.LegUtils;
import com.ixrerex.tripstore.client.Leg;
import com.ixrerex.tripstore.client.Segment;

import java.util.List;

public class FlightCardViewModel extends BaseCardViewModel {

    /**
     * Handed unchanged to FlightUtils for both the card title and the layover titles.
     */
    private AirportsHelperCallback callback;

    public FlightCardViewModel(Context context, TripTriple item, AirportsHelperCallback callback) {
        super(context, item);
        this.callback = callback;
    }

    @Override
    public CharSequence getTitle() {
        return FlightUtils.getMiniCardTitle(context,
                item.leg,
                callback);
    }

    public CharSequence getLayoverTitle(Segment segment) {
        return FlightUtils.getLayoverFlightTitleWithArrow(
                context,
                segment,
                callback
        );
    }

    @Override
    public boolean isStatusVisible() {
        // This differs from the base rule: an upcoming trip shows the status whether or not the
        // leg is closed, and a past trip shows it only when the leg is cancelled.
        return !isPastTrip || item.leg.statusIsCancelled();
    }

    public boolean isDataVisible() {
        return !isCancelled();
    }

    public boolean isLayoverVisible(int position) {
        List<Leg> legs = item.segment.getLegs();
        // There must be a next leg to compare with. With 3 legs, positions 2 and above return
        // false here before any get call, and an empty list returns false for every position from
        // -1 up.
        if (position > legs.size() - 2) {
            // We need to check the next leg against the current one
            return false;
        }
        Leg currentLeg = legs.get(position);
        Leg nextLeg = legs.get(position + 1);

        // A layover row shows only when the current leg has layover time and LegUtils does not
        // report the pair as closed.
        return LegUtils.hasLayoverTime(currentLeg) && !LegUtils.areLegsClosed(currentLeg, nextLeg);
    }

    public boolean isDividerVisible(int position) {
        // A divider and a layover are never both shown. With 3 legs, position 0 gets a divider
        // only if no layover follows it, and position 2 never gets one.
        return (position < item.segment.getLegs().size() - 1) && !isLayoverVisible(position);
    }

    private boolean isCancelled() {
        return item.leg.statusIsCancelled();
    }
}
