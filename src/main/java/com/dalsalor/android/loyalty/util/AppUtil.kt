package com.dalsalor.android.loyalty.util

import android.content.Context
import android.content.pm.PackageManager

/**
 * Class who has some util functions.
 */
internal class AppUtil {

    companion object {

        /**
         * Used to check if the application was installed.
         */
        fun checkAppInstalled(packageName: String, context: Context) = try {
            // An app that is installed but disabled also returns false.
            context.packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            // An unknown package gives false instead of throwing.
            false
        }
    }
}
