/*
 * Exposes a tenant ID string to whatever code holds an implementation.
 */
package com.ixrerex.android.retrofit.client.multitenant

interface RetrofitClientTenantIDProvider {
    val tenantID: String
}
