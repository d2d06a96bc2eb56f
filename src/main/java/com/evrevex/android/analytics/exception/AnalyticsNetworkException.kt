/*
 * Base IOException for analytics network errors, keeping an error code and an optional body, both
 * shown in its message.
 */
package com.evrevex.android.analytics.exception

import java.io.IOException

abstract class AnalyticsNetworkException(val errorCode: Int, val body: String?) :
        IOException("code: $errorCode, body: $body")
