/*
 * Supplies a tenant identifier string when asked, through its single method.
 */
package com.ixrerex.cmsandroid.multitenant;

public interface CMSTenantIDProvider {
    String getTenantID();
}
