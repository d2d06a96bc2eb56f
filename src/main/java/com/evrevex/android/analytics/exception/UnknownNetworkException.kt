/*
 * Subtype with no extra state, kept apart from its siblings by type alone.
 */
package com.evrevex.android.analytics.exception

class UnknownNetworkException(errorCode: Int, body: String?) : AnalyticsNetworkException(errorCode, body)
