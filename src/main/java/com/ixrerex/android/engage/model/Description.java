/*
 * A locale paired with a text string, which Subscription uses for its localized descriptions. It
 * is Parcelable and has a Gson adapter.
 */
package com.ixrerex.android.engage.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Description implements Parcelable {

    public abstract String locale();

    public abstract String text();

    public static TypeAdapter<Description> typeAdapter(final Gson gson) {
        return new AutoValue_Description.GsonTypeAdapter(gson);
    }

    public static Description create(final String locale, final String text) {
        return new AutoValue_Description(locale, text);
    }
}
