/*
 * Stores one inbox record as an immutable value: an address bound to an application on a channel,
 * with its locale and metadata map. It also has optional details: id, creation and modification
 * times, disabled subscriptions, app and OS versions, and extra info. Five properties are required
 * and seven may be null. The Builder enforces that split: required setters reject null, build()
 * lists any required property left unset, and optional setters take null freely. equals, hashCode
 * and toString cover all twelve properties and treat two nulls as equal.
 */
package com.ixrerex.android.engage.internal.model;

import androidx.annotation.Nullable;
import com.ixrerex.android.engage.model.ChannelType;
import java.util.Map;
import java.util.Set;
import org.joda.time.DateTime;

/**
 * The value class of Inbox: fields, accessors, equals, hashCode and toString and the Builder, as
 * AutoValue generates them.
 */
abstract class $$AutoValue_Inbox extends Inbox {

  private final String id;
  private final String address;
  private final String application;
  private final ChannelType channel;
  private final String locale;
  /**
   * Metadata, like disabledSubscriptions below, keeps the collection passed in rather than a copy.
   */
  private final Map<String, String> metadata;
  private final DateTime dateModified;
  private final DateTime dateCreated;
  private final Set<String> disabledSubscriptions;
  private final String appVersion;
  private final String osVersion;
  private final String additionalInfo;

  $$AutoValue_Inbox(
      @Nullable String id,
      String address,
      String application,
      ChannelType channel,
      String locale,
      Map<String, String> metadata,
      @Nullable DateTime dateModified,
      @Nullable DateTime dateCreated,
      @Nullable Set<String> disabledSubscriptions,
      @Nullable String appVersion,
      @Nullable String osVersion,
      @Nullable String additionalInfo) {
    this.id = id;
    this.address = address;
    this.application = application;
    this.channel = channel;
    this.locale = locale;
    this.metadata = metadata;
    this.dateModified = dateModified;
    this.dateCreated = dateCreated;
    this.disabledSubscriptions = disabledSubscriptions;
    this.appVersion = appVersion;
    this.osVersion = osVersion;
    this.additionalInfo = additionalInfo;
  }

  @Nullable
  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getAddress() {
    return address;
  }

  @Override
  public String getApplication() {
    return application;
  }

  @Override
  public ChannelType getChannel() {
    return channel;
  }

  @Override
  public String getLocale() {
    return locale;
  }

  @Override
  public Map<String, String> getMetadata() {
    return metadata;
  }

  @Nullable
  @Override
  public DateTime getDateModified() {
    return dateModified;
  }

  @Nullable
  @Override
  public DateTime getDateCreated() {
    return dateCreated;
  }

  @Nullable
  @Override
  public Set<String> getDisabledSubscriptions() {
    return disabledSubscriptions;
  }

  @Nullable
  @Override
  public String getAppVersion() {
    return appVersion;
  }

  @Nullable
  @Override
  public String getOsVersion() {
    return osVersion;
  }

  @Nullable
  @Override
  public String getAdditionalInfo() {
    return additionalInfo;
  }

  @Override
  public String toString() {
    return "Inbox{"
        + "id=" + id + ", "
        + "address=" + address + ", "
        + "application=" + application + ", "
        + "channel=" + channel + ", "
        + "locale=" + locale + ", "
        + "metadata=" + metadata + ", "
        + "dateModified=" + dateModified + ", "
        + "dateCreated=" + dateCreated + ", "
        + "disabledSubscriptions=" + disabledSubscriptions + ", "
        + "appVersion=" + appVersion + ", "
        + "osVersion=" + osVersion + ", "
        + "additionalInfo=" + additionalInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Inbox) {
      Inbox that = (Inbox) o;
      // Required properties are compared directly. Nullable ones go through a null test first, so
      // two records lacking the same optional fields can still be equal.
      return (this.id == null ? that.getId() == null : this.id.equals(that.getId()))
          && this.address.equals(that.getAddress())
          && this.application.equals(that.getApplication())
          && this.channel.equals(that.getChannel())
          && this.locale.equals(that.getLocale())
          && this.metadata.equals(that.getMetadata())
          && (this.dateModified == null ? that.getDateModified() == null : this.dateModified.equals(that.getDateModified()))
          && (this.dateCreated == null ? that.getDateCreated() == null : this.dateCreated.equals(that.getDateCreated()))
          && (this.disabledSubscriptions == null ? that.getDisabledSubscriptions() == null : this.disabledSubscriptions.equals(that.getDisabledSubscriptions()))
          && (this.appVersion == null ? that.getAppVersion() == null : this.appVersion.equals(that.getAppVersion()))
          && (this.osVersion == null ? that.getOsVersion() == null : this.osVersion.equals(that.getOsVersion()))
          && (this.additionalInfo == null ? that.getAdditionalInfo() == null : this.additionalInfo.equals(that.getAdditionalInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null optional property adds 0, so the hash is defined for records without an id, dates,
    // subscriptions or version details. The fixed field order means swapping two string values
    // changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= address.hashCode();
    h$ *= 1000003;
    h$ ^= application.hashCode();
    h$ *= 1000003;
    h$ ^= channel.hashCode();
    h$ *= 1000003;
    h$ ^= locale.hashCode();
    h$ *= 1000003;
    h$ ^= metadata.hashCode();
    h$ *= 1000003;
    h$ ^= (dateModified == null) ? 0 : dateModified.hashCode();
    h$ *= 1000003;
    h$ ^= (dateCreated == null) ? 0 : dateCreated.hashCode();
    h$ *= 1000003;
    h$ ^= (disabledSubscriptions == null) ? 0 : disabledSubscriptions.hashCode();
    h$ *= 1000003;
    h$ ^= (appVersion == null) ? 0 : appVersion.hashCode();
    h$ *= 1000003;
    h$ ^= (osVersion == null) ? 0 : osVersion.hashCode();
    h$ *= 1000003;
    h$ ^= (additionalInfo == null) ? 0 : additionalInfo.hashCode();
    return h$;
  }

  @Override
  public Inbox.Builder toBuilder() {
    // The copy reads through the getters, so optional properties that are null stay null in the
    // new Builder.
    return new Builder(this);
  }

  /**
   * Mutable collector for the twelve properties. Setters return this, so calls chain. The only
   * checks before build() are the null guards on the five required properties.
   */
  static class Builder extends Inbox.Builder {
    private String id;
    private String address;
    private String application;
    private ChannelType channel;
    private String locale;
    private Map<String, String> metadata;
    private DateTime dateModified;
    private DateTime dateCreated;
    private Set<String> disabledSubscriptions;
    private String appVersion;
    private String osVersion;
    private String additionalInfo;
    Builder() {
    }
    /**
     * All twelve properties are copied, nulls included, without the setters' checks, since they
     * come from an already built record.
     */
    private Builder(Inbox source) {
      this.id = source.getId();
      this.address = source.getAddress();
      this.application = source.getApplication();
      this.channel = source.getChannel();
      this.locale = source.getLocale();
      this.metadata = source.getMetadata();
      this.dateModified = source.getDateModified();
      this.dateCreated = source.getDateCreated();
      this.disabledSubscriptions = source.getDisabledSubscriptions();
      this.appVersion = source.getAppVersion();
      this.osVersion = source.getOsVersion();
      this.additionalInfo = source.getAdditionalInfo();
    }
    @Override
    public Inbox.Builder id(String id) {
      // The id setter accepts null, so toBuilder() followed by id(null) yields a record with no
      // id.
      this.id = id;
      return this;
    }
    @Override
    public Inbox.Builder address(String address) {
      // The required setters fail at once with the property's name, so a null surfaces where it
      // was passed rather than later in build().
      if (address == null) {
        throw new NullPointerException("Null address");
      }
      this.address = address;
      return this;
    }
    @Override
    public Inbox.Builder application(String application) {
      if (application == null) {
        throw new NullPointerException("Null application");
      }
      this.application = application;
      return this;
    }
    @Override
    public Inbox.Builder channel(ChannelType channel) {
      if (channel == null) {
        throw new NullPointerException("Null channel");
      }
      this.channel = channel;
      return this;
    }
    @Override
    public Inbox.Builder locale(String locale) {
      if (locale == null) {
        throw new NullPointerException("Null locale");
      }
      this.locale = locale;
      return this;
    }
    @Override
    public Inbox.Builder metadata(Map<String, String> metadata) {
      if (metadata == null) {
        throw new NullPointerException("Null metadata");
      }
      this.metadata = metadata;
      return this;
    }
    /**
     * This setter and dateCreated have package access, so only code in this package can set the
     * two dates. Other callers can only read them.
     */
    @Override
    Inbox.Builder dateModified(DateTime dateModified) {
      this.dateModified = dateModified;
      return this;
    }
    @Override
    Inbox.Builder dateCreated(DateTime dateCreated) {
      this.dateCreated = dateCreated;
      return this;
    }
    /**
     * Null is allowed and means no disabled-subscription set. It is kept distinct from an empty
     * set by equals and hashCode.
     */
    @Override
    public Inbox.Builder disabledSubscriptions(Set<String> disabledSubscriptions) {
      this.disabledSubscriptions = disabledSubscriptions;
      return this;
    }
    @Override
    public Inbox.Builder appVersion(String appVersion) {
      this.appVersion = appVersion;
      return this;
    }
    @Override
    public Inbox.Builder osVersion(String osVersion) {
      this.osVersion = osVersion;
      return this;
    }
    @Override
    public Inbox.Builder additionalInfo(String additionalInfo) {
      this.additionalInfo = additionalInfo;
      return this;
    }
    @Override
    public Inbox build() {
      // Only the five required properties are checked. A builder with just address and channel set
      // fails with the message ending " application locale metadata".
      String missing = "";
      if (this.address == null) {
        missing += " address";
      }
      if (this.application == null) {
        missing += " application";
      }
      if (this.channel == null) {
        missing += " channel";
      }
      if (this.locale == null) {
        missing += " locale";
      }
      if (this.metadata == null) {
        missing += " metadata";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Optional properties pass through as they stand, null included. The required five are
      // non-null here.
      return new AutoValue_Inbox(
          this.id,
          this.address,
          this.application,
          this.channel,
          this.locale,
          this.metadata,
          this.dateModified,
          this.dateCreated,
          this.disabledSubscriptions,
          this.appVersion,
          this.osVersion,
          this.additionalInfo);
    }
  }
}
