/*
 * Mutable holder that pairs an update callback with a source name string. Both fields can be
 * replaced through setters after construction, and nothing here checks either one for null or
 * reads them beyond the getters.
 */
package com.ixrerex.cmsandroid.model;

import com.ixrerex.cmsandroid.network.UpdateCallback;

public class CustomCallbackModel {

    private String callbackSourceName;
    private UpdateCallback updateCallback;

    public CustomCallbackModel(String callbackSourceName, UpdateCallback updateCallback) {
        this.callbackSourceName = callbackSourceName;
        this.updateCallback = updateCallback;
    }

    public String getCallbackSourceName() {
        return callbackSourceName;
    }

    public void setCallbackSourceName(String callbackSourceName) {
        this.callbackSourceName = callbackSourceName;
    }

    public UpdateCallback getUpdateCallback() {
        return updateCallback;
    }

    public void setUpdateCallback(UpdateCallback updateCallback) {
        this.updateCallback = updateCallback;
    }
}
