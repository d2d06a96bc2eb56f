/*
 * Parcelable form of ReportingEvents, which stores only the events list. writeToParcel writes the
 * list with writeList, and CREATOR reads it back with readArrayList, using the ReportingEvents
 * class loader to load the element classes.
 */
package com.ixrerex.android.engage.internal.reporting.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_ReportingEvents extends $AutoValue_ReportingEvents {

    AutoValue_ReportingEvents(List<ReportingNetworkEvent> events) {
        super(events);
    }

    public static final Parcelable.Creator<AutoValue_ReportingEvents> CREATOR = new Parcelable.Creator<AutoValue_ReportingEvents>() {

        @Override public AutoValue_ReportingEvents createFromParcel(Parcel in) {
            return new AutoValue_ReportingEvents(
                    in.readArrayList(ReportingEvents.class.getClassLoader()));
        }

        // Returns an array of the given size with every slot null.
        @Override public AutoValue_ReportingEvents[] newArray(int size) {
            return new AutoValue_ReportingEvents[size];
        }
    };

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(events());
    }

    @Override public int describeContents() {
        return 0;
    }
}
