/*
 * Concrete Parcelable form of ReportingEvent. The constructor hands all sixteen values to the
 * superclass, writeToParcel flattens them into a Parcel, and CREATOR rebuilds an instance by
 * reading them back. A Parcel holds only a sequence of values with no field names, so the read
 * order in createFromParcel must match the write order in writeToParcel exactly.
 */
package com.ixrerex.android.engage.internal.reporting.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrerex.android.engage.model.ChannelType;
import com.ixrerex.android.engage.model.TriggerType;

import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;

final class AutoValue_ReportingEvent extends $AutoValue_ReportingEvent {

    AutoValue_ReportingEvent(
            String messageID,
            String correlationID,
            String campaignID,
            String executionID,
            String applicationID,
            String tenantID,
            ReportingEventCode eventCode,
            String locale,
            String source,
            String address,
            org.joda.time.DateTime timestamp,
            ChannelType channel,
            TriggerType triggerType,
            String userUuid,
            @Nullable Integer itemClickedId,
            @Nullable String itemClickedName) {
        super(messageID, correlationID, campaignID, executionID, applicationID, tenantID, eventCode, locale, source,
                address, timestamp, channel, triggerType, userUuid, itemClickedId, itemClickedName);
    }

    /**
     * Recreates an event from a Parcel written by writeToParcel. Each read consumes the next
     * value, so adding or reordering a field on one side alone shifts every later value.
     */
    public static final Parcelable.Creator<AutoValue_ReportingEvent> CREATOR = new Parcelable.Creator<AutoValue_ReportingEvent>() {
        @Override public AutoValue_ReportingEvent createFromParcel(Parcel in) {
            // Enums come back through valueOf on the stored name, which throws if that name
            // matches no constant. The two nullable fields are read only when their leading flag
            // is 0.
            return new AutoValue_ReportingEvent(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    ReportingEventCode.valueOf(in.readString()),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    (DateTime) in.readSerializable(),
                    ChannelType.valueOf(in.readString()),
                    TriggerType.valueOf(in.readString()),
                    in.readString(),
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override public AutoValue_ReportingEvent[] newArray(int size) {
            return new AutoValue_ReportingEvent[size];
        }
    };

    /**
     * Writes strings directly, enums as their name(), and the DateTime timestamp through Java
     * serialization.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageID());
        dest.writeString(correlationID());
        dest.writeString(campaignID());
        dest.writeString(executionID());
        dest.writeString(applicationID());
        dest.writeString(tenantID());
        dest.writeString(eventCode().name());
        dest.writeString(locale());
        dest.writeString(source());
        dest.writeString(address());
        dest.writeSerializable(timestamp());
        dest.writeString(channel().name());
        dest.writeString(triggerType().name());
        dest.writeString(userUuid());
        // Each nullable field takes a presence flag. Flag 1 means null and nothing follows; flag 0
        // is followed by the value, so itemClickedId 7 is written as 0 then 7.
        if (itemClickedId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(itemClickedId());
        }
        if (itemClickedName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(itemClickedName());
        }
    }

    /**
     * No file descriptors or other special objects are written, so this is 0.
     */
    @Override public int describeContents() {
        return 0;
    }
}
