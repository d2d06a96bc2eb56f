/*
 * Holds a subscription update's name and enabled flag in final fields and bases equality, hashing
 * and the text form on both; a null name is rejected at construction.
 */
package com.ixrerex.android.engage.model;


/**
 * The value class of SubscriptionUpdate: fields, accessors, equals, hashCode and toString, as
 * AutoValue generates them.
 */
abstract class $$AutoValue_SubscriptionUpdate extends SubscriptionUpdate {

  private final String name;
  private final boolean enabled;

  $$AutoValue_SubscriptionUpdate(
      String name,
      boolean enabled) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.enabled = enabled;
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
  public String toString() {
    return "SubscriptionUpdate{"
        + "name=" + name + ", "
        + "enabled=" + enabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubscriptionUpdate) {
      SubscriptionUpdate that = (SubscriptionUpdate) o;
      // Any SubscriptionUpdate with the same name and flag is equal, whatever its concrete class;
      // no null check on this.name is needed because the constructor refuses null.
      return this.name.equals(that.name())
          && this.enabled == that.enabled();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= name.hashCode();
    h$ *= 1000003;
    // Same mixing as the name step: multiply by 1000003, then XOR in 1231 for true or 1237 for
    // false.
    h$ ^= enabled ? 1231 : 1237;
    return h$;
  }
}
