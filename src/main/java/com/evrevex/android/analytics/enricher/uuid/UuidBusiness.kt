/*
 * Returns the stored device id, generating one and saving it through the DAO only when none
 * exists. Later calls then return the same value.
 */
package com.evrevex.android.analytics.enricher.uuid

import android.content.Context

open class UuidBusiness(private val context: Context, private val uuidGenerator: UuidGenerator, private val uuidDao: UuidDao) {

    open fun getDeviceId(): String {
        val storedOne = uuidDao.get()

        return if (storedOne != null) {
            storedOne
        } else {
            val uuid = uuidGenerator.generateDeviceUuid(context)
            uuidDao.save(uuid)
            uuid
        }
    }


}
