/*
 * Maps a single property entry to a properties-table row tied to its event id, and reads one
 * property from a joined cursor row back into a map.
 */
package com.evrevex.android.analytics.persistence

import android.content.ContentValues
import android.database.Cursor

import com.evrevex.android.analytics.persistence.DatabaseDefinition.Properties.Field.Companion.FK_EVENT
import com.evrevex.android.analytics.persistence.DatabaseDefinition.Properties.Field.Companion.KEY
import com.evrevex.android.analytics.persistence.DatabaseDefinition.Properties.Field.Companion.VALUE

class PropertiesMapper {

    fun toContentValues(eventId: String, entry: Map.Entry<String, String>): ContentValues {
        val cv = ContentValues()
        cv.put(KEY, entry.key)
        cv.put(VALUE, entry.value)
        cv.put(FK_EVENT, eventId)
        return cv
    }

    fun addFromContentValues(cursor: Cursor, properties: MutableMap<String, String>) {
        val key = cursor.getString(cursor.getColumnIndex(KEY))
        // The key is null on the one row a LEFT JOIN gives for an event without properties, so
        // that row adds nothing.
        if (key != null) {
            val value = cursor.getString(cursor.getColumnIndex(VALUE))
            // A NULL value becomes an empty string; a repeated key keeps the value from the later
            // row.
            properties[key] = value ?: ""
        }
    }
}
