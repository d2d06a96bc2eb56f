/*
 * Shared base for the trip card view models. The constructor works out once whether the trip is
 * past and whether the leg's completion status is CLOSED, and the getters below branch on those
 * two flags. A closed leg on a trip that is not yet past gets the completed title color, shows the
 * status and hides the type. Every other case shows the type in the primary text color. Subclasses
 * supply the title and reuse isUpcomingAndCompleted for their own visibility rules.
 */
package com.ixrerex.conciergelibrary.data.model.card.types;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.model.CompletionStatus;
import com.ixrerex.conciergelibrary.data.model.card.CardViewModel;
import com.ixrerex.conciergelibrary.data.utils.DateUtils;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.data.utils.trips.TripUtils;

public abstract class BaseCardViewModel extends CardViewModel {

    protected final Context context;
    protected final TripTriple item;

    protected final boolean isPastTrip;
    protected final CompletionStatus legStatus;
    protected final boolean isCompleted;

    public BaseCardViewModel(Context context, TripTriple item) {
        this.context = context;
        this.item = item;
        // These flags are read from item once and kept in final fields, so a later change to the
        // trip or leg does not reach this instance.
        this.isPastTrip = TripUtils.isPastTrip(item.trip);
        this.legStatus = CompletionStatus.getStatus(item.leg);
        this.isCompleted = CompletionStatus.CLOSED == legStatus;
    }

    @Override
    public CharSequence getMiniDate() {
        return DateUtils.getMiniCardFormattedStartDate(item.leg, context);
    }

    @Override
    public int getTitleTextColor() {
        if (isUpcomingAndCompleted()) {
            return ContextCompat.getColor(context, R.color.ci_segment_status_text_completed);
        } else {
            return ContextCompat.getColor(context, R.color.ciPrimaryText);
        }
    }

    @Override
    public boolean isStatusVisible() {
        return isUpcomingAndCompleted();
    }

    @Override
    public boolean isTypeVisible() {
        return !isUpcomingAndCompleted();
    }

    /**
     * True only when the trip is not past and the leg is closed. For example, a past trip with a
     * closed leg returns false, so its type stays visible.
     */
    protected boolean isUpcomingAndCompleted() {
        return !isPastTrip && isCompleted;
    }
}
