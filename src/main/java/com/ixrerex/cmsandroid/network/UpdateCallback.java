package com.ixrerex.cmsandroid.network;

import com.ixrerex.cmsandroid.content.Type;

/**
 * Callback interface to receive notifications for type update events
 */
public interface UpdateCallback {

    void onTypeUpdated(Type<?> type);

    void onTypeNotModified(Type<?> type);

    /**
     * Receives the failure cause; the type tells which update failed.
     */
    void onTypeUpdateFailed(Type<?> type, Throwable throwable);
}
