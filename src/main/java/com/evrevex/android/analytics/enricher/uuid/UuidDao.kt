/*
 * Stores and reads back a single device id string, where null means absent.
 */
package com.evrevex.android.analytics.enricher.uuid

interface UuidDao {

    fun save(uuid: String)

    fun get(): String?

}
