/*
 * Wraps Android feature and runtime-permission checks by delegating to PackageManager,
 * ActivityCompat and ContextCompat.
 */
package com.ixrerex.conciergelibrary.utils.permissions

import android.app.Activity
import android.content.Context
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class DefaultPermissionsManager : PermissionsManager {

    override fun isFeatureAvailable(context: Context, feature: String): Boolean {
        return context.packageManager.systemAvailableFeatures.any {
            // Null entries in the feature list are skipped, and a feature matches only by exact
            // name.
            it != null && it.name == feature
        }
    }

    override fun shouldShowPermissionRationale(activity: Activity, permission: String): Boolean {
        // The result is negated: it returns true when the platform reports that no rationale
        // should be shown.
        return !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }

    override fun isPermissionEnabled(
            activity: Activity, permission: String, status: Int): Boolean {
        // Compares the current state with the caller's status, so passing PERMISSION_DENIED tests
        // for denial.
        return ContextCompat.checkSelfPermission(activity, permission) == status
    }

    override fun requestPermission(activity: Activity, permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

}
