/*
 * Makes SilentPushMessage Parcelable. writeToParcel writes four optional IDs, bundleData,
 * dataRefresh, metadata and an optional buttons category. CREATOR reads each value back in exactly
 * that order to call the constructor. Every nullable value is preceded by an int marker (0 =
 * present, 1 = null), so reader and writer must agree field by field.
 */
package com.ixrerex.android.engage.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

final class AutoValue_SilentPushMessage extends $AutoValue_SilentPushMessage {

    public static final Parcelable.Creator<AutoValue_SilentPushMessage> CREATOR = new Parcelable.Creator<AutoValue_SilentPushMessage>() {
        @Override
        public AutoValue_SilentPushMessage createFromParcel(Parcel in) {

            // Argument order matches the constructor, which differs from SilentPushMessage.create:
            // the IDs come first here.
            AutoValue_SilentPushMessage message = new AutoValue_SilentPushMessage(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readHashMap(SilentPushMessage.class.getClassLoader()),
                    in.readArrayList(SilentPushMessage.class.getClassLoader()),
                    in.readHashMap(SilentPushMessage.class.getClassLoader()),
                    in.readInt() == 0 ? (ButtonsCategory) in.readSerializable() : null
            );

            return message;
        }

        @Override
        public AutoValue_SilentPushMessage[] newArray(int size) {
            return new AutoValue_SilentPushMessage[size];
        }
    };

    AutoValue_SilentPushMessage(
            @Nullable final String messageID,
            @Nullable final String correlationID,
            @Nullable final String executionID,
            @Nullable final String campaignID,
            final Map<String, String> bundleData,
            final List<DataRefresh> dataRefresh,
            final Map<String, String> metadata,
            @Nullable final ButtonsCategory buttonsCategory
    ) {
        super(messageID, correlationID, executionID, campaignID, bundleData, dataRefresh, metadata, buttonsCategory);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every nullable field uses this pattern. For example, a null messageID writes only 1,
        // while "abc" writes 0 and then "abc".
        if (messageID() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(messageID());
        }

        if (correlationID() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(correlationID());
        }

        if (executionID() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(executionID());
        }

        if (campaignID() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(campaignID());
        }

        // These three are written without null markers, so they are expected to be non-null.
        dest.writeMap(bundleData());
        dest.writeList(dataRefresh());
        dest.writeMap(metadata());

        if (buttonsCategory() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(buttonsCategory());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
