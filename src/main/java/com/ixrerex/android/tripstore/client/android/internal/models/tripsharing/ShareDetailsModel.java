package com.ixrerex.android.tripstore.client.android.internal.models.tripsharing;

/**
 * Android TripStore Client Library
 * <p/>
 * Share details for different channels.
 */
public class ShareDetailsModel {

    /**
     * Both values are set only at construction and exposed only through getters, so an instance
     * never changes.
     */
    private final String channel;
    private final String format;

    public ShareDetailsModel(String channel, String format) {
        this.channel = channel;
        this.format = format;
    }

    public String getChannel() {
        return channel;
    }

    public String getFormat() {
        return format;
    }
}
