package com.ixrerex.android.engage.utils

internal object RandomNumberUtils {
    /**
     * Generates random alphanumeric strings
     *
     * @param size int, string length required
     * @return String
     */
    @JvmStatic
    fun getAlphaNumericString(size: Int) : String {
        // Math.random() is below 1, so the index is always between 0 and length - 1.
        val allowedChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789abcdefghijklmnopqrstuvwxyz"
        val builder = StringBuilder(size)
        // A size of 0 returns an empty string. A negative size fails when the StringBuilder is
        // created.
        for (i in 1..size) {
            builder.append(allowedChars[(allowedChars.length * Math.random()).toInt()])
        }

        return builder.toString()
    }
}
