@file:JvmName("TimeComponentKt")

package com.ixrerex.android.fusion.utils

private const val SECONDS_IN_MINUTE = 60L

private const val SECONDS_IN_HOUR = 60 * SECONDS_IN_MINUTE

private const val SECONDS_IN_DAY = 24 * SECONDS_IN_HOUR

private const val SECONDS_IN_HALF_HOUR = 30 * SECONDS_IN_MINUTE

private const val HOURS_IN_DAY = 24

/**
 * Represents a quantity of seconds.
 */
val Int.s get() = TimeComponent(this.toLong())

/**
 * Number of whole hours.
 */
val TimeComponent.hours: Long
    get() = this.value / SECONDS_IN_HOUR

/**
 * Number of hours, rounded up once the remainder reaches [SECONDS_IN_HALF_HOUR].
 */
val TimeComponent.hoursRoundedUp: Long
    get() {
        val hours = this.value / SECONDS_IN_HOUR
        val minutes = (this.value % SECONDS_IN_HOUR)
        // The threshold is 30 minutes (1800 s), so 3 h 30 m gives 4 and 3 h 29 m 59 s gives 3.
        if (minutes >= SECONDS_IN_HALF_HOUR) {
            return hours + 1
        }
        return hours
    }

/**
 * Number of whole days.
 */
val TimeComponent.days: Long
    get() = this.value / SECONDS_IN_DAY

/**
 * Represents a quantity of days ignoring minutes.
 *
 * @return the number of days.
 */
val TimeComponent.daysIgnoreMinutes: Long
    get() {
        // Minutes are dropped before rounding up to days, so 25 h 30 m gives 25 hours and then 2
        // days, while 24 h 59 m gives 1.
        return kotlin.math.ceil(this.hours / HOURS_IN_DAY.toDouble()).toLong()
    }

/**
 * Represents a quantity of minutes.
 */
val Int.m get() = TimeComponent(this * SECONDS_IN_MINUTE)

/**
 * Represents a quantity of hours.
 */
val Int.h get() = TimeComponent(this * SECONDS_IN_HOUR)

/**
 * Gives 1.h..2.h the two bounds 3600 and 7200 seconds.
 */
operator fun TimeComponent.rangeTo(other: TimeComponent): TimeInterval {
    return TimeInterval(this.value, other.value)
}
