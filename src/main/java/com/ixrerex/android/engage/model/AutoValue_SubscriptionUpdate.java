/*
 * Makes SubscriptionUpdate Parcelable by writing its name and an int flag for enabled. CREATOR
 * reads both back in the same order.
 */
package com.ixrerex.android.engage.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SubscriptionUpdate extends $AutoValue_SubscriptionUpdate {

    public static final Parcelable.Creator<AutoValue_SubscriptionUpdate> CREATOR = new Parcelable.Creator<AutoValue_SubscriptionUpdate>() {
        @Override
        public AutoValue_SubscriptionUpdate createFromParcel(Parcel in) {
            return new AutoValue_SubscriptionUpdate(
                    in.readString(),
                    in.readInt() == 1
            );
        }

        @Override
        public AutoValue_SubscriptionUpdate[] newArray(int size) {
            return new AutoValue_SubscriptionUpdate[size];
        }
    };

    AutoValue_SubscriptionUpdate(
            final String name,
            final boolean enabled) {
        super(name, enabled);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
        dest.writeInt(enabled() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
