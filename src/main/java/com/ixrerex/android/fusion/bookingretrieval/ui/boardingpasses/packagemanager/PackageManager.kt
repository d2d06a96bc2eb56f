/*
 * App-level installed-package check, separate from Android's platform class of the same name.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.packagemanager

interface PackageManager {
    fun isPackageInstalled(packageName: String): Boolean
}
