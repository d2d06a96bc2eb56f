/*
 * Makes MttEvent parcelable by writing the event name and then the property map. CREATOR reads
 * both back in that same order into a new instance.
 */
package com.ixrerex.android.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class AutoValue_MttEvent extends $AutoValue_MttEvent {

    public static final Parcelable.Creator<AutoValue_MttEvent> CREATOR
            = new Parcelable.Creator<AutoValue_MttEvent>() {

        @Override
        public AutoValue_MttEvent createFromParcel(Parcel in) {
            // Reads must follow the write order in writeToParcel: the name string first, then the
            // map.
            return new AutoValue_MttEvent(in.readString(),
                    (Map<String, String>) in.readHashMap(MttEvent.class.getClassLoader()));
        }

        @Override
        public AutoValue_MttEvent[] newArray(int size) {
            return new AutoValue_MttEvent[size];
        }

    };

    AutoValue_MttEvent(String event, Map<String, String> properties) {
        super(event, properties);
    }

    @Override
    public int describeContents() {
        // No special content such as file descriptors is written, so the flags are zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(event());
        parcel.writeMap(properties());
    }

}
