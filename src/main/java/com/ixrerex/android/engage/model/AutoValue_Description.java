/*
 * Parcels a Description as two strings, locale then text, and CREATOR rebuilds it by reading them
 * in that order.
 */
package com.ixrerex.android.engage.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Description extends $AutoValue_Description {

    public static final Parcelable.Creator<AutoValue_Description> CREATOR = new Parcelable.Creator<AutoValue_Description>() {
        @Override
        public AutoValue_Description createFromParcel(Parcel in) {
            return new AutoValue_Description(
                    in.readString(),
                    in.readString()
            );
        }

        @Override
        public AutoValue_Description[] newArray(int size) {
            return new AutoValue_Description[size];
        }
    };

    AutoValue_Description(
            final String locale,
            final String text) {
        super(locale, text);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both fields are strings, so swapping the write or read order would not fail; it would
        // silently exchange locale and text.
        dest.writeString(locale());
        dest.writeString(text());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
