package com.ixrerex.android.fusion.utils

/**
 * The closed range of seconds between two time components, as made by `1.h..2.h`.
 */
class TimeInterval(val start: Long, val end: Long) {

    operator fun contains(component: TimeComponent): Boolean = component.value in start..end
}
