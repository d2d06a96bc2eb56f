/*
 * Makes the generated EngageConfig value Parcelable: writeToParcel writes every property in a
 * fixed order, and CREATOR reads them back in that same order into the constructor. Booleans
 * travel as ints 1 or 0, and the optional tenant ID provider is preceded by a presence flag. Any
 * change to the order or encoding on one side must be mirrored on the other, because the parcel
 * carries no field names.
 */
package com.ixrerex.android.engage;

import android.os.Parcel;

import androidx.annotation.Nullable;

import com.ixrerex.android.engage.multitenant.EngageTenantIDProvider;

final class AutoValue_EngageConfig extends $AutoValue_EngageConfig {

  public static final Creator<AutoValue_EngageConfig> CREATOR = new Creator<AutoValue_EngageConfig>() {
    @Override public AutoValue_EngageConfig createFromParcel(Parcel in) {
      // Only an int equal to 1 reads back as true, which matches writeToParcel's 1 for true and 0
      // for false.
      return new AutoValue_EngageConfig(
        in.readString(),
        in.readString(),
        in.readString(),
        in.readString(),
        in.readString(),
        // engageTenantProvider
        (in.readInt() == 0) ? (EngageTenantIDProvider) in.readSerializable() : null,
        in.readString(),
        in.readString(),
        in.readInt() == 1,
        in.readInt() == 1,
        in.readInt(),
        in.readInt() == 1,
        in.readInt() == 1
      );
    }

    @Override public AutoValue_EngageConfig[] newArray(int size) {
      return new AutoValue_EngageConfig[size];
    }
  };

  AutoValue_EngageConfig(String mcsEndPoint, String casEndPoint, String fcmApplicationId, String engageApplicationName,
                         String tenantID, @Nullable EngageTenantIDProvider engageTenantIDProvider, String appVersion,
                         String osVersion, boolean reportingEnabled, boolean localeUpdatingEnabled,
                         int notificationIcon, boolean geofenceEnabled, boolean locationLogsEnabled) {
    super(mcsEndPoint, casEndPoint, fcmApplicationId, engageApplicationName, tenantID, engageTenantIDProvider,
        appVersion, osVersion, reportingEnabled, localeUpdatingEnabled, notificationIcon, geofenceEnabled,
        locationLogsEnabled);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(mcsEndPoint());
    dest.writeString(casEndPoint());
    dest.writeString(fcmApplicationId());
    dest.writeString(engageApplicationName());
    dest.writeString(tenantID());

    // Flag 1 means there is no provider and nothing else is written for it. Flag 0 means a
    // serialized provider follows, and CREATOR reads it only when it sees 0.
    if (engageTenantIDProvider() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(engageTenantIDProvider());
    }

    dest.writeString(appVersion());
    dest.writeString(osVersion());

    dest.writeInt(reportingEnabled() ? 1 : 0);
    dest.writeInt(localeUpdatingEnabled() ? 1 : 0);

    dest.writeInt(notificationIcon());
    dest.writeInt(geofenceEnabled() ? 1 : 0);
    dest.writeInt(locationLogsEnabled() ? 1 : 0);
  }

  /**
   * Returning 0 says the parcel holds no file descriptors.
   */
  @Override public int describeContents() {
    return 0;
  }
}
