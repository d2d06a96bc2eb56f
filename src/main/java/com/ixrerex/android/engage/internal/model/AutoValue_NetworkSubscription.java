/*
 * Parcel form of NetworkSubscription. The key string is written first, then the description list,
 * and CREATOR reads them back in the same order to rebuild the value.
 */
package com.ixrerex.android.engage.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_NetworkSubscription extends $AutoValue_NetworkSubscription {

  public static final Parcelable.Creator<AutoValue_NetworkSubscription> CREATOR = new Parcelable.Creator<AutoValue_NetworkSubscription>() {
      @Override
      @SuppressWarnings({"unchecked", "ConstantConditions"})
      public AutoValue_NetworkSubscription createFromParcel(Parcel in) {
          // The list is read with NetworkSubscription's class loader, which is used to load the
          // NetworkDescription elements that writeList stored.
          return new AutoValue_NetworkSubscription(
              in.readString(), 
              in.readArrayList(NetworkSubscription.class.getClassLoader())
          );
      }

      @Override
      public AutoValue_NetworkSubscription[] newArray(int size) {
          return new AutoValue_NetworkSubscription[size];
      }
  };

  AutoValue_NetworkSubscription(
      String key, 
      List<NetworkDescription> descriptions) {
    super(key, descriptions);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(key());
    // Each NetworkDescription in the list is written through its own Parcelable support.
    dest.writeList(descriptions());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
