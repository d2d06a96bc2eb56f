/*
 * Finds the installed activities that open an https page, then keeps those whose package also
 * answers a Custom Tabs connection intent.
 */
package com.ixrerex.android.identity.auth.client.oauth.util

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri

import androidx.browser.customtabs.CustomTabsService

object CustomTabUtil {

    /**
     * The browsers that can open a web page and also offer a Custom Tabs service.
     */
    fun getCustomTabsPackages(context: Context): List<ResolveInfo> {
        val packageManager = context.packageManager
        // An https URI without a host is enough to match apps declaring the https scheme for VIEW.
        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://"))
        return packageManager.queryIntentActivities(viewIntent, 0).filter {
            val serviceIntent = Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
                .setPackage(it.activityInfo.packageName)
            // Null means the package has no service for that action, so it is dropped.
            packageManager.resolveService(serviceIntent, 0) != null
        }
    }
}
