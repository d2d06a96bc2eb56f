/*
 * Holds an event with properties, empty by default, and common details keyed by a fresh random
 * UUID.
 */
package com.evrevex.android.analytics.model

import java.util.HashMap
import java.util.UUID

data class EvreVexRichEvent(val eventName:String, val properties:Map<String,String> = HashMap()) {
    var common:EventDetails
    init{
        common = EventDetails(UUID.randomUUID().toString())
    }
}
