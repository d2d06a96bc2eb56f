package com.ixrerex.android.engage;

import androidx.annotation.Nullable;
import com.ixrerex.android.engage.multitenant.EngageTenantIDProvider;

/**
 * The value class of EngageConfig: fields, accessors, equals, hashCode and toString and the Builder, as
 * AutoValue generates them.
 */
abstract class $AutoValue_EngageConfig extends EngageConfig {

  private final String mcsEndPoint;
  private final String casEndPoint;
  private final String fcmApplicationId;
  private final String engageApplicationName;
  private final String tenantID;
  private final EngageTenantIDProvider engageTenantIDProvider;
  private final String appVersion;
  private final String osVersion;
  private final boolean reportingEnabled;
  private final boolean localeUpdatingEnabled;
  private final int notificationIcon;
  private final boolean geofenceEnabled;
  private final boolean locationLogsEnabled;

  $AutoValue_EngageConfig(
      String mcsEndPoint,
      String casEndPoint,
      String fcmApplicationId,
      String engageApplicationName,
      String tenantID,
      @Nullable EngageTenantIDProvider engageTenantIDProvider,
      String appVersion,
      String osVersion,
      boolean reportingEnabled,
      boolean localeUpdatingEnabled,
      int notificationIcon,
      boolean geofenceEnabled,
      boolean locationLogsEnabled) {
    this.mcsEndPoint = mcsEndPoint;
    this.casEndPoint = casEndPoint;
    this.fcmApplicationId = fcmApplicationId;
    this.engageApplicationName = engageApplicationName;
    this.tenantID = tenantID;
    this.engageTenantIDProvider = engageTenantIDProvider;
    this.appVersion = appVersion;
    this.osVersion = osVersion;
    this.reportingEnabled = reportingEnabled;
    this.localeUpdatingEnabled = localeUpdatingEnabled;
    this.notificationIcon = notificationIcon;
    this.geofenceEnabled = geofenceEnabled;
    this.locationLogsEnabled = locationLogsEnabled;
  }

  @Override
  public String mcsEndPoint() {
    return mcsEndPoint;
  }

  @Override
  public String casEndPoint() {
    return casEndPoint;
  }

  @Override
  public String fcmApplicationId() {
    return fcmApplicationId;
  }

  @Override
  public String engageApplicationName() {
    return engageApplicationName;
  }

  @Override
  public String tenantID() {
    return tenantID;
  }

  @Nullable
  @Override
  public EngageTenantIDProvider engageTenantIDProvider() {
    return engageTenantIDProvider;
  }

  @Override
  public String appVersion() {
    return appVersion;
  }

  @Override
  public String osVersion() {
    return osVersion;
  }

  @Override
  public boolean reportingEnabled() {
    return reportingEnabled;
  }

  @Override
  public boolean localeUpdatingEnabled() {
    return localeUpdatingEnabled;
  }

  @Override
  public int notificationIcon() {
    return notificationIcon;
  }

  @Override
  public boolean geofenceEnabled() {
    return geofenceEnabled;
  }

  @Override
  public boolean locationLogsEnabled() {
    return locationLogsEnabled;
  }

  @Override
  public String toString() {
    return "EngageConfig{"
        + "mcsEndPoint=" + mcsEndPoint + ", "
        + "casEndPoint=" + casEndPoint + ", "
        + "fcmApplicationId=" + fcmApplicationId + ", "
        + "engageApplicationName=" + engageApplicationName + ", "
        + "tenantID=" + tenantID + ", "
        + "engageTenantIDProvider=" + engageTenantIDProvider + ", "
        + "appVersion=" + appVersion + ", "
        + "osVersion=" + osVersion + ", "
        + "reportingEnabled=" + reportingEnabled + ", "
        + "localeUpdatingEnabled=" + localeUpdatingEnabled + ", "
        + "notificationIcon=" + notificationIcon + ", "
        + "geofenceEnabled=" + geofenceEnabled + ", "
        + "locationLogsEnabled=" + locationLogsEnabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EngageConfig) {
      EngageConfig that = (EngageConfig) o;
      return this.mcsEndPoint.equals(that.mcsEndPoint())
          && this.casEndPoint.equals(that.casEndPoint())
          && this.fcmApplicationId.equals(that.fcmApplicationId())
          && this.engageApplicationName.equals(that.engageApplicationName())
          && this.tenantID.equals(that.tenantID())
          && (this.engageTenantIDProvider == null ? that.engageTenantIDProvider() == null : this.engageTenantIDProvider.equals(that.engageTenantIDProvider()))
          && this.appVersion.equals(that.appVersion())
          && this.osVersion.equals(that.osVersion())
          && this.reportingEnabled == that.reportingEnabled()
          && this.localeUpdatingEnabled == that.localeUpdatingEnabled()
          && this.notificationIcon == that.notificationIcon()
          && this.geofenceEnabled == that.geofenceEnabled()
          && this.locationLogsEnabled == that.locationLogsEnabled();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= mcsEndPoint.hashCode();
    h$ *= 1000003;
    h$ ^= casEndPoint.hashCode();
    h$ *= 1000003;
    h$ ^= fcmApplicationId.hashCode();
    h$ *= 1000003;
    h$ ^= engageApplicationName.hashCode();
    h$ *= 1000003;
    h$ ^= tenantID.hashCode();
    h$ *= 1000003;
    h$ ^= (engageTenantIDProvider == null) ? 0 : engageTenantIDProvider.hashCode();
    h$ *= 1000003;
    h$ ^= appVersion.hashCode();
    h$ *= 1000003;
    h$ ^= osVersion.hashCode();
    h$ *= 1000003;
    h$ ^= reportingEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= localeUpdatingEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= notificationIcon;
    h$ *= 1000003;
    h$ ^= geofenceEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= locationLogsEnabled ? 1231 : 1237;
    return h$;
  }

  static class Builder extends EngageConfig.Builder {
    private String mcsEndPoint;
    private String casEndPoint;
    private String fcmApplicationId;
    private String engageApplicationName;
    private String tenantID;
    private EngageTenantIDProvider engageTenantIDProvider;
    private String appVersion;
    private String osVersion;
    private Boolean reportingEnabled;
    private Boolean localeUpdatingEnabled;
    private Integer notificationIcon;
    private Boolean geofenceEnabled;
    private Boolean locationLogsEnabled;
    Builder() {
    }
    @Override
    public EngageConfig.Builder mcsEndPoint(String mcsEndPoint) {
      if (mcsEndPoint == null) {
        throw new NullPointerException("Null mcsEndPoint");
      }
      this.mcsEndPoint = mcsEndPoint;
      return this;
    }
    @Override
    public EngageConfig.Builder casEndPoint(String casEndPoint) {
      if (casEndPoint == null) {
        throw new NullPointerException("Null casEndPoint");
      }
      this.casEndPoint = casEndPoint;
      return this;
    }
    @Override
    public EngageConfig.Builder fcmApplicationId(String fcmApplicationId) {
      if (fcmApplicationId == null) {
        throw new NullPointerException("Null fcmApplicationId");
      }
      this.fcmApplicationId = fcmApplicationId;
      return this;
    }
    @Override
    public EngageConfig.Builder engageApplicationName(String engageApplicationName) {
      if (engageApplicationName == null) {
        throw new NullPointerException("Null engageApplicationName");
      }
      this.engageApplicationName = engageApplicationName;
      return this;
    }
    @Override
    public EngageConfig.Builder tenantID(String tenantID) {
      if (tenantID == null) {
        throw new NullPointerException("Null tenantID");
      }
      this.tenantID = tenantID;
      return this;
    }
    @Override
    public String tenantID() {
      if (tenantID == null) {
        throw new IllegalStateException("Property \"tenantID\" has not been set");
      }
      return tenantID;
    }
    @Override
    public EngageConfig.Builder engageTenantIDProvider(EngageTenantIDProvider engageTenantIDProvider) {
      this.engageTenantIDProvider = engageTenantIDProvider;
      return this;
    }
    @Override
    public EngageTenantIDProvider engageTenantIDProvider() {
      return engageTenantIDProvider;
    }
    @Override
    public EngageConfig.Builder appVersion(String appVersion) {
      if (appVersion == null) {
        throw new NullPointerException("Null appVersion");
      }
      this.appVersion = appVersion;
      return this;
    }
    @Override
    public EngageConfig.Builder osVersion(String osVersion) {
      if (osVersion == null) {
        throw new NullPointerException("Null osVersion");
      }
      this.osVersion = osVersion;
      return this;
    }
    @Override
    public EngageConfig.Builder reportingEnabled(boolean reportingEnabled) {
      this.reportingEnabled = reportingEnabled;
      return this;
    }
    @Override
    public EngageConfig.Builder localeUpdatingEnabled(boolean localeUpdatingEnabled) {
      this.localeUpdatingEnabled = localeUpdatingEnabled;
      return this;
    }
    @Override
    public EngageConfig.Builder notificationIcon(int notificationIcon) {
      this.notificationIcon = notificationIcon;
      return this;
    }
    @Override
    public EngageConfig.Builder geofenceEnabled(boolean geofenceEnabled) {
      this.geofenceEnabled = geofenceEnabled;
      return this;
    }
    @Override
    public EngageConfig.Builder locationLogsEnabled(boolean locationLogsEnabled) {
      this.locationLogsEnabled = locationLogsEnabled;
      return this;
    }
    @Override
    EngageConfig autoBuild() {
      String missing = "";
      if (this.mcsEndPoint == null) {
        missing += " mcsEndPoint";
      }
      if (this.casEndPoint == null) {
        missing += " casEndPoint";
      }
      if (this.fcmApplicationId == null) {
        missing += " fcmApplicationId";
      }
      if (this.engageApplicationName == null) {
        missing += " engageApplicationName";
      }
      if (this.tenantID == null) {
        missing += " tenantID";
      }
      if (this.appVersion == null) {
        missing += " appVersion";
      }
      if (this.osVersion == null) {
        missing += " osVersion";
      }
      if (this.reportingEnabled == null) {
        missing += " reportingEnabled";
      }
      if (this.localeUpdatingEnabled == null) {
        missing += " localeUpdatingEnabled";
      }
      if (this.notificationIcon == null) {
        missing += " notificationIcon";
      }
      if (this.geofenceEnabled == null) {
        missing += " geofenceEnabled";
      }
      if (this.locationLogsEnabled == null) {
        missing += " locationLogsEnabled";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_EngageConfig(
          this.mcsEndPoint,
          this.casEndPoint,
          this.fcmApplicationId,
          this.engageApplicationName,
          this.tenantID,
          this.engageTenantIDProvider,
          this.appVersion,
          this.osVersion,
          this.reportingEnabled,
          this.localeUpdatingEnabled,
          this.notificationIcon,
          this.geofenceEnabled,
          this.locationLogsEnabled);
    }
  }
}
