/*
 * Implements PermissionsManager over PackageManager and the AndroidX compat helpers, holding no
 * state; every method is one platform query or request made at call time.
 */
package com.evrevex.android.payment.ui.form.core.interactor.manager.permissions

import android.app.Activity
import android.content.Context
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class DefaultPermissionsManager : PermissionsManager {

    override fun isFeatureAvailable(context: Context, feature: String): Boolean {
        var flag = false
        // Scans the system feature list, skipping null entries and stopping at the first exact
        // name match; the result stays false if nothing matches.
        val featureInfoArray = context.packageManager.systemAvailableFeatures
        for (featureInfo in featureInfoArray) {
            if (featureInfo != null && featureInfo.name == feature) {
                flag = true
                break
            }
        }
        return flag
    }

    override fun shouldShowPermissionRationale(activity: Activity, permission: String): Boolean {
        return !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }

    override fun isPermissionEnabled(activity: Activity, permission: String, expectedState: Int): Boolean {
        // expectedState is compared with checkSelfPermission's result, which is PERMISSION_GRANTED
        // or PERMISSION_DENIED.
        return ContextCompat.checkSelfPermission(activity, permission) == expectedState
    }

    override fun requestPermission(activity: Activity, permissions: Array<out String>, requestCode: Int) {
        // The outcome arrives later in the activity's onRequestPermissionsResult under the same
        // requestCode.
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }
}
