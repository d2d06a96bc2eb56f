/*
 * Rail card: it uses the same position-based layover and divider logic as the flight card over the
 * segment's legs. Its own title color, status visibility and data visibility come from the
 * past-trip and completed flags together with cancellation.
 */
package com.ixrerex.conciergelibrary.data.model.card.types;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.data.utils.trips.LegUtils;
import com.ixrerex.conciergelibrary.data.utils.trips.RailUtils;
import com.ixrerex.tripstore.client.Leg;

import java.util.List;

public class RailCardViewModel extends BaseCardViewModel {

    public RailCardViewModel(Context context, TripTriple item) {
        super(context, item);
    }

    @Override
    public CharSequence getTitle() {
        return RailUtils.getFormattedTitle(context, item.leg);
    }

    @ColorInt
    public Integer getTitleColor() {
        // This is the same condition as isUpcomingAndCompleted. A closed leg on an upcoming trip
        // gets dark grey, and every other case gets the black primary color.
        if (isCompleted && !isPastTrip) {
            return ContextCompat.getColor(context, R.color.ciDarkGrey);
        } else {
            return ContextCompat.getColor(context, R.color.compass_blackPrimaryColor);
        }
    }

    @Override
    public boolean isStatusVisible() {
        // The status appears for a closed leg on an upcoming trip, or for any cancelled leg, past
        // or not.
        return (!isPastTrip && isCompleted) || item.leg.statusIsCancelled();
    }

    public boolean isDataVisible() {
        // For example, an upcoming trip with a closed leg hides the data, while a past trip with a
        // closed leg shows it unless the leg is cancelled.
        return !isCancelled() && (isPastTrip || !isCompleted);
    }

    public boolean isLayoverVisible(int position) {
        List<Leg> legs = item.segment.getLegs();
        // The last index and anything beyond it return false here, so the get calls below always
        // have a next leg.
        if (position > legs.size() - 2) {
            // We need to check the next leg against the current one
            return false;
        }
        Leg currentLeg = legs.get(position);
        Leg nextLeg = legs.get(position + 1);

        return LegUtils.hasLayoverTime(currentLeg) && !LegUtils.areLegsClosed(currentLeg, nextLeg);
    }

    public boolean isDividerVisible(int position) {
        // Position size - 1 never gets a divider, and other positions get one only when no layover
        // row is shown there.
        return (position < item.segment.getLegs().size() - 1) && !isLayoverVisible(position);
    }

    private boolean isCancelled() {
        return item.leg.statusIsCancelled();
    }
}
