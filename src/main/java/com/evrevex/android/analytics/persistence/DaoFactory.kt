/*
 * Supplies the event DAO that the persistence code stores and reads events through.
 */
package com.evrevex.android.analytics.persistence

interface DaoFactory {
    fun getEvreVexRichEventDao(): EvreVexRichEventDao
}
