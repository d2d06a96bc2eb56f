/*
 * Stores events and their properties in SQLite and reads them back as whole events. save writes
 * the event row and one row per property inside a single transaction. getLimited rebuilds events
 * from a joined query by grouping consecutive rows that share an event id. delete removes event
 * rows by id and relies on the cascade to drop their properties.
 */
package com.evrevex.android.analytics.persistence

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.evrevex.android.analytics.model.EvreVexRichEvent
import com.evrevex.android.analytics.persistence.DatabaseDefinition.Event
import com.evrevex.android.analytics.persistence.DatabaseDefinition.Properties

class EvreVexRichEventDaoSqlite(private val eventMapper: EvreVexRichEventMapper,
                                    private val propertiesMapper: PropertiesMapper
) : EvreVexRichEventDao {

    override fun save(event: EvreVexRichEvent, writableDatabase: SQLiteDatabase) {
        try {
            // If any insert throws, setTransactionSuccessful is skipped and endTransaction in
            // finally rolls back, so no event is kept without its properties.
            writableDatabase.beginTransaction()
            writableDatabase.insertOrThrow(Event.TABLE_NAME, null, eventMapper.toContentValues(event))
            saveProperties(writableDatabase, event.common.id, event.properties)
            writableDatabase.setTransactionSuccessful()
        } finally {
            writableDatabase.endTransaction()
        }
    }

    override fun getLimited(limit: Int, readableDatabase: SQLiteDatabase): Array<EvreVexRichEvent> {
        val events = ArrayList<EvreVexRichEvent>(limit)

        // LIMIT counts joined rows, one per property, or one for an event with none, so fewer than
        // limit events can come back. ORDER BY fk_event keeps each event's rows adjacent, which
        // the grouping loop depends on.
        val query = "SELECT * FROM ${Event.TABLE_NAME} LEFT JOIN ${Properties.TABLE_NAME} ON ${Event.Field.ID} = ${Properties.Field.FK_EVENT} ORDER BY ${Properties.Field.FK_EVENT} LIMIT ?"
        val cursor = readableDatabase.rawQuery(query, arrayOf("$limit") )
        cursor.use {
            // On an empty result the cursor is already after the last row, so the loop never runs
            // and an empty array is returned.
            cursor.moveToFirst()
            while (!cursor.isAfterLast) {
                val event = eventMapper.fromContentValues(cursor)
                // One row per property: consecutive rows with the same event id belong to the same event
                do {
                    propertiesMapper.addFromContentValues(cursor, event.properties as MutableMap<String, String>)
                } while (cursor.moveToNext() && cursor.isSameId(event))

                events.add(event)
            }

        }

        return events.toTypedArray()
    }

    override fun delete(events: Array<EvreVexRichEvent>, writableDatabase: SQLiteDatabase) {
        val ids = ArrayList<String>(events.size)
        events.forEach{
            ids.add(it.common.id)
        }
        // Builds one placeholder per id; for example, three events give "?,?,?". The array must
        // not be empty, since repeat would get -1 and throw.
        val placeholders = "?" + ",?".repeat(events.size - 1)
        writableDatabase.delete(Event.TABLE_NAME, "${Event.Field.ID} IN (" + placeholders + ")", ids.toTypedArray())
    }

    private fun saveProperties(db: SQLiteDatabase, eventId: String, properties: Map<String, String>) {
        properties.entries.forEach {
            db.insertOrThrow(Properties.TABLE_NAME, null, propertiesMapper.toContentValues(eventId, it))
        }

    }

    /**
     * A row from an event without properties has a null fk_event, so it never matches and its
     * event forms a group of one.
     */
    private fun Cursor.isSameId(event: EvreVexRichEvent): Boolean {
        val fk_event = getString(getColumnIndex(Properties.Field.FK_EVENT))
        return (fk_event == event.common.id)
    }
}
