/*
 * A value type describing one delivery endpoint: an address, string metadata, optional extra info
 * and a ChannelType. Instances come only from the factories, which build AutoValue_Channel. The
 * same class provides Parcel support and a Gson adapter.
 */
package com.ixrerex.android.engage.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.Map;

@AutoValue
public abstract class Channel implements Parcelable {

    public abstract String address();

    public abstract Map<String, String> metadata();

    @Nullable
    public abstract String additionalInfo();

    public abstract ChannelType channelType();

    public static Channel create(final String address, final Map<String, String> metadata, final String additionalInfo, final ChannelType channelType) {
        return new AutoValue_Channel(address, metadata, additionalInfo, channelType);
    }

    /**
     * Use this overload when there is no metadata. It supplies an immutable empty map, so
     * metadata() never returns null for instances built here.
     */
    public static Channel create(final String address, final String additionalInfo, final ChannelType channelType) {
        return new AutoValue_Channel(address, Collections.<String, String>emptyMap(), additionalInfo, channelType);
    }

    /**
     * Gson needs this adapter, registered by the caller, to read or write Channel.
     */
    public static TypeAdapter<Channel> typeAdapter(final Gson gson) {
        return new AutoValue_Channel.GsonTypeAdapter(gson);
    }

}
