/*
 * Two-valued outcome, either SUCCESS or FAIL.
 */
package com.ixrerex.android.engage

enum class EngageRx {
    SUCCESS,
    FAIL
}
