/*
 * Gives booking retrieval the health-check list by returning the HealthCheckList that CmsWrapper
 * currently holds, with no processing of its own.
 */
package com.ixrerex.android.fusion.cms.helper

import com.ixrerex.android.fusion.bookingretrieval.helper.HealthCheckRepository
import com.ixrerex.android.fusion.bookingretrieval.model.HealthCheckList
import com.ixrerex.android.fusion.cms.CmsWrapper

class HealthCheckHelper(val cms: CmsWrapper): HealthCheckRepository {
    override fun getHealthCheckList(): HealthCheckList {
        return cms.get(HealthCheckList::class.java)
    }
}
