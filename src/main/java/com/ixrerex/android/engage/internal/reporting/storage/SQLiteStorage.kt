/*
 * Writes reporting events into the events table through EngageSQLiteDatabase and reads them back
 * as ReportingEvent objects. The writable database and the insert and delete statements are built
 * lazily on first use and then reused by every later call. Enum fields are stored as ordinals and
 * rebuilt by indexing values(). Reordering the constants of ReportingEventCode, ChannelType or
 * TriggerType would therefore change the meaning of rows already stored.
 */
package com.ixrerex.android.engage.internal.reporting.storage

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement

import com.ixrerex.android.engage.internal.ext.bindDateTime
import com.ixrerex.android.engage.internal.ext.getDateTime
import com.ixrerex.android.engage.internal.ext.getString
import com.ixrerex.android.engage.internal.ext.iterator
import com.ixrerex.android.engage.internal.reporting.model.ReportingEvent
import com.ixrerex.android.engage.internal.reporting.model.ReportingEventCode
import com.ixrerex.android.engage.model.ChannelType
import com.ixrerex.android.engage.model.TriggerType

internal class SQLiteStorage
constructor(private val engageDatabase: EngageSQLiteDatabase) : ReportingStorage {

    // The first access to writableDatabase can run onCreate, onUpgrade or onDowngrade, and the
    // last two drop any existing rows.
    private val database: SQLiteDatabase by lazy {
        engageDatabase.writableDatabase
    }

    private val insertEventsStatement: SQLiteStatement by lazy {
        database.compileStatement(
                INSERT_REPORTING_EVENT
        )
    }

    private val deleteEventsStatement: SQLiteStatement by lazy {
        database.compileStatement(
                DELETE_ALL_EVENTS
        )
    }

    override fun addEvent(events: List<ReportingEvent>) {
        for (event in events) {
            // The same compiled statement is rebound and executed once per event. No transaction
            // wraps the loop, so each insert commits on its own, and an exception partway through
            // leaves the earlier events stored.
            insertEventsStatement.run {
                // Bind indices follow the column order in INSERT_REPORTING_EVENT, which puts
                // executionID before campaignID.
                bindString(1, event.messageID())
                bindString(2, event.correlationID())
                bindString(3, event.executionID())
                bindString(4, event.campaignID())
                bindString(5, event.applicationID())
                bindString(6, event.tenantID())
                // The event code is stored as its ordinal, so the third constant is saved as 2.
                bindLong(7, event.eventCode().ordinal.toLong())
                bindString(8, event.locale())
                bindString(9, event.source())
                bindString(10, event.address())
                bindDateTime(11, event.timestamp())
                bindLong(12, event.channel().ordinal.toLong())
                bindLong(13, event.triggerType().ordinal.toLong())
                bindString(14, event.userUuid())
                executeInsert()
            }
        }
    }

    override fun addEvent(event: ReportingEvent) {
        addEvent(listOf(event))
    }

    override fun getEvents(): List<ReportingEvent> {
        val query = SELECT_ALL_EVENTS.trimIndent()

        // use closes the cursor after every row has been mapped into the list. An empty table
        // gives an empty list.
        return database.rawQuery(query, null).use { cursor ->
            cursor.iterator().asSequence().map(::mapRow).toList()
        }
    }

    override fun clear() {
        deleteEventsStatement.execute()
    }

    // The enum columns find their index by column name, so the column order in the SELECT does not
    // affect them. A stored ordinal that is outside values() throws on read.
    private fun mapRow(cursor: Cursor): ReportingEvent {
        return ReportingEvent.builder()
                .messageID(cursor.getString(MESSAGEID))
                .correlationID(cursor.getString(CORRELATIONID))
                .campaignID(cursor.getString(CAMPAIGNID))
                .executionID(cursor.getString(EXECUTIONID))
                .applicationID(cursor.getString(APPLICATIONID))
                .tenantID(cursor.getString(TENANTID))
                .eventCode(ReportingEventCode.values()[cursor.getLong(cursor
                        .getColumnIndex(EVENTCODE)).toInt()])
                .locale(cursor.getString(LOCALE))
                .source(cursor.getString(SOURCE))
                .address(cursor.getString(ADDRESS))
                .timestamp(cursor.getDateTime(TIMESTAMP))
                .channel(ChannelType.values()[cursor.getLong(cursor
                        .getColumnIndex(CHANNEL)).toInt()])
                .triggerType(TriggerType.values()[cursor.getLong(cursor
                        .getColumnIndex(TRIGGER_TYPE)).toInt()])
                .userUuid(cursor.getString(USER_UUID))
                .build()
    }
}
