/*
 * Holds a silent push message's four optional identifiers, bundle data, data refresh list,
 * metadata and an optional buttons category in final fields set once by the constructor. The three
 * collections must be non-null, while the identifiers and the category may be null. equals and
 * hashCode use all eight fields, comparing the nullable ones so that two nulls match, so equal
 * messages hash alike.
 */
package com.ixrerex.android.engage.model;

import androidx.annotation.Nullable;
import java.util.List;
import java.util.Map;

/**
 * The value class of SilentPushMessage: fields, accessors, equals, hashCode and toString, as
 * AutoValue generates them.
 */
abstract class $AutoValue_SilentPushMessage extends SilentPushMessage {

  /**
   * The four identifier fields and buttonsCategory may be null; bundleData, dataRefresh and
   * metadata never are after construction.
   */
  private final String messageID;
  private final String correlationID;
  private final String executionID;
  private final String campaignID;
  private final Map<String, String> bundleData;
  private final List<DataRefresh> dataRefresh;
  private final Map<String, String> metadata;
  private final ButtonsCategory buttonsCategory;

  $AutoValue_SilentPushMessage(
      @Nullable String messageID,
      @Nullable String correlationID,
      @Nullable String executionID,
      @Nullable String campaignID,
      Map<String, String> bundleData,
      List<DataRefresh> dataRefresh,
      Map<String, String> metadata,
      @Nullable ButtonsCategory buttonsCategory) {
    // The nullable values are stored as given with no check.
    this.messageID = messageID;
    this.correlationID = correlationID;
    this.executionID = executionID;
    this.campaignID = campaignID;
    // Each required collection is checked before it is stored, and the exception message names the
    // field that was null.
    if (bundleData == null) {
      throw new NullPointerException("Null bundleData");
    }
    this.bundleData = bundleData;
    if (dataRefresh == null) {
      throw new NullPointerException("Null dataRefresh");
    }
    this.dataRefresh = dataRefresh;
    if (metadata == null) {
      throw new NullPointerException("Null metadata");
    }
    this.metadata = metadata;
    // buttonsCategory is stored even when null.
    this.buttonsCategory = buttonsCategory;
  }

  @Nullable
  @Override
  public String messageID() {
    return messageID;
  }

  @Nullable
  @Override
  public String correlationID() {
    return correlationID;
  }

  @Nullable
  @Override
  public String executionID() {
    return executionID;
  }

  @Nullable
  @Override
  public String campaignID() {
    return campaignID;
  }

  /**
   * Returns the same map reference that was given to the constructor.
   */
  @Override
  public Map<String, String> bundleData() {
    return bundleData;
  }

  @Override
  public List<DataRefresh> dataRefresh() {
    // Returns the list passed in at construction, never null.
    return dataRefresh;
  }

  @Override
  public Map<String, String> metadata() {
    return metadata;
  }

  @Nullable
  @Override
  public ButtonsCategory buttonsCategory() {
    return buttonsCategory;
  }

  @Override
  public String toString() {
    // Null properties show as "null" in the text, e.g. "messageID=null".
    return "SilentPushMessage{"
        + "messageID=" + messageID + ", "
        + "correlationID=" + correlationID + ", "
        + "executionID=" + executionID + ", "
        + "campaignID=" + campaignID + ", "
        + "bundleData=" + bundleData + ", "
        + "dataRefresh=" + dataRefresh + ", "
        + "metadata=" + metadata + ", "
        + "buttonsCategory=" + buttonsCategory
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SilentPushMessage with the same values is equal, whatever its concrete class, since the
    // other side is read through its accessors.
    if (o instanceof SilentPushMessage) {
      SilentPushMessage that = (SilentPushMessage) o;
      // Nullable fields use a null-aware test: both null counts as equal, and one null with one
      // non-null counts as unequal.
      return (this.messageID == null ? that.messageID() == null : this.messageID.equals(that.messageID()))
          && (this.correlationID == null ? that.correlationID() == null : this.correlationID.equals(that.correlationID()))
          && (this.executionID == null ? that.executionID() == null : this.executionID.equals(that.executionID()))
          && (this.campaignID == null ? that.campaignID() == null : this.campaignID.equals(that.campaignID()))
          && this.bundleData.equals(that.bundleData())
          && this.dataRefresh.equals(that.dataRefresh())
          && this.metadata.equals(that.metadata())
          && (this.buttonsCategory == null ? that.buttonsCategory() == null : this.buttonsCategory.equals(that.buttonsCategory()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null identifier contributes 0, matching equals, where two nulls are equal; e.g. two
    // messages with no messageID mix in the same value.
    h$ ^= (messageID == null) ? 0 : messageID.hashCode();
    h$ *= 1000003;
    h$ ^= (correlationID == null) ? 0 : correlationID.hashCode();
    h$ *= 1000003;
    h$ ^= (executionID == null) ? 0 : executionID.hashCode();
    h$ *= 1000003;
    h$ ^= (campaignID == null) ? 0 : campaignID.hashCode();
    h$ *= 1000003;
    // Collection hashes come from the map and list themselves, so changing a collection after
    // construction changes this hash.
    h$ ^= bundleData.hashCode();
    h$ *= 1000003;
    h$ ^= dataRefresh.hashCode();
    h$ *= 1000003;
    h$ ^= metadata.hashCode();
    h$ *= 1000003;
    // Last step: a null category adds 0 without a final multiply, and the result is returned as
    // is.
    h$ ^= (buttonsCategory == null) ? 0 : buttonsCategory.hashCode();
    return h$;
  }
}
