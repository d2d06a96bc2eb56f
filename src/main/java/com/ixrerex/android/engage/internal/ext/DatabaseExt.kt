/*
 * Maps Joda DateTime and enum values to SQLite columns and back, so rows are read and written in
 * matching formats. Dates are stored as ISO-8601 strings from one shared formatter, and enums are
 * stored as their ordinal. Reordering enum constants therefore changes what stored numbers mean.
 */
package com.ixrerex.android.engage.internal.ext

import android.database.Cursor
import android.database.sqlite.SQLiteStatement
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter
import org.joda.time.format.ISODateTimeFormat

internal fun Cursor.iterator(): Iterator<Cursor> {
    return object : Iterator<Cursor> {
        /**
         * Expects the cursor before its first row. With three rows at position -1, next moves to
         * 0, 1, 2; at 2 isLast is true, so iteration stops. An empty cursor reports isAfterLast,
         * so it yields nothing.
         */
        override fun hasNext(): Boolean {
            return !isAfterLast && !isLast
        }

        override fun next(): Cursor {
            moveToNext()
            return this@iterator
        }

    }
}

internal fun Cursor.getString(colName: String) = getString(getColumnIndex(colName))

internal fun Cursor.getDateTime(colName: String): DateTime {
    return dateTimeFormatter.parseDateTime(getString(colName))
}

internal fun SQLiteStatement.bindDateTime(index: Int, dateTime: DateTime) {
    bindString(index, dateTimeFormatter.print(dateTime))
}

internal inline fun <reified T : Enum<T>> Cursor.getEnum(colName: String): T {
    // A stored number outside the enum's ordinals throws ArrayIndexOutOfBoundsException.
    return enumValues<T>()[getLong(getColumnIndex(colName)).toInt()]
}

internal fun <T : Enum<T>> SQLiteStatement.bindEnum(index: Int, enum: Enum<T>) {
    bindLong(index, enum.ordinal.toLong())
}

private val dateTimeFormatter: DateTimeFormatter = ISODateTimeFormat.dateTime()
