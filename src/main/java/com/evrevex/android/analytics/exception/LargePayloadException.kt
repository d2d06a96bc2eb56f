/*
 * Subtype with no extra state, so it can be caught apart from its siblings.
 */
package com.evrevex.android.analytics.exception

class LargePayloadException(errorCode: Int, body: String?) : AnalyticsNetworkException(errorCode, body)
