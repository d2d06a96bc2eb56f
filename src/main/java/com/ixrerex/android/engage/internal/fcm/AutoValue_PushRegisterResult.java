/*
 * Parcel support for PushRegisterResult. writeToParcel writes a null flag, then the registration
 * ID when one is present, then the success flag as an int, and CREATOR reads the same values back
 * in the same order.
 */
package com.ixrerex.android.engage.internal.fcm;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_PushRegisterResult extends $AutoValue_PushRegisterResult {

  public static final Parcelable.Creator<AutoValue_PushRegisterResult> CREATOR = new Parcelable.Creator<AutoValue_PushRegisterResult>() {
      @Override
      @SuppressWarnings({"unchecked", "ConstantConditions"})
      public AutoValue_PushRegisterResult createFromParcel(Parcel in) {
          // A flag of 0 means a string follows, and any other flag gives a null ID without reading
          // one. The success int reads as true only when it equals 1.
          return new AutoValue_PushRegisterResult(
              in.readInt() == 0 ? in.readString() : null, 
              in.readInt() == 1
          );
      }

      @Override
      public AutoValue_PushRegisterResult[] newArray(int size) {
          return new AutoValue_PushRegisterResult[size];
      }
  };

  AutoValue_PushRegisterResult(
      @Nullable String fcmRegistrationId, 
      boolean isSuccess) {
    super(fcmRegistrationId, isSuccess);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The flag must come before the string so the reader knows whether to read one: 1 means null,
    // 0 means an ID follows.
    if (fcmRegistrationId() == null) {
        dest.writeInt(1);
    } else {
        dest.writeInt(0);
        dest.writeString(fcmRegistrationId());
    }
    dest.writeInt(isSuccess() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
