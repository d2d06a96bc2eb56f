/*
 * Makes DataRefresh Parcelable by writing service, type and metadata in order. CREATOR reads them
 * back in the same order and passes them to the constructor, which hands them to the superclass.
 */
package com.ixrerex.android.engage.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

final class AutoValue_DataRefresh extends $AutoValue_DataRefresh {

    public static final Parcelable.Creator<AutoValue_DataRefresh> CREATOR = new Parcelable.Creator<AutoValue_DataRefresh>() {
        @Override
        public AutoValue_DataRefresh createFromParcel(Parcel in) {
            return new AutoValue_DataRefresh(
                    in.readString(),
                    in.readString(),
                    in.readHashMap(DataRefresh.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_DataRefresh[] newArray(int size) {
            return new AutoValue_DataRefresh[size];
        }
    };

    AutoValue_DataRefresh(
            final String service,
            final String type,
            final Map<String, String> metadata) {
        super(service, type, metadata);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(service());
        dest.writeString(type());
        dest.writeMap(metadata());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
