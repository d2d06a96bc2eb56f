package com.evrevex.android.analytics.persistence

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.evrevex.android.analytics.model.EvreVexRichEvent

/**
 * All callers share one writable connection, and a use count decides when it is closed.
 */
class Persistence(val dbHelper: SQLiteOpenHelper, daoFactory: DaoFactory) {
    private var writableDatabase: SQLiteDatabase? = null
    /**
     * This is the number of callers holding the database, and it changes only under the lock on
     * this.
     */
    private var databaseUseCount: Int = 0
    private val evreVexRichEventDao = daoFactory.getEvreVexRichEventDao()

    fun save(event: EvreVexRichEvent){
        val db = getWritableDatabase()
        try {
            evreVexRichEventDao.save(event, db)
        } finally {
            closeDatabase(db)
        }
    }

    fun getFirstPage(pageSize: Int): Array<EvreVexRichEvent> {
        val db = getWritableDatabase()
        try {
            return evreVexRichEventDao.getLimited(pageSize, db)
        } finally {
            closeDatabase(db)
        }
    }


    fun delete(events: Array<EvreVexRichEvent>) {
        val db = getWritableDatabase()
        try {
            evreVexRichEventDao.delete(events, db)
        } finally {
            closeDatabase(db)
        }
    }

    /**
     * The connection closes only when the last holder releases it. Each getWritableDatabase must
     * be matched by exactly one call here.
     */
    private fun closeDatabase(db: SQLiteDatabase) {
        // Close database (if no thread is using it)
        synchronized(this) {
            databaseUseCount -= 1
            if (databaseUseCount == 0) {
                db.close()
            }
        }
    }

    /**
     * Summary.
     * Receives a writable database instance.
     *
     * Description.
     * Manages the use of the writableDatabase instance.
     * Each thread must call close after finishing using this database.
     * {@link #closeDatabase(SQLiteDatabase)}
     *
     * @return SQLiteDatabase
     * An writable database instance.
     */
    private fun getWritableDatabase(): SQLiteDatabase =
        synchronized(this) {
            databaseUseCount += 1
            // The connection is reopened if it was never opened or was closed after the count
            // reached zero.
            if (writableDatabase == null || !writableDatabase!!.isOpen) {
                writableDatabase = dbHelper.writableDatabase
            }
            writableDatabase!!
        }

}
