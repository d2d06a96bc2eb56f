/*
 * Subtype that adds nothing but its type, so callers can catch it on its own.
 */
package com.evrevex.android.analytics.exception

class AuthenticationException(errorCode: Int, body: String?) : AnalyticsNetworkException(errorCode, body)
