/*
 * Contract for types that can be reduced to a single boolean value.
 */
package com.ixrerex.android.fusion.utils.ui.composable

public interface AsBool {
    fun asBool(): Boolean
}
