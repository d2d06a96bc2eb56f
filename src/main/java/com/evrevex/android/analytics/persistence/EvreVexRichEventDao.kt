/*
 * Contract for saving, paging and deleting events. Every method takes the database it should use,
 * so the caller opens and closes it.
 */
package com.evrevex.android.analytics.persistence

import android.database.sqlite.SQLiteDatabase

import com.evrevex.android.analytics.model.EvreVexRichEvent

interface EvreVexRichEventDao {

    fun save(event: EvreVexRichEvent, writableDatabase: SQLiteDatabase)

    fun getLimited(limit: Int, readableDatabase: SQLiteDatabase): Array<EvreVexRichEvent>

    fun delete(events: Array<EvreVexRichEvent>, writableDatabase: SQLiteDatabase)
}
