package com.ixrerex.conciergelibrary.utils.permissions

import android.app.Activity
import android.content.Context

/**
 * requestPermission returns nothing; the user's answer reaches the activity's permission result
 * callback under the given requestCode.
 */
interface PermissionsManager {
    /**
     * Checks if the specified [feature] is available on the device
     */
    fun isFeatureAvailable(context: Context, feature: String): Boolean

    /**
     * Returns the inverse of whether a rationale for requesting the specified [permission] should be shown to the user
     */
    fun shouldShowPermissionRationale(activity: Activity, permission: String): Boolean

    /**
     * Checks if the state of the specified [permission] is the same as [status]
     */
    fun isPermissionEnabled(activity: Activity, permission: String, status: Int): Boolean

    /**
     * Ask the user for the specified [permissions] from the specified [activity]
     */
    fun requestPermission(activity: Activity, permissions: Array<String>, requestCode: Int)
}
