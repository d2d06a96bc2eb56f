/*
 * An immutable named subscription with an enabled flag and localized descriptions. Changes produce
 * new objects: withEnabled copies the subscription with a new flag, and toUpdate reduces it to a
 * SubscriptionUpdate carrying only name and flag.
 */
package com.ixrerex.android.engage.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class Subscription implements Parcelable {

    public abstract String name();

    public abstract boolean enabled();

    public abstract List<Description> descriptions();

    public static Subscription create(final String name, final boolean enabled, final List<Description> descriptions) {
        return new AutoValue_Subscription(name, enabled, descriptions);
    }

    public static Subscription create(final String name, final boolean enabled) {
        // With no descriptions given, an immutable empty list is used instead of null.
        return new AutoValue_Subscription(name, enabled, Collections.<Description>emptyList());
    }

    public static TypeAdapter<Subscription> typeAdapter(final Gson gson) {
        return new AutoValue_Subscription.GsonTypeAdapter(gson);
    }

    /**
     * Returns a new Subscription and leaves this one unchanged. Name and descriptions are carried
     * over.
     */
    public Subscription withEnabled(final boolean enabled) {
        return Subscription.create(name(), enabled, descriptions());
    }

    /**
     * The update uses the argument, not this subscription's current enabled value. For example,
     * toUpdate(false) on an enabled subscription gives enabled = false.
     */
    public SubscriptionUpdate toUpdate(final boolean enabled) {
        return SubscriptionUpdate.create(name(), enabled);
    }
}
