package com.ixrerex.android.identity.auth.client.session;

import android.app.Activity;

/**
 * Called from the app-visible check, only while tracking is on and the time since the app was last
 * hidden reaches the expiry.
 */
public interface SessionCallback {
    /**
     * This will be called when the app is starting and the user session has expired.
     *
     * @param context the context of the app component starting the app.
     * @param sessionIdentityAuthClient Session Client. You are strong to suggested you use this
     *                                  client to logout. It work just like your normal
     *                                  IdentityAuthClient
     */
    void onSessionExpired(Activity context, SessionIdentityAuthClient sessionIdentityAuthClient);
}
