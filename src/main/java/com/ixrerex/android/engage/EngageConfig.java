package com.ixrerex.android.engage;

import android.os.Build;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.ixrerex.android.engage.multitenant.EngageTenantIDProvider;

/**
 * Configuration of the Engage SDK.
 */
@AutoValue
public abstract class EngageConfig implements Parcelable {
  /**
   * Url of the MCS server.
   */
  public abstract String mcsEndPoint();

  /**
   * Url of the CAS server.
   */
  public abstract String casEndPoint();

  /**
   * Name of the Engage application in the MCS server. The name might look something like {@code Cool Airlines}
   */
  public abstract String engageApplicationName();

  /**
   * This is the Firebase assigned name used by the server to send Firebase messages relevant to this
   * particular app. The string will look something like {@code 1:000000000000:android:0000000000000000}
   * where {@code 000000000000} represents the senderId of your app.
   */
  public abstract String fcmApplicationId();

  /**
   * Tenant identification string that identifies the organization using the app.
   * */
  public abstract String tenantID();

  /**
   * Does the same as {@link #tenantID()}, but allows consumer to change that based on any trigger
   */
  @Nullable public abstract EngageTenantIDProvider engageTenantIDProvider();

  /**
   * The version of the application. This is not the {@code versionCode} from the manifest, but the
   * {@code versionName}.
   */
  public abstract String appVersion();

  /**
   * The version of mobile Operating System running on the device.
   */
  public abstract String osVersion();

  /**
   * Switch to turn on/off reporting
   * */
  public abstract boolean reportingEnabled();

  /**
   * Switch to turn on/off updating locale.
   */
  public abstract boolean localeUpdatingEnabled();

  /**
   * Drawable resource ID for the notification icon. It has no default in create(), so it must be
   * set on the builder.
   */
  public abstract int notificationIcon();

  /**
   * Switch to turn on/off geofencing.
   */
  public abstract boolean geofenceEnabled();

  /**
   * Switch to turn on/off location logs.
   */
  public abstract boolean locationLogsEnabled();

  /**
   * Creates a builder with reporting, locale updating and geofencing enabled, location logs disabled
   * and the OS version of the device.
   */
  public static Builder create() {
    // The caller must still set the endpoints, names, tenantID, appVersion and notificationIcon.
    // AutoValue's autoBuild() throws IllegalStateException for an unset non-@Nullable property.
    // osVersion can be overridden.
    return new $AutoValue_EngageConfig.Builder()
        .reportingEnabled(true)
        .localeUpdatingEnabled(true)
        .geofenceEnabled(true)
        .locationLogsEnabled(false)
        .osVersion(Build.VERSION.RELEASE);
  }

  /**
   * Use create() rather than this builder directly, so that the defaults are applied.
   */
  @AutoValue.Builder public abstract static class Builder {

    /**
     * Url of the MCS server.
     */
    public abstract Builder mcsEndPoint(String mcsEndPoint);

    /**
     * Url of the CAS server.
     */
    public abstract Builder casEndPoint(String casEndPoint);

    /**
     * Name of the Engage application in the MCS server. The name might look something like {@code Cool Airlines}
     */
    public abstract Builder engageApplicationName(String engageApplicationName);

    /**
     * This is the Firebase assigned name used by the server to send Firebase messages relevant to this
     * particular app. The string will look something like {@code 1:000000000000:android:0000000000000000}
     * where {@code 000000000000} represents the senderId of your app.
     */
    public abstract Builder fcmApplicationId(String fcmApplicationId);

    /**
     * Tenant identification string that identifies the organization using the app.
     * */
    public abstract Builder tenantID(String tenantID);

    /**
     * The AutoValue builder getter throws IllegalStateException if tenantID has not been set.
     */
    public abstract String tenantID();

    /**
     * Does the same as {@link #tenantID(String)}, but allows consumer to change that based on any trigger
     */
    public abstract Builder engageTenantIDProvider(EngageTenantIDProvider engageTenantIDProvider);

    /**
     * build() reads this to decide whether to install the fixed-ID provider.
     */
    public abstract EngageTenantIDProvider engageTenantIDProvider();

    /**
     * The version of the application. This is not the {@code versionCode} from the manifest, but the
     * {@code versionName}.
     */
    public abstract Builder appVersion(String appVersion);

    /**
     * Switch to turn on/off reporting.
     */
    public abstract Builder reportingEnabled(boolean reportingEnabled);

    /**
     * Switch to turn on/off updating locale.
     */
    public abstract Builder localeUpdatingEnabled(boolean localeUpdatingEnabled);

    /**
     * drawable resource which we will use for notification icon
     */
    public abstract Builder notificationIcon(int notificationIcon);

    /**
     * Switch to turn on/off geofencing.
     */
    public abstract Builder geofenceEnabled(boolean aBoolean);

    /**
     * Switch to turn on/off location logs.
     */
    public abstract Builder locationLogsEnabled(boolean aBoolean);

    /**
     * This is package-private, so callers must go through build(), which fills in the tenant
     * provider.
     */
    abstract EngageConfig autoBuild();

    /**
     * Builds the configuration. Without a tenant ID provider, one returning the fixed tenant ID is used.
     */
    public EngageConfig build() {

      // A caller-given provider takes precedence. Without one, tenantID must already be set for
      // the read below.
      if (engageTenantIDProvider() == null) {
        // This copies the value at build time, so later builder calls do not change what the
        // provider returns.
        final String tenantId = tenantID();

        engageTenantIDProvider(new EngageTenantIDProvider() {
          @Override public String getTenantID() {
            return tenantId;
          }
        });
      }

      return autoBuild();
    }

    /**
     * The version of mobile Operating System running on the device.
     */
    public abstract Builder osVersion(String osVersion);
  }
}
