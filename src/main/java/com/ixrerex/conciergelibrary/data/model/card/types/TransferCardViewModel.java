/*
 * Transfer card: TransferUtils builds the title. A collection line puts the leg's am/pm start
 * time, lowercased, into a string resource. That line is hidden for a closed leg on a trip not yet
 * past.
 */
package com.ixrerex.conciergelibrary.data.model.card.types;

import android.content.Context;

import com.ixrerex.conciergelibrary.R;
import com.ixrerex.conciergelibrary.data.utils.DateUtils;
import com.ixrerex.conciergelibrary.data.utils.TripTriple;
import com.ixrerex.conciergelibrary.data.utils.trips.TransferUtils;

public class TransferCardViewModel extends BaseCardViewModel {

    public TransferCardViewModel(Context context, TripTriple item) {
        super(context, item);
    }

    @Override
    public CharSequence getTitle() {
        return TransferUtils.getMiniCardTitle(context, item.leg);
    }

    public CharSequence getCollectionTime() {
        // The formatted time is converted to a String and lowercased with the default locale
        // before it is inserted into the resource's format argument.
        return context.getString(
                R.string.legInfo_groundTransfer_minicard_collection,
                DateUtils.getFormattedAmPmStartTime(item.leg, context)
                                .toString()
                                .toLowerCase());
    }

    public boolean isCollectionVisible() {
        return !isUpcomingAndCompleted();
    }
}
