/*
 * Subtype that only adds a type, keeping the base error code and body.
 */
package com.evrevex.android.analytics.exception

class MalformedDataException(errorCode: Int, body: String?) : AnalyticsNetworkException(errorCode, body)
