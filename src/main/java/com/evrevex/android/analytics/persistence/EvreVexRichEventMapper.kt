/*
 * Converts between an event object and a row of the event table. toContentValues flattens the
 * event's id, session, timestamp, user and device details into columns, and fromContentValues
 * rebuilds them from the cursor's current row. Properties are not handled here: fromContentValues
 * starts the event with an empty map, which the DAO then fills from the joined property rows. Both
 * methods use the column constants from DatabaseDefinition, so renaming a column only needs a
 * change there.
 */
package com.evrevex.android.analytics.persistence

import android.content.ContentValues
import android.database.Cursor

import com.evrevex.android.analytics.model.DeviceInfo
import com.evrevex.android.analytics.model.EventDetails
import com.evrevex.android.analytics.model.TimestampType
import com.evrevex.android.analytics.model.EvreVexRichEvent
import com.evrevex.android.analytics.model.UserInfo
import com.evrevex.android.analytics.persistence.DatabaseDefinition.Event

class EvreVexRichEventMapper {

    fun toContentValues(event: EvreVexRichEvent): ContentValues {
        val cv = ContentValues()
        cv.put(Event.Field.NAME, event.eventName)
        cv.put(Event.Field.ID, event.common.id)
        cv.put(Event.Field.SESSION_ID, event.common.sessionId)
        // A null timestamp, user or device makes the safe calls yield null, which leaves these
        // columns NULL.
        cv.put(Event.Field.DATETIME, event.common.timestamp?.utcTimestamp)
        cv.put(Event.Field.TIMEZONE, event.common.timestamp?.localTZ)
        cv.put(Event.Field.USER_ID, event.common.user?.userId)
        cv.put(Event.Field.TENANT_ID, event.common.user?.tenantId)
        cv.put(Event.Field.CORPORATE_ID, event.common.user?.corporateId)
        cv.put(Event.Field.DEVICE_NAME, event.common.device?.deviceName)
        cv.put(Event.Field.DEVICE_ID, event.common.device?.uuid)
        cv.put(Event.Field.OS_NAME, event.common.device?.osName)
        cv.put(Event.Field.OS_VERSION, event.common.device?.osVersion)
        return cv
    }

    fun fromContentValues(cursor: Cursor): EvreVexRichEvent {
        val props = HashMap<String, String>()
        val name = cursor.getString(cursor.getColumnIndex(Event.Field.NAME))
        val event = EvreVexRichEvent(name, props)

        // Reads the event table's id; the properties table's own key is _id, so the name is not
        // ambiguous in the joined row.
        val id = cursor.getString(cursor.getColumnIndex(Event.Field.ID))
        val common = EventDetails(id)
        common.sessionId = cursor.getString(cursor.getColumnIndex(Event.Field.SESSION_ID))
        val timestamp = cursor.getLong(cursor.getColumnIndex(Event.Field.DATETIME))
        val timezone = cursor.getString(cursor.getColumnIndex(Event.Field.TIMEZONE))
        common.timestamp = TimestampType(timestamp, timezone)

        val user_id = cursor.getString(cursor.getColumnIndex(Event.Field.USER_ID))
        val tenant_id = cursor.getString(cursor.getColumnIndex(Event.Field.TENANT_ID))
        val corporate_id = cursor.getString(cursor.getColumnIndex(Event.Field.CORPORATE_ID))
        // UserInfo is always built here, even when all three columns are NULL.
        common.user = UserInfo(user_id, tenant_id, corporate_id)

        val device_name = cursor.getString(cursor.getColumnIndex(Event.Field.DEVICE_NAME))
        val os_name = cursor.getString(cursor.getColumnIndex(Event.Field.OS_NAME))
        val os_version = cursor.getString(cursor.getColumnIndex(Event.Field.OS_VERSION))
        val uuid = cursor.getString(cursor.getColumnIndex(Event.Field.DEVICE_ID))
        // DeviceInfo takes the uuid last, after the name, OS name and OS version, unlike the
        // column order used on save.
        common.device = DeviceInfo(device_name, os_name, os_version, uuid)

        event.common = common
        return event
    }

}
