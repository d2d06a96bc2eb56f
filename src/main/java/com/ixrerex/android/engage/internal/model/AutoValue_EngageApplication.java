/*
 * Parcel form of EngageApplication. writeToParcel writes the id, name, subscription list and
 * language map in that order, and CREATOR reads them back in the same order. Changing the order on
 * only one side misaligns every later field.
 */
package com.ixrerex.android.engage.internal.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

final class AutoValue_EngageApplication extends $AutoValue_EngageApplication {

  public static final Parcelable.Creator<AutoValue_EngageApplication> CREATOR = new Parcelable.Creator<AutoValue_EngageApplication>() {
      @Override
      @SuppressWarnings({"unchecked", "ConstantConditions"})
      public AutoValue_EngageApplication createFromParcel(Parcel in) {
          // The list and map are read with EngageApplication's class loader, which must be able to
          // load the NetworkSubscription elements held in the list.
          return new AutoValue_EngageApplication(
              in.readString(), 
              in.readString(), 
              in.readArrayList(EngageApplication.class.getClassLoader()), 
              in.readHashMap(EngageApplication.class.getClassLoader())
          );
      }

      @Override
      public AutoValue_EngageApplication[] newArray(int size) {
          return new AutoValue_EngageApplication[size];
      }
  };

  AutoValue_EngageApplication(
      String id, 
      String name, 
      List<NetworkSubscription> subscriptions, 
      Map<String, String> languages) {
    super(id, name, subscriptions, languages);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getId());
    dest.writeString(getName());
    // writeList stores each element by its own type, so the NetworkSubscription entries go through
    // their own Parcelable support.
    dest.writeList(getSubscriptions());
    dest.writeMap(getLanguages());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
