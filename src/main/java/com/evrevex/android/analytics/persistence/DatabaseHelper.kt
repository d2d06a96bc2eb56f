/*
 * Opens the analytics database at the schema version from DatabaseDefinition and enables
 * foreign-key enforcement on every connection. A new file gets its tables created. On any version
 * change, up or down, the tables are dropped and rebuilt, discarding all stored events.
 */
package com.evrevex.android.analytics.persistence

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.evrevex.android.analytics.persistence.DatabaseDefinition.Companion.DB_NAME
import com.evrevex.android.analytics.persistence.DatabaseDefinition.Companion.VERSION

class DatabaseHelper(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, VERSION) {

    override fun onConfigure(db: SQLiteDatabase) {
        super.onConfigure(db)
        // Without this, SQLite ignores the ON DELETE CASCADE on properties, and deleted events
        // would leave their property rows behind.
        db.setForeignKeyConstraintsEnabled(true)
    }

    override fun onCreate(db: SQLiteDatabase) {
        DatabaseDefinition.createDatabase(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        DatabaseDefinition.deleteDatabase(db)
        onCreate(db)
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        onUpgrade(db, oldVersion, newVersion)
    }
}
