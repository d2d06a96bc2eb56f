/*
 * Checks whether the Chrome package is installed with a major version at or above
 * CHROME_TARGET_VERSION.
 */
package com.evrevex.android.payment.utils

import android.content.pm.PackageManager

object ChromeCustomTabUtils {
  const val CHROME_PACKAGE = "com.android.chrome"

  private const val CHROME_TARGET_VERSION = 45

  fun hasSupportedChromeVersionInstalled(packageManager: PackageManager): Boolean {
    try {
      val packageInfo = packageManager.getPackageInfo(ChromeCustomTabUtils.CHROME_PACKAGE, 0)
      var versionName = packageInfo.versionName
      if (versionName.contains(".")) {
        // Keeps only the part before the first dot, so "120.0.6099" becomes "120".
        versionName = versionName.substring(0, versionName.indexOf("."))
      }
      return versionName.toInt() >= CHROME_TARGET_VERSION
    } catch (e: PackageManager.NameNotFoundException) {
      e.printStackTrace()
      // A missing package counts as unsupported.
      return false
    }
  }
}
