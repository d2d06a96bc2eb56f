package com.ixrerex.android.fusion.core.ui.compose.util

/**
 * Generic interface to turn an object into a boolean value
 */
fun interface AsBool {
    /**
     * Being a fun interface, it can be built from a lambda, e.g. AsBool { isEnabled }.
     */
    fun asBool(): Boolean
}
