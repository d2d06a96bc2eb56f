/*
 * Network form of a reporting event, whose JSON field names are fixed by SerializedName; for
 * example, messageID becomes "messageId" and address becomes "recipientIds". fromReportingEvent
 * copies a ReportingEvent into this shape. It wraps the single address and user id in one-element
 * lists and formats the DateTime as text. ReportingEvents holds a list of these.
 */
package com.ixrerex.android.engage.internal.reporting.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.ixrerex.android.engage.model.ChannelType;
import com.ixrerex.android.engage.model.TriggerType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.Nullable;

@AutoValue public abstract class ReportingNetworkEvent implements Parcelable {

    public static TypeAdapter<ReportingNetworkEvent> typeAdapter(Gson gson) {
        return new $AutoValue_ReportingNetworkEvent.GsonTypeAdapter(gson);
    }

    @SerializedName("messageId") public abstract String messageID();

    @SerializedName("correlationId") public abstract String correlationID();

    @SerializedName("campaignId") public abstract String campaignID();

    @SerializedName("executionId") public abstract String executionID();

    @SerializedName("applicationId") public abstract String applicationID();

    @SerializedName("tenantId") public abstract String tenantID();

    @SerializedName("eventCode") public abstract ReportingEventCode eventCode();

    public static Builder builder() {
        return new $$AutoValue_ReportingNetworkEvent.Builder();
    }

    @SerializedName("locale") public abstract String locale();

    @SerializedName("source") public abstract String source();

    /**
     * Holds the recipient ids. The JSON key here differs from the Java name.
     */
    @SerializedName("recipientIds") public abstract List<String> address();

    /**
     * Kept as preformatted text, so the JSON carries exactly the string built in
     * fromReportingEvent.
     */
    @SerializedName("timestamp") public abstract String timestamp();

    @SerializedName("channel") public abstract ChannelType channel();

    @SerializedName("triggerType") public abstract TriggerType triggerType();

    /**
     * List form of ReportingEvent.userUuid. fromReportingEvent always puts exactly one element in
     * it.
     */
    @SerializedName("userUuids") public abstract List<String> userUuids();

    @SerializedName("itemClickedId") @Nullable
    public abstract Integer itemClickedId();

    @SerializedName("itemClickedName") @Nullable
    public abstract String itemClickedName();

    /**
     * Copies every field of the event unchanged except three. address and userUuid become lists,
     * and timestamp becomes a string.
     */
    public static ReportingNetworkEvent fromReportingEvent(ReportingEvent event) {

        return ReportingNetworkEvent.builder()
                .messageID(event.messageID())
                .applicationID(event.applicationID())
                .correlationID(event.correlationID())
                .campaignID(event.campaignID())
                .executionID(event.executionID())
                .tenantID(event.tenantID())
                .eventCode(event.eventCode())
                .locale(event.locale())
                .source(event.source())
                .address(CollectionsKt.arrayListOf(event.address()))
                .timestamp(event.timestamp().toString("yyyy-MM-dd'T'HH:mm:ss.SSSZ"))
                .channel(event.channel())
                .triggerType(event.triggerType())
                .userUuids(CollectionsKt.arrayListOf(event.userUuid()))
                .itemClickedId(event.itemClickedId())
                .itemClickedName(event.itemClickedName())
                .build();
    }

    /**
     * Each setter returns the builder so that calls chain. address and userUuids take lists, and
     * timestamp takes the already formatted string.
     */
    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder messageID(String messageID);

        public abstract Builder correlationID(String correlationID);

        public abstract Builder campaignID(String campaignID);

        public abstract Builder executionID(String executionID);

        public abstract Builder applicationID(String applicationID);

        public abstract Builder tenantID(String tenantID);

        public abstract Builder eventCode(ReportingEventCode eventCode);

        public abstract Builder locale(String locale);

        public abstract Builder source(String source);

        public abstract Builder address(List<String> address);

        public abstract Builder timestamp(String timestamp);

        public abstract Builder channel(ChannelType channel);

        public abstract Builder triggerType(TriggerType triggerType);

        public abstract Builder userUuids(List<String> userUuids);

        public abstract Builder itemClickedId(Integer itemClickedId);

        public abstract Builder itemClickedName(String itemClickedName);

        public abstract ReportingNetworkEvent build();
    }
}
