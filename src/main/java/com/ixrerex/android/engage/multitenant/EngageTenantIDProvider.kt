package com.ixrerex.android.engage.multitenant

import java.io.Serializable

/**
 * Implement this interface to provide a specific tenantID
 */
interface EngageTenantIDProvider: Serializable {
    /**
     * Return the tenantID to use in case of multitenancy
     */
    fun getTenantID(): String
}
