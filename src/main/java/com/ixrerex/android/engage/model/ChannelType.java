/*
 * Delivery channel kinds. AutoValue_Channel parcels each constant by its name().
 */
package com.ixrerex.android.engage.model;

public enum ChannelType {
    GCM,
    FCM,
    MC,
    SMS,
    EMAIL,
    APNS,
    FACEBOOK_MESSENGER
}
