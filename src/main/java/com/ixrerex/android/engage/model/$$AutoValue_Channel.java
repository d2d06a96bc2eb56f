/*
 * Holds a Channel's address, metadata map, optional additionalInfo text and channelType as final
 * fields, and bases toString, equals and hashCode on all four. The constructor rejects null for
 * every field except additionalInfo, which lets equals and hashCode call methods on the other
 * three without null checks.
 */
package com.ixrerex.android.engage.model;

import androidx.annotation.Nullable;
import java.util.Map;

/**
 * The value class of Channel: fields, accessors, equals, hashCode and toString, as
 * AutoValue generates them.
 */
abstract class $$AutoValue_Channel extends Channel {

  private final String address;
  private final Map<String, String> metadata;
  private final String additionalInfo;
  private final ChannelType channelType;

  $$AutoValue_Channel(
      String address,
      Map<String, String> metadata,
      @Nullable String additionalInfo,
      ChannelType channelType) {
    // Checks run in parameter order, so when both address and metadata are null the exception
    // message is "Null address".
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
    if (metadata == null) {
      throw new NullPointerException("Null metadata");
    }
    // The map reference is stored as passed, so later changes to that map show up in metadata(),
    // equals and hashCode.
    this.metadata = metadata;
    this.additionalInfo = additionalInfo;
    if (channelType == null) {
      throw new NullPointerException("Null channelType");
    }
    this.channelType = channelType;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public Map<String, String> metadata() {
    return metadata;
  }

  @Nullable
  @Override
  public String additionalInfo() {
    return additionalInfo;
  }

  @Override
  public ChannelType channelType() {
    return channelType;
  }

  @Override
  public String toString() {
    return "Channel{"
        + "address=" + address + ", "
        + "metadata=" + metadata + ", "
        + "additionalInfo=" + additionalInfo + ", "
        + "channelType=" + channelType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Channel is compared through its accessors, so an instance of another Channel subclass
    // with equal values counts as equal.
    if (o instanceof Channel) {
      Channel that = (Channel) o;
      return this.address.equals(that.address())
          && this.metadata.equals(that.metadata())
          && (this.additionalInfo == null ? that.additionalInfo() == null : this.additionalInfo.equals(that.additionalInfo()))
          && this.channelType.equals(that.channelType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= address.hashCode();
    h$ *= 1000003;
    h$ ^= metadata.hashCode();
    h$ *= 1000003;
    h$ ^= (additionalInfo == null) ? 0 : additionalInfo.hashCode();
    h$ *= 1000003;
    h$ ^= channelType.hashCode();
    return h$;
  }
}
