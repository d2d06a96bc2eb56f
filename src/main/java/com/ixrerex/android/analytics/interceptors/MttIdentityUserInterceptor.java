/*
 * Adds the signed-in user's UUID, passed through Hash.md5, to each event under the configured key.
 */
package com.ixrerex.android.analytics.interceptors;

import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.android.analytics.internal.Hash;
import com.ixrerex.identity.auth.client.Authentication;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

public class MttIdentityUserInterceptor implements MttEventInterceptor {

    private final IdentityAuthClient identityAuthClient;
    private final String key;

    public MttIdentityUserInterceptor(String key, IdentityAuthClient client) {
        identityAuthClient = client;
        this.key = key;
    }

    @Override
    public MttEvent intercept(MttEvent event) {
        try {
            Authentication authentication = identityAuthClient.retrieveCurrentAuthentication();
            // With no current authentication, the event passes on without the property.
            if(authentication != null){
                String userUuid = Hash.md5(authentication.getUserUuid());
                event.properties().put(key, userUuid);
            }
        } catch (Exception e){
            // Any failure in the lookup or the hashing is only printed, so the event is still
            // returned and reaches the trackers.
            e.printStackTrace();
        }

        return event;
    }

}
