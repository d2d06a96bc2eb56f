/*
 * Adds a tenant ID taken from a provider to each event under the configured key. The provider is
 * read at intercept time, so the ID can change between events.
 */
package com.ixrerex.android.analytics.interceptors;

import com.ixrerex.android.analytics.MttEvent;
import com.ixrerex.android.analytics.multitenant.AnalyticsTenantIDProvider;

public class MttTenantIDEventInterceptor implements MttEventInterceptor {

    private String key;
    private AnalyticsTenantIDProvider analyticsTenantIDProvider;

    @Deprecated
    public MttTenantIDEventInterceptor(String key, String tenantID) {
        // Wraps the fixed tenant ID in a provider that always returns it.
        this(key, new AnalyticsTenantIDProvider() {
            @Override
            public String getTenantID() {
                return tenantID;
            }
        });
    }

    public MttTenantIDEventInterceptor(String key, AnalyticsTenantIDProvider analyticsTenantIDProvider) {
        this.key = key;
        this.analyticsTenantIDProvider = analyticsTenantIDProvider;
    }

    @Override
    public MttEvent intercept(MttEvent event) {
        // A null ID leaves the event's properties untouched.
        if(analyticsTenantIDProvider.getTenantID() != null){
            event.properties().put(key, analyticsTenantIDProvider.getTenantID());
        }
        return event;
    }

}
