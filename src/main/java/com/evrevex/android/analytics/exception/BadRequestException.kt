/*
 * Subtype that adds nothing but its type, letting handlers single out this case.
 */
package com.evrevex.android.analytics.exception

class BadRequestException(errorCode: Int, body: String?) : AnalyticsNetworkException(errorCode, body)
