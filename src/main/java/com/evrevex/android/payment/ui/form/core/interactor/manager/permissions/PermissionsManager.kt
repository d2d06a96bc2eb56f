/*
 * Abstracts device-feature and runtime-permission checks behind an interface so callers depend on
 * it rather than on platform calls.
 */
package com.evrevex.android.payment.ui.form.core.interactor.manager.permissions

import android.app.Activity
import android.content.Context

interface PermissionsManager {
    fun isFeatureAvailable(context: Context, feature: String): Boolean
    fun shouldShowPermissionRationale(activity: Activity, permission: String): Boolean
    /**
     * True when the permission's check result equals expectedState.
     */
    fun isPermissionEnabled(activity: Activity, permission: String, expectedState: Int): Boolean
    fun requestPermission(activity: Activity, permissions: Array<out String>, requestCode: Int)
}
