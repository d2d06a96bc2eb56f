/*
 * Outcomes of a request; names double as stored preference values.
 */
package com.ixrerex.android.fusion.utils.permission

enum class PermissionState {
    GRANTED, DENIED, DISMISSED, UNKNOWN
}
