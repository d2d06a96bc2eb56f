/*
 * Checks whether a package is installed by asking the platform PackageManager for its info with no
 * flags. It returns true on success and false on NameNotFoundException.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.packagemanager

import android.content.pm.PackageManager

class DefaultPackageManager(private val packageManager: PackageManager) :
    com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.packagemanager.PackageManager {

    override fun isPackageInstalled(packageName: String): Boolean = try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
