/*
 * Holds one email recipient and the channel and format pairs to share with. The one-argument
 * constructor fills in a single EMAIL/HTML pair.
 */
package com.ixrerex.android.tripstore.client.android.internal.models.tripsharing;

import java.util.Collections;
import java.util.List;

/**
 * Android TripStore Client Library
 * <p/>
 * Share details for email channel.
 */
public class EmailShareDetailsModel {

    private static final String DEFAULT_CHANNEL = "EMAIL";
    private static final String DEFAULT_FORMAT = "HTML";

    private String email;
    private List<ShareDetailsModel> shareDetails;

    public EmailShareDetailsModel(String email, List<ShareDetailsModel> shareDetails) {
        this.email = email;
        this.shareDetails = shareDetails;
    }

    public EmailShareDetailsModel(String email) {
        // The default list is an immutable singleton, so adding to shareDetails later throws
        // UnsupportedOperationException.
        this(email, Collections.singletonList(new ShareDetailsModel(DEFAULT_CHANNEL, DEFAULT_FORMAT)));
    }
}
