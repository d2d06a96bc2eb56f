/*
 * A name and enabled flag, created from Subscription.toUpdate or directly. It is Parcelable and
 * has a Gson adapter.
 */
package com.ixrerex.android.engage.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class SubscriptionUpdate implements Parcelable {

    public abstract String name();

    public abstract boolean enabled();

    public static SubscriptionUpdate create(final String name, final boolean enabled) {
        return new AutoValue_SubscriptionUpdate(name, enabled);
    }

    public static TypeAdapter<SubscriptionUpdate> typeAdapter(final Gson gson) {
        return new AutoValue_SubscriptionUpdate.GsonTypeAdapter(gson);
    }
}
