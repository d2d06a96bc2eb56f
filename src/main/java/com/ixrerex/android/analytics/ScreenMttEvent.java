/*
 * Wraps an existing event and forwards the name, properties, builder and parcel writing to it, so
 * its type alone marks events queued through trackAnalyticsScreen. Property writes land in the
 * wrapped event's map.
 */
package com.ixrerex.android.analytics;

import android.annotation.SuppressLint;
import android.os.Parcel;

import java.util.Map;

@SuppressLint("ParcelCreator")
public class ScreenMttEvent extends MttEvent {

    public MttEvent event;

    public ScreenMttEvent(MttEvent event) {
        this.event = event;
    }

    @Override
    public String event() {
        return event.event();
    }

    @Override
    public Map<String, String> properties() {
        return event.properties();
    }

    @Override
    public Builder toBuilder() {
        return event.toBuilder();
    }

    @Override
    public int describeContents() {
        return event.describeContents();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        event.writeToParcel(dest, flags);
    }

}
