/*
 * Immutable pairing of a locale with the description text for that locale, read from JSON under
 * the locale and text keys. create builds it directly and takes the locale first.
 */
package com.ixrerex.android.engage.internal.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("NullableProblems")
@AutoValue
public abstract class NetworkDescription implements Parcelable, Serializable {
    @SerializedName("locale")
    public abstract String locale();

    // Description text for the locale above
    @SerializedName("text")
    public abstract String text();

    public static TypeAdapter<NetworkDescription> typeAdapter(Gson gson) { return new AutoValue_NetworkDescription.GsonTypeAdapter(gson); }

    public static NetworkDescription create(String locale, String text) {
        return new AutoValue_NetworkDescription(locale, text);
    }
}
