/*
 * Holds the column names and the SQL text for the single reporting events table, shared by the
 * open helper and SQLiteStorage.
 */
package com.ixrerex.android.engage.internal.reporting.storage

const val REPORTING_EVENT_TABLE = "reporting_events"
const val MESSAGEID = "messageID"
const val CORRELATIONID = "correlationID"
const val EXECUTIONID = "executionID"
const val CAMPAIGNID = "campaignID"
const val APPLICATIONID = "applicationID"
const val TENANTID = "tenantID"
const val EVENTCODE = "eventCode"
const val LOCALE = "locale"
const val SOURCE = "source"
const val ADDRESS = "address"
const val TIMESTAMP = "timestamp"
const val CHANNEL = "channel"
const val TRIGGER_TYPE = "trigger_type"
const val USER_UUID = "userUuid"

/**
 * Every column is NOT NULL, so each event field needs a value. Enum fields are stored as INTEGER
 * ordinals and the timestamp as TEXT.
 */
const val CREATE_REPORTING_STATEMENT = """
  CREATE TABLE IF NOT EXISTS $REPORTING_EVENT_TABLE (
     $MESSAGEID TEXT NOT NULL, $CORRELATIONID TEXT NOT NULL, $EXECUTIONID TEXT NOT NULL,
     $CAMPAIGNID TEXT NOT NULL, $APPLICATIONID TEXT NOT NULL, $TENANTID TEXT NOT NULL,
     $EVENTCODE INTEGER NOT NULL , $LOCALE TEXT NOT NULL, $SOURCE TEXT NOT NULL,
     $ADDRESS TEXT NOT NULL, $TIMESTAMP TEXT NOT NULL, $CHANNEL INTEGER NOT NULL, $TRIGGER_TYPE INTEGER NOT NULL,
     $USER_UUID TEXT NOT NULL
 );"""

/**
 * The fourteen placeholders are filled by position in this column order by SQLiteStorage.addEvent,
 * from index 1 to index 14.
 */
const val INSERT_REPORTING_EVENT = """
INSERT INTO $REPORTING_EVENT_TABLE($MESSAGEID, $CORRELATIONID, $EXECUTIONID, $CAMPAIGNID, $APPLICATIONID,
$TENANTID, $EVENTCODE, $LOCALE, $SOURCE, $ADDRESS, $TIMESTAMP, $CHANNEL, $TRIGGER_TYPE, $USER_UUID)
VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);"""

/**
 * getEvents trims the indentation of this text before running it.
 */
const val SELECT_ALL_EVENTS = """SELECT $MESSAGEID, $CORRELATIONID, $CAMPAIGNID, $EXECUTIONID,
  $APPLICATIONID, $TENANTID, $EVENTCODE, $LOCALE, $SOURCE, $ADDRESS, $TIMESTAMP,  $CHANNEL, $TRIGGER_TYPE, $USER_UUID  FROM
  $REPORTING_EVENT_TABLE"""

/**
 * Removes every row but keeps the table, unlike DROP_EVENTS_TABLE, which runs on version changes.
 */
const val DELETE_ALL_EVENTS = "DELETE FROM $REPORTING_EVENT_TABLE"
const val DROP_EVENTS_TABLE = "DROP TABLE IF EXISTS $REPORTING_EVENT_TABLE"
