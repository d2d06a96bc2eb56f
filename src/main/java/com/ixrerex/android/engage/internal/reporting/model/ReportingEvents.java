/*
 * Batches one or more ReportingEvents as a list of ReportingNetworkEvents stored under the JSON
 * key "events". Each event is converted through ReportingNetworkEvent.fromReportingEvent, so the
 * batch holds only the network form.
 */
package com.ixrerex.android.engage.internal.reporting.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

@AutoValue public abstract class ReportingEvents implements Parcelable {

    @SerializedName("events") public abstract List<ReportingNetworkEvent> events();

    /**
     * Builds a batch holding exactly one converted event, in a list sized for that single element.
     */
    public static ReportingEvents create(ReportingEvent event) {
        List<ReportingNetworkEvent> events = new ArrayList<>(1);
        events.add(ReportingNetworkEvent.fromReportingEvent(event));
        return new AutoValue_ReportingEvents(events);
    }

    /**
     * Converts the events one by one with Kotlin's map, so the batch has the same length and order
     * as the input. An empty input gives an empty batch.
     */
    public static ReportingEvents create(List<ReportingEvent> events) {
        return new AutoValue_ReportingEvents(
                CollectionsKt.map(events, new Function1<ReportingEvent, ReportingNetworkEvent>() {
                    @Override public ReportingNetworkEvent invoke(ReportingEvent reportingEvent) {
                        return ReportingNetworkEvent.fromReportingEvent(reportingEvent);
                    }
                }));
    }

    /**
     * Returns the Gson adapter for the batch, which writes the list under "events".
     */
    public static TypeAdapter<ReportingEvents> typeAdapter(Gson gson) {
        return new $AutoValue_ReportingEvents.GsonTypeAdapter(gson);
    }

}
