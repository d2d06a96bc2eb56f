/*
 * Lets a PushMessage travel in an Android Parcel. writeToParcel writes the thirteen properties in
 * constructor order, and CREATOR.createFromParcel reads them back in the same order straight into
 * the constructor. Both sides must change together: adding, removing or reordering a property on
 * one side shifts every later read. Each nullable property is preceded by an int flag, while text,
 * from and the two maps are written directly.
 */
package com.ixrerex.android.engage.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Parcel form of PushMessage. Layout follows the constructor: text, four flagged strings, four
 * flagged ids, from, metadata, a flagged buttonsCategory, then data. createFromParcel reads the same
 * sequence.
 */
final class AutoValue_PushMessage extends $AutoValue_PushMessage {

    /**
     * Android looks up this public static CREATOR field to rebuild the object from a parcel.
     */
    public static final Parcelable.Creator<AutoValue_PushMessage> CREATOR = new Parcelable.Creator<AutoValue_PushMessage>() {
        // Unchecked because readHashMap returns a raw HashMap that is passed where a Map<String,
        // String> is expected.
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_PushMessage createFromParcel(Parcel in) {
            // Java evaluates constructor arguments left to right, so each readInt flag is consumed
            // just before its value. A flag of 0 means a value follows; any other flag means null.
            return new AutoValue_PushMessage(
                    in.readString(),
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readString(),
                    in.readHashMap(PushMessage.class.getClassLoader()),
                    in.readInt() == 0 ? (ButtonsCategory) in.readSerializable() : null,
                    in.readHashMap(PushMessage.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_PushMessage[] newArray(int size) {
            // Required by Parcelable.Creator for array creation and not used for reading.
            return new AutoValue_PushMessage[size];
        }
    };

    AutoValue_PushMessage(
            final String text,
            @Nullable final String title,
            @Nullable final String subtitle,
            @Nullable final String imageUrl,
            @Nullable final String imageName,
            @Nullable final String messageID,
            @Nullable final String correlationID,
            @Nullable final String campaignID,
            @Nullable final String executionID,
            final String from,
            final Map<String, String> metadata,
            @Nullable final ButtonsCategory buttonsCategory,
            final Map<String, String> data
    ) {
        // All values are handed to the generated superclass, which holds them and supplies the
        // accessors used below.
        super(text, title, subtitle, imageUrl, imageName, messageID, correlationID, campaignID, executionID, from, metadata, buttonsCategory, data);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nullable field gets an int flag, 1 for null and 0 for present, and only a present
        // value follows.
        dest.writeString(text());
        // For example, a null title and a subtitle "Hi" write 1, then 0 followed by "Hi", and the
        // reader sees the same sequence.
        if (title() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(title());
        }
        if (subtitle() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(subtitle());
        }
        if (imageUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(imageUrl());
        }
        if (imageName() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(imageName());
        }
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
        if (campaignID() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(campaignID());
        }
        if (executionID() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(executionID());
        }
        // from, metadata and data carry no flag, matching the unflagged reads of those three in
        // createFromParcel.
        dest.writeString(from());
        dest.writeMap(metadata());
        if (buttonsCategory() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            // buttonsCategory travels as a Serializable, and the reader casts it back to
            // ButtonsCategory.
            dest.writeSerializable(buttonsCategory());
        }
        dest.writeMap(data());
    }

    @Override
    public int describeContents() {
        // 0 means the parcel contents hold no file descriptors.
        return 0;
    }
}
