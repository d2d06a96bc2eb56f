/*
 * Holds the outcome of a push registration as an immutable pair: a registration id that may be
 * null and a success flag. Two results are equal when both fields match, and equals accepts any
 * PushRegisterResult as the other side, not only this subclass.
 */
package com.ixrerex.android.engage.internal.fcm;

import androidx.annotation.Nullable;

/**
 * The value class of PushRegisterResult: fields, accessors, equals, hashCode and toString, as
 * AutoValue generates them.
 */
abstract class $AutoValue_PushRegisterResult extends PushRegisterResult {

  private final String fcmRegistrationId;
  private final boolean isSuccess;

  $AutoValue_PushRegisterResult(
      @Nullable String fcmRegistrationId,
      boolean isSuccess) {
    this.fcmRegistrationId = fcmRegistrationId;
    this.isSuccess = isSuccess;
  }

  @Nullable
  @Override
  public String fcmRegistrationId() {
    return fcmRegistrationId;
  }

  @Override
  public boolean isSuccess() {
    return isSuccess;
  }

  @Override
  public String toString() {
    return "PushRegisterResult{"
        + "fcmRegistrationId=" + fcmRegistrationId + ", "
        + "isSuccess=" + isSuccess
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PushRegisterResult) {
      PushRegisterResult that = (PushRegisterResult) o;
      // A null id matches only another null id, so a result without an id never equals one that
      // carries an id, whatever their flags.
      return (this.fcmRegistrationId == null ? that.fcmRegistrationId() == null : this.fcmRegistrationId.equals(that.fcmRegistrationId()))
          && this.isSuccess == that.isSuccess();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null id adds 0 to the hash, so after this step a result with no id holds 1000003.
    h$ ^= (fcmRegistrationId == null) ? 0 : fcmRegistrationId.hashCode();
    h$ *= 1000003;
    // The flag is folded in with the same two constants Boolean.hashCode uses, 1231 for true and
    // 1237 for false.
    h$ ^= isSuccess ? 1231 : 1237;
    return h$;
  }
}
