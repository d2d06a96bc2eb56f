/*
 * Defines an analytics event as a name plus a string property map, built through a builder that
 * keeps its own HashMap. build hands that map to the generated properties setter and then calls
 * autoBuild, so the event holds the map the builder filled, which interceptors later write into.
 */
package com.ixrerex.android.analytics;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.HashMap;
import java.util.Map;

@AutoValue
public abstract class MttEvent implements Parcelable {

    public static MttEvent create(String event) {
        return MttEvent.create().event(event).build();
    }

    public static Builder create() {
        return new $AutoValue_MttEvent.Builder();
    }

    public Builder toBuilder() {
        // The copied properties go into the new builder's fresh map, so edits there do not reach
        // this event.
        Builder builder = create().event(event());
        builder.properties.putAll(properties());
        return builder;
    }

    public abstract String event();
    public abstract Map<String, String> properties();

    @AutoValue.Builder
    public static abstract class Builder {

        private Map<String, String> properties = new HashMap<>();

        public abstract Builder event(String event);
        abstract Builder properties(Map<String, String> properties);

        public Builder property(String key, String value) {
            properties.put(key, value);
            return this;
        }

        public MttEvent build() {
            properties(properties);
            return autoBuild();
        }

        abstract MttEvent autoBuild();
    }

}
