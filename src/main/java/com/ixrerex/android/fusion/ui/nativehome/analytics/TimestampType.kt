/*
 * Pairs a UTC timestamp string with a local time zone name.
 */
package com.ixrerex.android.fusion.ui.nativehome.analytics

import org.joda.time.LocalDateTime

data class TimestampType(val utcTimestamp: String, val localTZ: String) {
    /**
     * Joda's ISO text for the time gets a Z appended to mark it as UTC; the time itself is not
     * converted.
     */
    constructor(utcTimestamp: LocalDateTime, localTZ: String) : this("${utcTimestamp}Z", localTZ)
}
