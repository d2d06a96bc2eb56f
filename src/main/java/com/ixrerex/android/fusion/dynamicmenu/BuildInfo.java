package com.ixrerex.android.fusion.dynamicmenu;

import java.io.Serializable;

/**
 * The app's name, version and the signed-in user's id, handed to the dynamic menu screen as an
 * intent extra.
 */
public class BuildInfo implements Serializable {

    private String applicationName;
    private String versionCode;
    private String versionName;
    private String uuid;

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
