package com.ixrerex.android.fusion.utils

/**
 * This is just a generic class that holds a time component which can be a minute,
 * hour or day represented in seconds.
 *
 * This class is used to write expression like a "5 min and 20 sec".
 */
class TimeComponent(val value: Long) {
    /**
     * Adds the two second counts, so 5.m and 20.s holds 320.
     */
    infix fun and(other: TimeComponent): TimeComponent {
        return TimeComponent(value + other.value)
    }

    /**
     * Lets components be compared with <, > and the like, by seconds only.
     */
    operator fun compareTo(other: TimeComponent): Int {
        return value.compareTo(other.value)
    }
}
