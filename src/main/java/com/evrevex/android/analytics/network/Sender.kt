/*
 * Converts rich events into a single JSON object of the shape the server expects and hands it to
 * Network. Each event becomes a record whose value holds its name, its properties and a common
 * block. In the common block the timestamp is reformatted and the loyalty flag is rewritten as
 * text.
 */
package com.evrevex.android.analytics.network

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.evrevex.android.analytics.model.EvreVexRichEvent
import java.text.SimpleDateFormat

class Sender(
    private val network: Network,
    private val gson: Gson,
    private val timestampFormat: SimpleDateFormat
) {

    /**
     * Sends an array of events to the server.
     *
     * @param events an Array of events.
     */
    fun sendEvents(events: Array<EvreVexRichEvent>) {
        // Don't make a noise if no events are going to be sent
        if (events.isEmpty()) return

        // Parse the events
        val data = parseEvents(events)

        // Send our good data
        network.sendEvents(data)
    }

    /**
     * records is attached to json before it is filled; Gson keeps the element by reference, so
     * records added later still appear in the result. Records keep the order of the events array.
     */
    private fun parseEvents(events: Array<EvreVexRichEvent>): JsonObject {
        val json = JsonObject()
        val records = JsonArray()
        json.add("records", records)
        json.add("schema_name", JsonPrimitive("ClickStream"))

        events.forEach { event ->
            val rootJObject = JsonObject()

            val valueJObject = JsonObject()
            rootJObject.add("value", valueJObject)

            records.add(rootJObject)

            // "value" element
            // event name
            valueJObject.addProperty("eventName", event.eventName)

            // properties
            valueJObject.add("properties", gson.toJsonTree(event.properties))

            // Common object
            val commonObj = JsonObject()
            valueJObject.add("common", commonObj)

            // id and session id
            commonObj.addProperty("id", event.common.id)
            // sessionId is left out entirely when null rather than written as null.
            event.common.sessionId?.let {
                commonObj.addProperty("sessionId", it)
            }

            // App object
            commonObj.add("app", gson.toJsonTree(event.common.app))

            // Device object
            commonObj.add("device", gson.toJsonTree(event.common.device))

            // Timestamp
            event.common.timestamp?.let {
                val formattedUtcDate = timestampFormat.format(it.utcTimestamp)
                // Gson serializes the timestamp object, then its utcTimestamp is replaced with the
                // text from timestampFormat, so the other timestamp fields pass through unchanged.
                val timeStampjsonObject = gson.toJsonTree(it).asJsonObject
                timeStampjsonObject.remove("utcTimestamp")
                timeStampjsonObject.addProperty("utcTimestamp", formattedUtcDate)
                commonObj.add("timestamp", timeStampjsonObject)
            }

            // User
            val userJsonObject = gson.toJsonTree(event.common.user).asJsonObject
            // The serialized boolean is swapped for YES or NO; if the field is missing the flag
            // counts as false, which gives NO.
            val loyaltyProgramMember = userJsonObject.remove("loyaltyProgramMember")?.asBoolean ?: false
            userJsonObject.addProperty("loyaltyProgramMember", if (loyaltyProgramMember) "YES" else "NO")
            commonObj.add("user", userJsonObject)

        }
        return json
    }

}
