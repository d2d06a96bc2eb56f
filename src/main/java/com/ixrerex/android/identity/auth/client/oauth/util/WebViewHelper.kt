/*
 * Removes every WebView cookie through CookieManager. On API 22 and above it removes all cookies
 * and then flushes to storage. On older versions it removes all cookies and session cookies inside
 * a CookieSyncManager start, stop and sync cycle.
 */
package com.ixrerex.android.identity.auth.client.oauth.util

import android.content.Context
import android.os.Build
import android.webkit.CookieManager
import android.webkit.CookieSyncManager

object WebViewHelper {

    fun clearAllCookies(context: Context) {
        if (Build.VERSION.SDK_INT >= 22) {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        } else {
            val cookieSyncManager = CookieSyncManager.createInstance(context)
            cookieSyncManager.startSync()
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            cookieSyncManager.stopSync()
            cookieSyncManager.sync()
        }
    }
}
