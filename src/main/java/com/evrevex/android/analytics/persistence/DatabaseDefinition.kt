/*
 * Defines the SQLite schema for stored events: an event table keyed by a text id, and a properties
 * table of key/value rows that point back to their event. Column names are kept as constants so
 * the mappers and the DAO's queries match the table definitions. createDatabase builds both tables
 * and the foreign-key index, and deleteDatabase drops both tables. DatabaseHelper runs them in
 * that order whenever the schema version changes.
 */
package com.evrevex.android.analytics.persistence

import android.database.sqlite.SQLiteDatabase

abstract class DatabaseDefinition {
    class Event {
        class Field {
            companion object {
                const val ID = "id"
                const val NAME = "name"
                const val SESSION_ID = "session_id"
                /**
                 * Declared INTEGER; the mapper writes the UTC timestamp here and the timezone
                 * separately in TIMEZONE.
                 */
                const val DATETIME = "datetime"
                const val TIMEZONE = "timezone"
                const val USER_ID = "user_id"
                const val TENANT_ID = "tenant_id"
                const val CORPORATE_ID = "corporate_id"
                const val DEVICE_NAME = "device_name"
                const val DEVICE_ID = "device_id"
                const val OS_NAME = "os_name"
                const val OS_VERSION = "os_version"
            }
        }

        companion object {
            const val TABLE_NAME = "event"
            /**
             * The id is a TEXT PRIMARY KEY, so saving a second event with the same id makes the
             * insert fail.
             */
            const val SQL_CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " (" +
                    Field.ID + " TEXT PRIMARY KEY," +
                    Field.NAME + " TEXT," +
                    Field.SESSION_ID + " TEXT," +
                    Field.DATETIME + " INTEGER," +
                    Field.TIMEZONE + " TEXT," +
                    Field.USER_ID + " TEXT," +
                    Field.TENANT_ID + " TEXT," +
                    Field.CORPORATE_ID + " TEXT," +
                    Field.DEVICE_NAME + " TEXT," +
                    Field.DEVICE_ID + " TEXT," +
                    Field.OS_NAME + " TEXT," +
                    Field.OS_VERSION + " TEXT" +
                    ")"

            const val SQL_DELETE_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"
        }
    }

    class Properties {
        class Field {
            companion object {
                /**
                 * Named _id rather than id, so the event/properties join has only one column
                 * called id, which the event mapper reads.
                 */
                const val ID = "_id"
                const val FK_EVENT = "fk_event"
                const val KEY = "key"
                const val VALUE = "value"
            }
        }

        companion object {
            const val TABLE_NAME = "properties"
            /**
             * ON DELETE CASCADE removes an event's property rows when its event row is deleted. It
             * only takes effect while foreign keys are enabled on the connection, which
             * DatabaseHelper.onConfigure does.
             */
            const val SQL_CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " (" +
                    Field.ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    Field.FK_EVENT + " TEXT," +
                    Field.KEY + " TEXT," +
                    Field.VALUE + " TEXT," +
                    "FOREIGN KEY(fk_event) REFERENCES event(id) ON DELETE CASCADE)"

            /**
             * Indexes fk_event, the column used both by the join in getLimited and by the cascade
             * lookup.
             */
            const val SQL_CREATE_INDEX = "CREATE INDEX 'fk_event_index' ON $TABLE_NAME (" + Field.FK_EVENT + ")"

            const val SQL_DELETE_TABLE = "DROP TABLE IF EXISTS $TABLE_NAME"
        }
    }


    companion object {
        /**
         * Any change to VERSION makes DatabaseHelper drop and recreate both tables, so stored
         * events are lost.
         */
        const val VERSION = 3
        const val DB_NAME = "evreVexAnalytics.db"

        fun createDatabase(db: SQLiteDatabase) {
            db.execSQL(Event.SQL_CREATE_TABLE)
            db.execSQL(Properties.SQL_CREATE_TABLE)
            db.execSQL(Properties.SQL_CREATE_INDEX)
        }

        fun deleteDatabase(db: SQLiteDatabase) {
            db.execSQL(Event.SQL_DELETE_TABLE)
            db.execSQL(Properties.SQL_DELETE_TABLE)
        }
    }
}
