/*
 * Makes Channel values Parcelable. writeToParcel writes address, metadata, optional additionalInfo
 * and channel type in a fixed order, and CREATOR reads them back in that same order to build a new
 * instance. The two sides share no state, so a field added or moved on one side must be mirrored
 * on the other.
 */
package com.ixrerex.android.engage.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Map;

final class AutoValue_Channel extends $AutoValue_Channel {

    public static final Parcelable.Creator<AutoValue_Channel> CREATOR = new Parcelable.Creator<AutoValue_Channel>() {
        @Override
        public AutoValue_Channel createFromParcel(Parcel in) {
            return new AutoValue_Channel(
                    in.readString(),
                    in.readHashMap(Channel.class.getClassLoader()),
                    in.readInt() == 0 ? in.readString() : null,
                    Enum.valueOf(ChannelType.class, in.readString())
            );
        }

        @Override
        public AutoValue_Channel[] newArray(int size) {
            return new AutoValue_Channel[size];
        }
    };

    AutoValue_Channel(
            final String address,
            final Map<String, String> metadata,
            @Nullable final String additionalInfo,
            final ChannelType channelType) {
        super(address, metadata, additionalInfo, channelType);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address());
        dest.writeMap(metadata());
        if (additionalInfo() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(additionalInfo());
        }
        // The enum travels as its constant name, so FCM is written as "FCM". Enum.valueOf in
        // CREATOR maps it back and throws IllegalArgumentException for an unknown name.
        dest.writeString(channelType().name());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
