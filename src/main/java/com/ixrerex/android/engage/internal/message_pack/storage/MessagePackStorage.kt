/*
 * Declares storage of message packs keyed by id: batch and single stores, removal by pack or by
 * id, lookups by id or by geofence id, listing and clearing.
 */
package com.ixrerex.android.engage.internal.message_pack.storage

import com.ixrerex.android.engage.internal.message_pack.model.MessagePack

interface MessagePackStorage {
    fun storeMessagePacks(messagePacks: List<MessagePack>?)
    fun storeMessagePack(messagePack: MessagePack?)
    fun storeMessagePacks(messagePacks: HashMap<String, MessagePack>?)
    fun removeMessagePack(messagePack: MessagePack?)
    fun removeMessagePack(messageId: String?)
    fun findById(id: String): MessagePack?
    fun findByGeofenceId(geofenceId: String): List<MessagePack>
    fun clear()
    fun getAllMessages(): List<MessagePack>
}
