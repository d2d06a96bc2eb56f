/*
 * Persists every message pack as one HashMap keyed by pack id under a single Storage key. Each
 * write reads the whole map through the messagesMap getter, changes it and puts the whole map
 * back. The methods that do this are synchronized on the instance, so two writes do not
 * interleave. The unsynchronized single-pack methods delegate to them.
 */
package com.ixrerex.android.engage.internal.message_pack.storage

import com.google.gson.reflect.TypeToken
import com.ixrerex.android.engage.internal.message_pack.model.MessagePack
import com.ixrerex.android.engage.utils.isValid
import com.ixrerex.android.engage.utils.nullOrEmpty
import com.ixrerex.android.lightcache.Storage
import timber.log.Timber

internal class FileMessagePackStorage(private val storage: Storage) : MessagePackStorage {

    @Synchronized
    override fun storeMessagePacks(messagePacks: List<MessagePack>?) {
        if (messagePacks.nullOrEmpty()) return
        val messagesMap = messagesMap
        // Packs with a null id or failing isValid are dropped. The rest replace any stored pack
        // with the same id, so stored {a} plus [a2 with id a, b] gives {a: a2, b}.
        messagePacks!!
            .filter { it.id != null }
            .filter { it.isValid() }
            .forEach { messagesMap[it.id!!] = it }

        storeMessagePacks(messagesMap)
        // Logs every input pack at error level, including the dropped ones.
        messagePacks.forEach { messagePack -> Timber.e("Stored MessagePack: $messagePack") }
    }

    @Synchronized
    override fun storeMessagePacks(messagePacks: HashMap<String, MessagePack>?) {

        if (messagePacks == null) return
        // Replaces the stored map wholesale. An empty map is still written, unlike in the list
        // overload.
        storage.put(KEY_MESSAGE_PACKS, Storage.Entry.create(messagePacks))
    }

    override fun storeMessagePack(messagePack: MessagePack?) {
        if (messagePack == null) return
        storeMessagePacks(listOf(messagePack))
    }

    override fun removeMessagePack(messagePack: MessagePack?) {
        if (messagePack == null) return
        removeMessagePack(messagePack.id)
    }

    @Synchronized
    override fun removeMessagePack(messageId: String?) {
        val messagesMap = messagesMap
        // Nothing is written back when the map is empty or the id is null or absent.
        if (messagesMap.isEmpty()) return
        if (messageId != null && messagesMap.containsKey(messageId)) {
            messagesMap.remove(messageId)
            storeMessagePacks(messagesMap)
        }
    }

    override fun findById(id: String): MessagePack? {
        return messagesMap[id]
    }

    override fun findByGeofenceId(geofenceId: String): List<MessagePack> {
        val messagePacks = ArrayList<MessagePack>()
        // Scans every stored pack and rebuilds its geofence map each time, so the cost grows with
        // packs times geofences.
        for (pack in getAllMessages()) {
            val geofencesMap = pack.geofencesMap
            if (geofencesMap != null && geofencesMap.containsKey(geofenceId)) {
                messagePacks.add(pack)
            }
        }

        return messagePacks
    }

    private val messagesMap: HashMap<String, MessagePack>
        @Synchronized
        get() {
            // Anonymous subclass keeps the generic map type for deserialization
            val typeToken = object : TypeToken<HashMap<String, MessagePack>>() {}
            val entry = storage[KEY_MESSAGE_PACKS, typeToken]
            // A missing entry yields a new empty map. Changes to the returned map persist only
            // once it is passed to storeMessagePacks.
            return entry?.data as HashMap<String, MessagePack>? ?: HashMap()
        }

    @Synchronized
    override fun clear() {
        storage.remove(KEY_MESSAGE_PACKS)
    }

    override fun getAllMessages(): List<MessagePack> {
        return messagesMap.values.toList().ifEmpty { emptyList() }
    }


    companion object {
        private const val KEY_MESSAGE_PACKS = "messagePacks"
    }
}
