/*
 * Declares the contract for sending a batch of reporting events, where a failure is signalled by
 * ReportingException.
 */
package com.ixrerex.android.engage.internal.reporting.analytics

import com.ixrerex.android.engage.error.ReportingException
import com.ixrerex.android.engage.internal.reporting.model.ReportingEvent

internal interface CASClient {
    @Throws(ReportingException::class)
    fun sendEvents(reportingEvents: List<ReportingEvent>)
}
