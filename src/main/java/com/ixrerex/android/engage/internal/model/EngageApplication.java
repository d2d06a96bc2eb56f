/*
 * Immutable application record holding an id, a name, a subscription list and a language map. It
 * maps to JSON through its SerializedName keys and also moves through parcels and Java
 * serialization. Instances come from the builder, and toBuilder copies an existing record so
 * single fields can be changed.
 */
package com.ixrerex.android.engage.internal.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@AutoValue
@SuppressWarnings("NullableProblems")
public abstract class EngageApplication implements Parcelable, Serializable {
    @SerializedName("id")
    public abstract String getId();
    @SerializedName("name")
    public abstract String getName();
    @SerializedName("subscriptions")
    public abstract List<NetworkSubscription> getSubscriptions();
    @SerializedName("languages")
    public abstract Map<String, String> getLanguages();

    public abstract Builder toBuilder();

    /**
     * The empty list and empty map are preset, so build needs only an id and a name. Without
     * either of those, the generated builder refuses to build.
     */
    public static Builder create() {
        return new AutoValue_EngageApplication.Builder()
                .subscriptions(Collections.<NetworkSubscription>emptyList())
                .languages(Collections.<String, String>emptyMap());
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(String id);
        public abstract Builder name(String name);
        public abstract Builder subscriptions(List<NetworkSubscription> subscriptions);
        public abstract Builder languages(Map<String, String> languages);
        public abstract EngageApplication build();
    }

    public static TypeAdapter<EngageApplication> typeAdapter(Gson gson) { return new AutoValue_EngageApplication.GsonTypeAdapter(gson); }
}
