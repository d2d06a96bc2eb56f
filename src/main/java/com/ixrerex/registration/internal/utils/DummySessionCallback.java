/*
 * Session callback that does nothing when a session expires and leaves the activity and client
 * untouched.
 */
package com.ixrerex.registration.internal.utils;

import android.app.Activity;

import com.ixrerex.android.identity.auth.client.session.SessionCallback;
import com.ixrerex.android.identity.auth.client.session.SessionIdentityAuthClient;

public class DummySessionCallback implements SessionCallback {
    @Override
    public void onSessionExpired(Activity activity, SessionIdentityAuthClient client) {
        //no-op
    }
}
