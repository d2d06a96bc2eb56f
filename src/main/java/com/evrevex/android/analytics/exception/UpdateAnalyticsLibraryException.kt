/*
 * Subtype that adds nothing but its type, so handlers can tell it apart.
 */
package com.evrevex.android.analytics.exception

class UpdateAnalyticsLibraryException(errorCode: Int, body: String?) : AnalyticsNetworkException(errorCode, body)
