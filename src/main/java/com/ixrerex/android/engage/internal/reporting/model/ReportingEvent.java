/*
 * Immutable record of one message event as it is captured, with a single address, a single user id
 * and a Joda DateTime timestamp. Instances come from create, which fills a Builder and stamps the
 * current time, or from builder() directly. A Gson adapter and a Parcelable subclass carry the
 * same fields. ReportingNetworkEvent.fromReportingEvent turns this record into the list-based,
 * text-timestamp form that ReportingEvents batches.
 */
package com.ixrerex.android.engage.internal.reporting.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.ixrerex.android.engage.model.ChannelType;
import com.ixrerex.android.engage.model.TriggerType;

import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

@AutoValue
public abstract class ReportingEvent implements Parcelable {

    /**
     * Returns the Gson TypeAdapter that reads and writes this type as JSON, for use with the given
     * Gson instance.
     */
    public static TypeAdapter<ReportingEvent> typeAdapter(Gson gson) {
        return new $AutoValue_ReportingEvent.GsonTypeAdapter(gson);
    }

    public abstract String messageID();
    public abstract String correlationID();
    public abstract String campaignID();
    public abstract String executionID();
    public abstract String applicationID();
    public abstract String tenantID();
    public abstract ReportingEventCode eventCode();

    public static Builder builder() {
        return new $$AutoValue_ReportingEvent.Builder();
    }
    public abstract String locale();
    public abstract String source();
    public abstract String address();
    public abstract DateTime timestamp();
    public abstract ChannelType channel();
    public abstract TriggerType triggerType();
    public abstract String userUuid();
    /**
     * These two item-click fields are the only properties allowed to be null. The Parcelable form
     * writes each of them behind a presence flag.
     */
    @Nullable public abstract Integer itemClickedId();
    @Nullable public abstract String itemClickedName();

    /**
     * Builds an event stamped with the current time in the device's default time zone, so callers
     * never pass a timestamp. In this signature address comes before eventCode, unlike in the
     * accessors and the Parcelable constructor, so positional arguments must follow this order.
     */
    public static ReportingEvent create(String messageID,
                                        String correlationID,
                                        String campaignID,
                                        String executionID,
                                        String applicationID,
                                        String tenantID,
                                        String address,
                                        ReportingEventCode eventCode,
                                        String locale,
                                        String source,
                                        ChannelType channel,
                                        TriggerType triggerType,
                                        String userUuid,
                                        Integer itemClickedId,
                                        String itemClickedName) {
        return ReportingEvent.builder().messageID(messageID)
                .correlationID(correlationID)
                .campaignID(campaignID)
                .executionID(executionID)
                .applicationID(applicationID)
                .tenantID(tenantID)
                .eventCode(eventCode)
                .locale(locale)
                .source(source)
                .address(address)
                .timestamp(DateTime.now(DateTimeZone.getDefault()))
                .channel(channel)
                .triggerType(triggerType)
                .userUuid(userUuid)
                .itemClickedId(itemClickedId)
                .itemClickedName(itemClickedName)
                .build();
    }

    /**
     * Each setter returns the builder so that calls chain. build() checks that the required
     * properties are set and returns the immutable event.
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
        public abstract Builder address(String address);
        public abstract Builder timestamp(DateTime timestamp);
        public abstract Builder channel(ChannelType channel);
        public abstract Builder triggerType(TriggerType triggerType);
        public abstract Builder userUuid(String userUuid);
        public abstract Builder itemClickedId(Integer itemClickedId);
        public abstract Builder itemClickedName(String itemClickedName);

        public abstract ReportingEvent build();
    }
}
