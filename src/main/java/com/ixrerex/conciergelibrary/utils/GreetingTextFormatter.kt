/*
 * Inserts a user name into the welcome message resource, choosing the layout by name length. Null
 * inserts an empty string. A 10-character name goes inline. A 20-character name is placed after a
 * line break. A 30-character name is cut to its first 25 characters, followed by an ellipsis, and
 * also placed after a line break.
 */
package com.ixrerex.conciergelibrary.utils

import android.content.Context
import com.ixrerex.conciergelibrary.R

class GreetingTextFormatter(private val context: Context) {

    companion object {
        private const val MAX_NAME_LENGTH = 25
        private const val MEDIUM_NAME_LENGTH = 15
        private const val EMPTY_STRING = ""
        private const val NEW_LINE = "\n"
    }

    fun formatGreetingWithName(name: String?): String {
        return if (name == null) {
            context.getString(R.string.welcome_message_text, EMPTY_STRING)
        } else when {
            name.length > MAX_NAME_LENGTH -> context.getString(R.string.welcome_message_text, "$NEW_LINE${truncatedUserName(name)}")
            name.length > MEDIUM_NAME_LENGTH -> context.getString(R.string.welcome_message_text, "$NEW_LINE$name")
            else -> context.getString(R.string.welcome_message_text, name)
        }
    }

    private fun truncatedUserName(name: String): String {
        return "${name.take(MAX_NAME_LENGTH)}\u2026"
    }
}
