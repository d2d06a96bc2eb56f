/*
 * A Gson wrapper for a response whose "messages" array becomes a list of MessagePack.
 * getMessages() returns null when the key is absent.
 */
package com.ixrerex.android.engage.internal.message_pack.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetMessagePacksResponse {
    @SerializedName("messages")
    @Expose
    private var messages: List<MessagePack>? = null

    fun getMessages(): List<MessagePack>? = messages

    fun setMessages(messages: List<MessagePack>) {
        this.messages = messages
    }
}
