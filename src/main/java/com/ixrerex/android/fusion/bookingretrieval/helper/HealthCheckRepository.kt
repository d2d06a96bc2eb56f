/*
 * Declares one call that returns the HealthCheckList, with no arguments.
 */
package com.ixrerex.android.fusion.bookingretrieval.helper

import com.ixrerex.android.fusion.bookingretrieval.model.HealthCheckList

interface HealthCheckRepository {
    fun getHealthCheckList(): HealthCheckList
}
