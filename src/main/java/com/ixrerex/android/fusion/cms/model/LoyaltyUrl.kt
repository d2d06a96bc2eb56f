/*
 * Data class for one loyalty link: a string-to-string URL map, an item id and a redirect URI.
 */
package com.ixrerex.android.fusion.cms.model

data class LoyaltyUrl(
    val url: Map<String, String>,
    val item_id: String,
    val redirect_uri: String
)
