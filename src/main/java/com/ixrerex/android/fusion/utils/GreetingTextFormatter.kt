/*
 * Fills the welcome message with a name, moving longer names onto a new line and shortening very
 * long ones.
 */
package com.ixrerex.android.fusion.utils

import android.content.Context
import com.ixrerex.android.fusion.R

class GreetingTextFormatter(private val context: Context) {

    companion object {
        private const val MAX_NAME_LENGTH = 25
        private const val MEDIUM_NAME_LENGTH = 15
        private const val EMPTY_STRING = ""
        private const val NEW_LINE = "\n"
    }

    fun formatGreetingWithName(name: String?): String {
        return if (name == null) {
            context.getString(
                R.string.welcome_message_text,
                EMPTY_STRING
            )
        } else {
            // Lengths 0–15 go in unchanged, and 16–25 start on a new line. Lengths of 26 or more
            // start on a new line and are cut. For example, a 30-character name becomes its first
            // 25 characters plus an ellipsis. A null name fills the placeholder with an empty
            // string.
            when (name.length) {
                in MEDIUM_NAME_LENGTH + 1..MAX_NAME_LENGTH -> {
                    context.getString(
                        R.string.welcome_message_text,
                        "$NEW_LINE$name"
                    )
                }
                in MAX_NAME_LENGTH + 1..Int.MAX_VALUE -> {
                    context.getString(
                        R.string.welcome_message_text,
                        "$NEW_LINE${truncatedUserName(name)}"
                    )
                }
                else -> {
                    context.getString(
                        R.string.welcome_message_text,
                        name
                    )
                }
            }
        }
    }

    /**
     * The result is MAX_NAME_LENGTH + 1 characters long, the last being the ellipsis.
     */
    private fun truncatedUserName(name: String) = "${name.take(MAX_NAME_LENGTH)}\u2026"
}
