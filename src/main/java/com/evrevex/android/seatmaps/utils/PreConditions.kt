package com.evrevex.android.seatmaps.utils

/**
 * Utility class with precondition checks
 */
object PreConditions {


    /**
     * Check for nullability each object passed as [objects]
     * @param message message to associate with thrown exception in case of failed check
     * @param objects objects to be checked for null
     * @throws IllegalArgumentException in case any of passed objects is null
     */
    @JvmStatic
    fun checkNonNull(message: String, vararg objects: Any?) {
        // Calling with no objects never throws. A single null among many fails the whole check.
        if (objects.any { it == null}) {
            throw IllegalArgumentException(message)
        }
    }
}
