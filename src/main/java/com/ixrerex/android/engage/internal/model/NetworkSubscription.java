/*
 * Immutable subscription entry that pairs a key with its list of localized descriptions, read from
 * JSON under the key and descriptions keys and carried through parcels and Java serialization.
 */
package com.ixrerex.android.engage.internal.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@AutoValue
public abstract class NetworkSubscription implements Parcelable, Serializable {
    @SerializedName("key")
    public abstract String key();

    @SerializedName("descriptions")
    public abstract List<NetworkDescription> descriptions();

    public static TypeAdapter<NetworkSubscription> typeAdapter(Gson gson) { return new AutoValue_NetworkSubscription.GsonTypeAdapter(gson); }

    /**
     * With no builder, the key and the description list must be supplied together in this one
     * call.
     */
    public static NetworkSubscription create(String key, List<NetworkDescription> descriptions) {
        return new AutoValue_NetworkSubscription(key, descriptions);
    }
}
