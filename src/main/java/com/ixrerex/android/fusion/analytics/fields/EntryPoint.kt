package com.ixrerex.android.fusion.analytics.fields

/**
 * Enum class for Entry Point field
 *
 * @property descriptor Used to represent current enum value in analytics
 *
 */
enum class EntryPoint(val descriptor: String) {
    /**
     * Descriptor is fixed text, so renaming a constant leaves the reported value unchanged.
     */
    BEST_DEALS("BEST_DEALS"),
    INSPIRE_ME("INSPIRE_ME"),
    NATIVE_SEARCH("NATIVE_SEARCH"),
    OTHER("OTHER")
}
