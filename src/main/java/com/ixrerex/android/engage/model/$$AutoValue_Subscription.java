/*
 * Holds a subscription's name, enabled flag and list of descriptions in final fields set once by
 * the constructor, and bases equality, hashing and the text form on all three. The constructor
 * rejects a null name or list, so equals and hashCode call methods on both fields without null
 * checks.
 */
package com.ixrerex.android.engage.model;

import java.util.List;

/**
 * The value class of Subscription: fields, accessors, equals, hashCode and toString, as
 * AutoValue generates them.
 */
abstract class $$AutoValue_Subscription extends Subscription {

  private final String name;
  private final boolean enabled;
  private final List<Description> descriptions;

  $$AutoValue_Subscription(
      String name,
      boolean enabled,
      List<Description> descriptions) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.enabled = enabled;
    if (descriptions == null) {
      throw new NullPointerException("Null descriptions");
    }
    this.descriptions = descriptions;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public boolean enabled() {
    return enabled;
  }

  @Override
  public List<Description> descriptions() {
    return descriptions;
  }

  @Override
  public String toString() {
    return "Subscription{"
        + "name=" + name + ", "
        + "enabled=" + enabled + ", "
        + "descriptions=" + descriptions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Subscription) {
      Subscription that = (Subscription) o;
      // Compares against any Subscription through its accessors, so an instance of another
      // subclass with the same three values is equal to this one.
      return this.name.equals(that.name())
          && this.enabled == that.enabled()
          && this.descriptions.equals(that.descriptions());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Multiplying by 1000003 before each XOR makes the result depend on field order; int overflow
    // just wraps, e.g. the first step turns 1 into 1000003 before the name's hash is mixed in.
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    h$ ^= enabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= descriptions.hashCode();
    return h$;
  }
}
