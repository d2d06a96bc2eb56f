/*
 * Opens the local SQLite file that holds reporting events and creates the events table on first
 * open. If the stored version differs from DB_VERSION in either direction, it drops the table and
 * recreates it.
 */
package com.ixrerex.android.engage.internal.reporting.storage

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

internal class EngageSQLiteDatabase
constructor(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    companion object {
        private const val DB_NAME = "engage2.db"
        private const val DB_VERSION = 5
    }

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(CREATE_REPORTING_STATEMENT)
    }

    // Any schema change discards the stored events and recreates the table.
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL(DROP_EVENTS_TABLE)
        onCreate(db)
    }

    // Downgrades are handled the same way as upgrades, so a build with a lower version number also
    // starts with an empty table.
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL(DROP_EVENTS_TABLE)
        onCreate(db)
    }
}
