/*
 * Immutable inbox record for one address on a channel. It also carries the application, locale,
 * metadata, optional timestamps, disabled subscriptions, and app or OS details, all mapped to JSON
 * through the SerializedName keys. Copies are made through toBuilder, and each with method returns
 * a new Inbox that differs in a single field. The two date setters on the builder are
 * package-private, so only code in this package can set the timestamps.
 */
package com.ixrerex.android.engage.internal.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.ixrerex.android.engage.model.ChannelType;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;

@AutoValue
public abstract class Inbox implements Parcelable, Serializable {
    @Nullable
    @SerializedName("id")
    public abstract String getId();

    @SerializedName("address")
    public abstract String getAddress();

    @SerializedName("application")
    public abstract String getApplication();

    @SerializedName("channel")
    public abstract ChannelType getChannel();

    @SerializedName("locale")
    public abstract String getLocale();

    @SerializedName("metadata")
    public abstract Map<String, String> getMetadata();

    @Nullable
    @SerializedName("dateModified")
    public abstract DateTime getDateModified();

    @Nullable
    @SerializedName("dateCreated")
    public abstract DateTime getDateCreated();

    @Nullable
    @SerializedName("disabledSubscriptions")
    public abstract Set<String> getDisabledSubscriptions();

    /**
     * Unlike the with methods, this writes into the existing metadata map under the owner key. The
     * change is therefore seen by every holder of this Inbox, and the call throws if the map
     * rejects put.
     */
    public void setOwner(final String ownerUUID) {
        getMetadata().put(OWNER, ownerUUID);
    }

    @Nullable
    @SerializedName("appVersion")
    public abstract String getAppVersion();

    @Nullable
    @SerializedName("osVersion")
    public abstract String getOsVersion();

    @Nullable
    @SerializedName("additionalInfo")
    public abstract String getAdditionalInfo();

    public abstract Builder toBuilder();

    /**
     * Returns a new Inbox and leaves this instance unchanged.
     */
    public Inbox withLocale(final String locale) {
        return toBuilder().locale(locale).build();
    }

    public Inbox withAddress(final String address) {
        return toBuilder().address(address).build();
    }

    public Inbox withAdditionalInfo(final String additionalInfo) {
        return toBuilder().additionalInfo(additionalInfo).build();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(String id);
        public abstract Builder address(String address);
        public abstract Builder application(String application);
        public abstract Builder channel(ChannelType channel);
        public abstract Builder locale(String locale);
        public abstract Builder metadata(Map<String, String> metadata);
        abstract Builder dateModified(DateTime dateModified);
        abstract Builder dateCreated(DateTime dateCreated);
        public abstract Builder disabledSubscriptions(Set<String> disabledSubscriptions);
        public abstract Builder appVersion(String appVersion);
        public abstract Builder osVersion(String osVersion);
        public abstract Builder additionalInfo(String additionalInfo);
        public abstract Inbox build();
    }

    /**
     * Only disabledSubscriptions is preset, to an empty set. Address, application, channel, locale
     * and metadata must still be given before build succeeds, while the id, the dates and the
     * version fields may stay null.
     */
    public static Builder create() {
        return new AutoValue_Inbox.Builder().disabledSubscriptions(Collections.<String>emptySet());
    }

    /**
     * Metadata key under which setOwner stores the owner value.
     */
    private static final String OWNER = "owner";

    public static TypeAdapter<Inbox> typeAdapter(Gson gson) { return new AutoValue_Inbox.GsonTypeAdapter(gson); }
}
