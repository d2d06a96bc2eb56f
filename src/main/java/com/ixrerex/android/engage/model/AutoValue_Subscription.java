/*
 * Makes Subscription Parcelable by writing name, an int flag for enabled and the descriptions
 * list. CREATOR reads the same three values in order to rebuild it.
 */
package com.ixrerex.android.engage.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Subscription extends $AutoValue_Subscription {

    public static final Parcelable.Creator<AutoValue_Subscription> CREATOR = new Parcelable.Creator<AutoValue_Subscription>() {
        @Override
        public AutoValue_Subscription createFromParcel(Parcel in) {
            return new AutoValue_Subscription(
                    in.readString(),
                    in.readInt() == 1,
                    in.readArrayList(Subscription.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_Subscription[] newArray(int size) {
            return new AutoValue_Subscription[size];
        }
    };

    AutoValue_Subscription(
            final String name,
            final boolean enabled,
            final List<Description> descriptions) {
        super(name, enabled, descriptions);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
        dest.writeInt(enabled() ? 1 : 0);
        dest.writeList(descriptions());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
