/*
 * Wraps a list of LoyaltyUrl entries in a single data class so they can be passed around as one
 * object.
 */
package com.ixrerex.android.fusion.cms.model

data class WrappedLoyaltyFlowLinks (
    val loyaltyUrls: List<LoyaltyUrl>
)
