/*
 * Supplies the current tenant ID; null means no tenant property is added.
 */
package com.ixrerex.android.analytics.multitenant;

public interface AnalyticsTenantIDProvider {
    String getTenantID();
}
