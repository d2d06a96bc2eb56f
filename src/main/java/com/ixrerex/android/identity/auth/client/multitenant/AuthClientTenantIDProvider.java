/*
 * Supplies a tenant id on demand rather than as a value fixed when the client is built.
 */
package com.ixrerex.android.identity.auth.client.multitenant;

public interface AuthClientTenantIDProvider {

    String getTenantID();

}
