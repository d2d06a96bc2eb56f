/*
 * Builds the analytics client given to the graph by copying a base client supplied by the caller
 * and adding two interceptors. One interceptor is backed by the identity auth client. The other
 * stamps a product name on each event. The included identity module supplies the auth client.
 */
package com.ixrerex.conciergelibrary.app.builder.modules;

import androidx.annotation.NonNull;

import com.ixrerex.android.analytics.MttAnalyticsClient;
import com.ixrerex.android.analytics.interceptors.MttIdentityUserInterceptor;
import com.ixrerex.identity.auth.client.IdentityAuthClient;

import dagger.Module;
import dagger.Provides;

@Module(includes = IdentityAuthClientModule.class)
public class AnalyticsModule {

    /**
     * This is the template for every client the provide method builds. It is never handed out
     * directly.
     */
    private final MttAnalyticsClient baseAnalyticsClient;

    public AnalyticsModule(@NonNull MttAnalyticsClient baseAnalyticsClient) {
        this.baseAnalyticsClient = baseAnalyticsClient;
    }

    @Provides
    public MttAnalyticsClient provideMttAnalyticsClient(@NonNull IdentityAuthClient identityAuthClient) {
        return baseAnalyticsClient.newBuilder()
                .interceptor(new MttIdentityUserInterceptor("userUUID", identityAuthClient))
                .interceptor(event -> {
                    event.properties().put("productName", "Fusion");
                    return event;
                })
                .build();
    }

}
