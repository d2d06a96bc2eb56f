/*
 * Ties a subscription key to its list of localized descriptions as an immutable value. Both parts
 * are required and checked for null at construction. Equality covers the key and the whole list.
 */
package com.ixrerex.android.engage.internal.model;

import java.util.List;

/**
 * The value class of NetworkSubscription: fields, accessors, equals, hashCode and toString, as
 * AutoValue generates them.
 */
abstract class $$AutoValue_NetworkSubscription extends NetworkSubscription {

  private final String key;
  private final List<NetworkDescription> descriptions;

  $$AutoValue_NetworkSubscription(
      String key,
      List<NetworkDescription> descriptions) {
    // The null checks run in the constructor because this type has no builder. A null key is
    // reported before descriptions are looked at.
    if (key == null) {
      throw new NullPointerException("Null key");
    }
    this.key = key;
    if (descriptions == null) {
      throw new NullPointerException("Null descriptions");
    }
    // The list is kept as passed in, so the caller's later changes to it show through
    // descriptions() and equals.
    this.descriptions = descriptions;
  }

  @Override
  public String key() {
    return key;
  }

  @Override
  public List<NetworkDescription> descriptions() {
    return descriptions;
  }

  @Override
  public String toString() {
    return "NetworkSubscription{"
        + "key=" + key + ", "
        + "descriptions=" + descriptions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NetworkSubscription) {
      NetworkSubscription that = (NetworkSubscription) o;
      // The descriptions compare element by element in order, using each NetworkDescription's own
      // equals on locale and text.
      return this.key.equals(that.key())
          && this.descriptions.equals(that.descriptions());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= key.hashCode();
    h$ *= 1000003;
    h$ ^= descriptions.hashCode();
    return h$;
  }
}
