/*
 * Parcel form of NetworkDescription. The locale and the text are written as two strings, and
 * CREATOR reads them back in the same order. Neither field has a null flag, because writeString
 * and readString carry null strings themselves.
 */
package com.ixrerex.android.engage.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NetworkDescription extends $AutoValue_NetworkDescription {

  public static final Parcelable.Creator<AutoValue_NetworkDescription> CREATOR = new Parcelable.Creator<AutoValue_NetworkDescription>() {
      @Override
      @SuppressWarnings({"unchecked", "ConstantConditions"})
      public AutoValue_NetworkDescription createFromParcel(Parcel in) {
          return new AutoValue_NetworkDescription(
              in.readString(), 
              in.readString()
          );
      }

      @Override
      public AutoValue_NetworkDescription[] newArray(int size) {
          return new AutoValue_NetworkDescription[size];
      }
  };

  AutoValue_NetworkDescription(
      String locale, 
      String text) {
    super(locale, text);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Locale must come before text because createFromParcel passes the first string it reads as
    // the locale.
    dest.writeString(locale());
    dest.writeString(text());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
