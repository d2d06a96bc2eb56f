/*
 * Defines the store for reporting events: add one or many events, read them all back, or empty the
 * store.
 */
package com.ixrerex.android.engage.internal.reporting.storage

import com.ixrerex.android.engage.internal.reporting.model.ReportingEvent

internal interface ReportingStorage {

    fun addEvent(events: List<ReportingEvent>)

    fun addEvent(event: ReportingEvent)

    fun getEvents(): List<ReportingEvent>

    fun clear()
}
