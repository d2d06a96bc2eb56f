/*
 * Holds one reporting event as sixteen immutable fields, fourteen required plus the optional
 * itemClickedId and itemClickedName, and gives it value equality. The nested Builder is the
 * checked way in: its setters reject null for required properties at once. Its build() verifies
 * that every required property was set, then passes all sixteen values in declaration order to the
 * AutoValue_ReportingEvent constructor. The constructor here stores its arguments without checks,
 * so equals and hashCode rely on the Builder having kept the required fields non-null.
 */
package com.ixrerex.android.engage.internal.reporting.model;

import com.ixrerex.android.engage.model.ChannelType;
import com.ixrerex.android.engage.model.TriggerType;
import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;

/**
 * The value class of ReportingEvent: fields, accessors, equals, hashCode and toString and the Builder, as
 * AutoValue generates them.
 */
abstract class $$AutoValue_ReportingEvent extends ReportingEvent {

  /**
   * Required fields: the Builder refuses null for each of these, and equals and hashCode call
   * methods on them directly.
   */
  private final String messageID;
  private final String correlationID;
  private final String campaignID;
  private final String executionID;
  private final String applicationID;
  private final String tenantID;
  private final ReportingEventCode eventCode;
  private final String locale;
  private final String source;
  private final String address;
  private final DateTime timestamp;
  private final ChannelType channel;
  private final TriggerType triggerType;
  private final String userUuid;
  /**
   * The only nullable properties. No setter or build() check requires them, so they stay null
   * unless set.
   */
  private final Integer itemClickedId;
  private final String itemClickedName;

  /**
   * Assigns every argument as given, with no null check. Going through the Builder is what
   * guarantees the fourteen required values are present.
   */
  $$AutoValue_ReportingEvent(
      String messageID,
      String correlationID,
      String campaignID,
      String executionID,
      String applicationID,
      String tenantID,
      ReportingEventCode eventCode,
      String locale,
      String source,
      String address,
      DateTime timestamp,
      ChannelType channel,
      TriggerType triggerType,
      String userUuid,
      @Nullable Integer itemClickedId,
      @Nullable String itemClickedName) {
    this.messageID = messageID;
    this.correlationID = correlationID;
    this.campaignID = campaignID;
    this.executionID = executionID;
    this.applicationID = applicationID;
    this.tenantID = tenantID;
    this.eventCode = eventCode;
    this.locale = locale;
    this.source = source;
    this.address = address;
    this.timestamp = timestamp;
    this.channel = channel;
    this.triggerType = triggerType;
    this.userUuid = userUuid;
    this.itemClickedId = itemClickedId;
    this.itemClickedName = itemClickedName;
  }

  @Override
  public String messageID() {
    return messageID;
  }

  @Override
  public String correlationID() {
    return correlationID;
  }

  @Override
  public String campaignID() {
    return campaignID;
  }

  @Override
  public String executionID() {
    return executionID;
  }

  @Override
  public String applicationID() {
    return applicationID;
  }

  @Override
  public String tenantID() {
    return tenantID;
  }

  @Override
  public ReportingEventCode eventCode() {
    return eventCode;
  }

  @Override
  public String locale() {
    return locale;
  }

  @Override
  public String source() {
    return source;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public DateTime timestamp() {
    return timestamp;
  }

  @Override
  public ChannelType channel() {
    return channel;
  }

  @Override
  public TriggerType triggerType() {
    return triggerType;
  }

  @Override
  public String userUuid() {
    return userUuid;
  }

  @Nullable
  @Override
  public Integer itemClickedId() {
    return itemClickedId;
  }

  @Nullable
  @Override
  public String itemClickedName() {
    return itemClickedName;
  }

  /**
   * Prints all sixteen fields in declaration order; a null optional field shows as the text null,
   * e.g. itemClickedId=null.
   */
  @Override
  public String toString() {
    return "ReportingEvent{"
        + "messageID=" + messageID + ", "
        + "correlationID=" + correlationID + ", "
        + "campaignID=" + campaignID + ", "
        + "executionID=" + executionID + ", "
        + "applicationID=" + applicationID + ", "
        + "tenantID=" + tenantID + ", "
        + "eventCode=" + eventCode + ", "
        + "locale=" + locale + ", "
        + "source=" + source + ", "
        + "address=" + address + ", "
        + "timestamp=" + timestamp + ", "
        + "channel=" + channel + ", "
        + "triggerType=" + triggerType + ", "
        + "userUuid=" + userUuid + ", "
        + "itemClickedId=" + itemClickedId + ", "
        + "itemClickedName=" + itemClickedName
        + "}";
  }

  /**
   * Equal when the other object is any ReportingEvent, read through its accessors, with the same
   * value in all sixteen properties. The identity check short-circuits comparing an event with
   * itself.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReportingEvent) {
      ReportingEvent that = (ReportingEvent) o;
      // Each required field is compared by calling equals on this object's own value, so it must
      // be non-null here. The timestamp uses Joda's DateTime.equals, which also compares
      // chronology and zone, so one instant given in two time zones does not match. The two
      // optional fields match when both are null or when they are equal.
      return this.messageID.equals(that.messageID())
          && this.correlationID.equals(that.correlationID())
          && this.campaignID.equals(that.campaignID())
          && this.executionID.equals(that.executionID())
          && this.applicationID.equals(that.applicationID())
          && this.tenantID.equals(that.tenantID())
          && this.eventCode.equals(that.eventCode())
          && this.locale.equals(that.locale())
          && this.source.equals(that.source())
          && this.address.equals(that.address())
          && this.timestamp.equals(that.timestamp())
          && this.channel.equals(that.channel())
          && this.triggerType.equals(that.triggerType())
          && this.userUuid.equals(that.userUuid())
          && (this.itemClickedId == null ? that.itemClickedId() == null : this.itemClickedId.equals(that.itemClickedId()))
          && (this.itemClickedName == null ? that.itemClickedName() == null : this.itemClickedName.equals(that.itemClickedName()));
    }
    return false;
  }

  /**
   * Folds each field into the result in declaration order: multiply by 1000003, then XOR in the
   * field's hash, with int overflow simply wrapping. Because it covers the same sixteen properties
   * as equals, equal events get equal hashes.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= messageID.hashCode();
    h$ *= 1000003;
    h$ ^= correlationID.hashCode();
    h$ *= 1000003;
    h$ ^= campaignID.hashCode();
    h$ *= 1000003;
    h$ ^= executionID.hashCode();
    h$ *= 1000003;
    h$ ^= applicationID.hashCode();
    h$ *= 1000003;
    h$ ^= tenantID.hashCode();
    h$ *= 1000003;
    h$ ^= eventCode.hashCode();
    h$ *= 1000003;
    h$ ^= locale.hashCode();
    h$ *= 1000003;
    h$ ^= source.hashCode();
    h$ *= 1000003;
    h$ ^= address.hashCode();
    h$ *= 1000003;
    h$ ^= timestamp.hashCode();
    h$ *= 1000003;
    h$ ^= channel.hashCode();
    h$ *= 1000003;
    h$ ^= triggerType.hashCode();
    h$ *= 1000003;
    h$ ^= userUuid.hashCode();
    h$ *= 1000003;
    // A null optional value contributes 0, consistent with equals treating two nulls as equal.
    h$ ^= (itemClickedId == null) ? 0 : itemClickedId.hashCode();
    h$ *= 1000003;
    h$ ^= (itemClickedName == null) ? 0 : itemClickedName.hashCode();
    return h$;
  }

  /**
   * Collects the properties one setter at a time and creates the event in build(). Calling a
   * setter again replaces the earlier value.
   */
  static class Builder extends ReportingEvent.Builder {
    /**
     * All fields start null. For a required property, null means not set yet, which build()
     * reports.
     */
    private String messageID;
    private String correlationID;
    private String campaignID;
    private String executionID;
    private String applicationID;
    private String tenantID;
    private ReportingEventCode eventCode;
    private String locale;
    private String source;
    private String address;
    private DateTime timestamp;
    private ChannelType channel;
    private TriggerType triggerType;
    private String userUuid;
    private Integer itemClickedId;
    private String itemClickedName;
    Builder() {
    }
    /**
     * Each required setter throws NullPointerException naming the property as soon as it gets
     * null, before touching the field, so a value set earlier survives the failed call. It returns
     * this for chaining.
     */
    @Override
    public ReportingEvent.Builder messageID(String messageID) {
      if (messageID == null) {
        throw new NullPointerException("Null messageID");
      }
      this.messageID = messageID;
      return this;
    }
    @Override
    public ReportingEvent.Builder correlationID(String correlationID) {
      if (correlationID == null) {
        throw new NullPointerException("Null correlationID");
      }
      this.correlationID = correlationID;
      return this;
    }
    @Override
    public ReportingEvent.Builder campaignID(String campaignID) {
      if (campaignID == null) {
        throw new NullPointerException("Null campaignID");
      }
      this.campaignID = campaignID;
      return this;
    }
    @Override
    public ReportingEvent.Builder executionID(String executionID) {
      if (executionID == null) {
        throw new NullPointerException("Null executionID");
      }
      this.executionID = executionID;
      return this;
    }
    @Override
    public ReportingEvent.Builder applicationID(String applicationID) {
      if (applicationID == null) {
        throw new NullPointerException("Null applicationID");
      }
      this.applicationID = applicationID;
      return this;
    }
    @Override
    public ReportingEvent.Builder tenantID(String tenantID) {
      if (tenantID == null) {
        throw new NullPointerException("Null tenantID");
      }
      this.tenantID = tenantID;
      return this;
    }
    @Override
    public ReportingEvent.Builder eventCode(ReportingEventCode eventCode) {
      if (eventCode == null) {
        throw new NullPointerException("Null eventCode");
      }
      this.eventCode = eventCode;
      return this;
    }
    @Override
    public ReportingEvent.Builder locale(String locale) {
      if (locale == null) {
        throw new NullPointerException("Null locale");
      }
      this.locale = locale;
      return this;
    }
    @Override
    public ReportingEvent.Builder source(String source) {
      if (source == null) {
        throw new NullPointerException("Null source");
      }
      this.source = source;
      return this;
    }
    @Override
    public ReportingEvent.Builder address(String address) {
      if (address == null) {
        throw new NullPointerException("Null address");
      }
      this.address = address;
      return this;
    }
    @Override
    public ReportingEvent.Builder timestamp(DateTime timestamp) {
      if (timestamp == null) {
        throw new NullPointerException("Null timestamp");
      }
      this.timestamp = timestamp;
      return this;
    }
    @Override
    public ReportingEvent.Builder channel(ChannelType channel) {
      if (channel == null) {
        throw new NullPointerException("Null channel");
      }
      this.channel = channel;
      return this;
    }
    @Override
    public ReportingEvent.Builder triggerType(TriggerType triggerType) {
      if (triggerType == null) {
        throw new NullPointerException("Null triggerType");
      }
      this.triggerType = triggerType;
      return this;
    }
    @Override
    public ReportingEvent.Builder userUuid(String userUuid) {
      if (userUuid == null) {
        throw new NullPointerException("Null userUuid");
      }
      this.userUuid = userUuid;
      return this;
    }
    /**
     * The optional setters accept null, so passing null clears a value set earlier.
     */
    @Override
    public ReportingEvent.Builder itemClickedId(Integer itemClickedId) {
      this.itemClickedId = itemClickedId;
      return this;
    }
    @Override
    public ReportingEvent.Builder itemClickedName(String itemClickedName) {
      this.itemClickedName = itemClickedName;
      return this;
    }
    /**
     * Checks the fourteen required fields in declaration order and reports every missing one at
     * once instead of stopping at the first. The builder is left unchanged, so build() can run
     * again, and each call creates a new event from the current values.
     */
    @Override
    public ReportingEvent build() {
      // Each missing name is appended with a leading space. Example: with only campaignID and
      // timestamp unset, missing becomes " campaignID timestamp", and the message reads "Missing
      // required properties: campaignID timestamp".
      String missing = "";
      if (this.messageID == null) {
        missing += " messageID";
      }
      if (this.correlationID == null) {
        missing += " correlationID";
      }
      if (this.campaignID == null) {
        missing += " campaignID";
      }
      if (this.executionID == null) {
        missing += " executionID";
      }
      if (this.applicationID == null) {
        missing += " applicationID";
      }
      if (this.tenantID == null) {
        missing += " tenantID";
      }
      if (this.eventCode == null) {
        missing += " eventCode";
      }
      if (this.locale == null) {
        missing += " locale";
      }
      if (this.source == null) {
        missing += " source";
      }
      if (this.address == null) {
        missing += " address";
      }
      if (this.timestamp == null) {
        missing += " timestamp";
      }
      if (this.channel == null) {
        missing += " channel";
      }
      if (this.triggerType == null) {
        missing += " triggerType";
      }
      if (this.userUuid == null) {
        missing += " userUuid";
      }
      // The optional fields are not checked, so an event with both of them unset still builds.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The argument order must match the constructor's parameter order exactly. Many neighbouring
      // parameters are Strings, so a swap would still compile.
      return new AutoValue_ReportingEvent(
          this.messageID,
          this.correlationID,
          this.campaignID,
          this.executionID,
          this.applicationID,
          this.tenantID,
          this.eventCode,
          this.locale,
          this.source,
          this.address,
          this.timestamp,
          this.channel,
          this.triggerType,
          this.userUuid,
          this.itemClickedId,
          this.itemClickedName);
    }
  }
}
