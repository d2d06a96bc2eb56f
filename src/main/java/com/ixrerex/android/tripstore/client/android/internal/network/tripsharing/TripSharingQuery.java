package com.ixrerex.android.tripstore.client.android.internal.network.tripsharing;

import androidx.annotation.Keep;

import com.ixrerex.android.tripstore.client.android.internal.models.tripsharing.EmailShareDetailsModel;
import com.ixrerex.tripstore.client.Trip;

import java.util.List;

/**
 * Android TripStore Client Library
 * <p/>
 * POJO representing the POST body sent to the trip-sharing by the trip sharing service.
 */
@Keep
public class TripSharingQuery {

    private final String senderUuid;
    private final Trip trip;
    private final List<EmailShareDetailsModel> recipients;

    public TripSharingQuery(String senderUuid,
                            Trip trip,
                            List<EmailShareDetailsModel> recipients) {
        this.senderUuid = senderUuid;
        this.trip = trip;
        this.recipients = recipients;
    }
}
