/*
 * Holds the user identity fields attached to analytics events.
 */
package com.evrevex.android.analytics.model

data class UserInfo(var userId: String?, var tenantId: String?, var corporateId: String?, val loyaltyProgramMember: Boolean = false)
