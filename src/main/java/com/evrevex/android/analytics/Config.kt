/*
 * Holds shared constants: a job tag, a UTC timestamp pattern ending in a literal Z, a window size,
 * and background thread names.
 */
package com.evrevex.android.analytics

object Config {

    internal const val MIN_WINDOW_SIZE_IN_SECONDS: Int = 36000

    internal const val JOB_TAG = "evreVexAnalytics"
    internal const val DATETIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    internal const val SAVER_THREAD_NAME = "Tvpt Digital Analytics"
    internal const val DISPATCHER_THREAD_NAME = "Tvpt Digital Analytics - Background Job"

}
