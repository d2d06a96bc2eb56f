/*
 * Parcelable form of ReportingNetworkEvent, which carries recipient ids and user ids as lists and
 * the timestamp as text. The constructor passes all values to the superclass. writeToParcel writes
 * them in a fixed order, and CREATOR reads them back in that same order, so the two methods must
 * always change together.
 */
package com.ixrerex.android.engage.internal.reporting.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrerex.android.engage.model.ChannelType;
import com.ixrerex.android.engage.model.TriggerType;

import java.util.List;

import org.jetbrains.annotations.Nullable;

final class AutoValue_ReportingNetworkEvent extends $AutoValue_ReportingNetworkEvent {

    AutoValue_ReportingNetworkEvent(
            String messageID,
            String correlationID,
            String campaignID,
            String executionID,
            String applicationID,
            String tenantID,
            ReportingEventCode eventCode,
            String locale,
            String source,
            List<String> address,
            String timestamp,
            ChannelType channel,
            TriggerType triggerType,
            List<String> userUuids,
            @Nullable Integer itemClickedId,
            @Nullable String itemClickedName) {
        super(messageID, correlationID, campaignID, executionID, applicationID, tenantID, eventCode, locale, source,
                address, timestamp, channel, triggerType, userUuids, itemClickedId, itemClickedName);
    }

    public static final Parcelable.Creator<AutoValue_ReportingNetworkEvent> CREATOR = new Parcelable.Creator<AutoValue_ReportingNetworkEvent>() {

        @Override public AutoValue_ReportingNetworkEvent createFromParcel(Parcel in) {
            // Both List<String> fields come back through readArrayList, which uses the given class
            // loader to load element classes. Enums are restored with valueOf on their stored
            // name, which throws for an unknown name.
            return new AutoValue_ReportingNetworkEvent(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    ReportingEventCode.valueOf(in.readString()),
                    in.readString(),
                    in.readString(),
                    in.readArrayList(ReportingNetworkEvent.class.getClassLoader()),
                    in.readString(),
                    ChannelType.valueOf(in.readString()),
                    TriggerType.valueOf(in.readString()),
                    in.readArrayList(ReportingNetworkEvent.class.getClassLoader()),
                    in.readInt() == 0 ? in.readInt() : null,
                    in.readInt() == 0 ? in.readString() : null);
        }

        @Override public AutoValue_ReportingNetworkEvent[] newArray(int size) {
            return new AutoValue_ReportingNetworkEvent[size];
        }
    };

    /**
     * Fields are written in the order the constructor takes them. address and userUuids go through
     * writeList. timestamp is already a string, so it uses writeString and is not serialized.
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
        dest.writeList(address());
        dest.writeString(timestamp());
        dest.writeString(channel().name());
        dest.writeString(triggerType().name());
        dest.writeList(userUuids());
        // Each nullable value uses a presence flag: 1 alone for null, or 0 followed by the value.
        // createFromParcel reads the value only after it sees 0.
        if (itemClickedId() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(itemClickedId());
        }
        // For example, an itemClickedName of "Buy" is written as 0 then "Buy", and a null name is
        // written as just 1.
        if (itemClickedName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(itemClickedName());
        }
    }

    /**
     * There are no special objects such as file descriptors, so this returns 0.
     */
    @Override public int describeContents() {
        return 0;
    }
}
