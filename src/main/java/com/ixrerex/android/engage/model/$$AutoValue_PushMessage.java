/*
 * Holds the thirteen properties of a PushMessage as final fields and builds toString, equals and
 * hashCode from all of them. text, from, metadata and data must be non-null and are checked in the
 * constructor, while the other nine may be null and are compared and hashed with null-safe
 * branches. The two maps are stored by reference, so their current contents are what equals and
 * hashCode see.
 */
package com.ixrerex.android.engage.model;

import androidx.annotation.Nullable;
import java.util.Map;

/**
 * The value class of PushMessage: fields, accessors, equals, hashCode and toString, as
 * AutoValue generates them.
 */
abstract class $$AutoValue_PushMessage extends PushMessage {

  private final String text;
  private final String title;
  private final String subtitle;
  private final String imageUrl;
  private final String imageName;
  private final String messageID;
  private final String correlationID;
  private final String campaignID;
  private final String executionID;
  private final String from;
  private final Map<String, String> metadata;
  private final ButtonsCategory buttonsCategory;
  private final Map<String, String> data;

  /**
   * Null checks run in parameter order, so when both text and from are null the
   * NullPointerException says "Null text"; the nullable parameters between them are stored without
   * checks.
   */
  $$AutoValue_PushMessage(
      String text,
      @Nullable String title,
      @Nullable String subtitle,
      @Nullable String imageUrl,
      @Nullable String imageName,
      @Nullable String messageID,
      @Nullable String correlationID,
      @Nullable String campaignID,
      @Nullable String executionID,
      String from,
      Map<String, String> metadata,
      @Nullable ButtonsCategory buttonsCategory,
      Map<String, String> data) {
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    this.title = title;
    this.subtitle = subtitle;
    this.imageUrl = imageUrl;
    this.imageName = imageName;
    this.messageID = messageID;
    this.correlationID = correlationID;
    this.campaignID = campaignID;
    this.executionID = executionID;
    if (from == null) {
      throw new NullPointerException("Null from");
    }
    this.from = from;
    if (metadata == null) {
      throw new NullPointerException("Null metadata");
    }
    this.metadata = metadata;
    this.buttonsCategory = buttonsCategory;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    // data is assigned last, after its own null check, so every required field has been checked by
    // the time the constructor returns.
    this.data = data;
  }

  /**
   * text is the only String property with a null check, so it never returns null.
   */
  @Override
  public String text() {
    return text;
  }

  @Nullable
  @Override
  public String title() {
    return title;
  }

  @Nullable
  @Override
  public String subtitle() {
    return subtitle;
  }

  @Nullable
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Nullable
  @Override
  public String imageName() {
    return imageName;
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
  public String campaignID() {
    return campaignID;
  }

  @Nullable
  @Override
  public String executionID() {
    return executionID;
  }

  @Override
  public String from() {
    return from;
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
  public Map<String, String> data() {
    return data;
  }

  /**
   * All thirteen fields appear, nulls printed as "null", so a message with no title shows
   * title=null.
   */
  @Override
  public String toString() {
    return "PushMessage{"
        + "text=" + text + ", "
        + "title=" + title + ", "
        + "subtitle=" + subtitle + ", "
        + "imageUrl=" + imageUrl + ", "
        + "imageName=" + imageName + ", "
        + "messageID=" + messageID + ", "
        + "correlationID=" + correlationID + ", "
        + "campaignID=" + campaignID + ", "
        + "executionID=" + executionID + ", "
        + "from=" + from + ", "
        + "metadata=" + metadata + ", "
        + "buttonsCategory=" + buttonsCategory + ", "
        + "data=" + data
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PushMessage) {
      PushMessage that = (PushMessage) o;
      // Required fields use equals directly because the constructor rules out null. Each nullable
      // field counts as equal only when both sides are null or both hold equal values, so a null
      // title differs from any non-null title.
      return this.text.equals(that.text())
          && (this.title == null ? that.title() == null : this.title.equals(that.title()))
          && (this.subtitle == null ? that.subtitle() == null : this.subtitle.equals(that.subtitle()))
          && (this.imageUrl == null ? that.imageUrl() == null : this.imageUrl.equals(that.imageUrl()))
          && (this.imageName == null ? that.imageName() == null : this.imageName.equals(that.imageName()))
          && (this.messageID == null ? that.messageID() == null : this.messageID.equals(that.messageID()))
          && (this.correlationID == null ? that.correlationID() == null : this.correlationID.equals(that.correlationID()))
          && (this.campaignID == null ? that.campaignID() == null : this.campaignID.equals(that.campaignID()))
          && (this.executionID == null ? that.executionID() == null : this.executionID.equals(that.executionID()))
          && this.from.equals(that.from())
          && this.metadata.equals(that.metadata())
          && (this.buttonsCategory == null ? that.buttonsCategory() == null : this.buttonsCategory.equals(that.buttonsCategory()))
          && this.data.equals(that.data());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Thirteen rounds of multiplying by 1000003 and XOR-ing a field hash, in the same field order
    // as equals. A null optional field contributes 0, and the result stays consistent with equals
    // because both use every field.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= text.hashCode();
    h$ *= 1000003;
    h$ ^= (title == null) ? 0 : title.hashCode();
    h$ *= 1000003;
    h$ ^= (subtitle == null) ? 0 : subtitle.hashCode();
    h$ *= 1000003;
    h$ ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= (imageName == null) ? 0 : imageName.hashCode();
    h$ *= 1000003;
    h$ ^= (messageID == null) ? 0 : messageID.hashCode();
    h$ *= 1000003;
    h$ ^= (correlationID == null) ? 0 : correlationID.hashCode();
    h$ *= 1000003;
    h$ ^= (campaignID == null) ? 0 : campaignID.hashCode();
    h$ *= 1000003;
    h$ ^= (executionID == null) ? 0 : executionID.hashCode();
    h$ *= 1000003;
    h$ ^= from.hashCode();
    h$ *= 1000003;
    h$ ^= metadata.hashCode();
    h$ *= 1000003;
    // buttonsCategory may be null, in which case it adds 0 just like the nullable strings above.
    h$ ^= (buttonsCategory == null) ? 0 : buttonsCategory.hashCode();
    h$ *= 1000003;
    h$ ^= data.hashCode();
    return h$;
  }
}
