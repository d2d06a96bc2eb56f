/*
 * Pairs a UTC timestamp Long with a local time zone string.
 */
package com.evrevex.android.analytics.model

data class TimestampType(val utcTimestamp:Long, val localTZ:String){
}
