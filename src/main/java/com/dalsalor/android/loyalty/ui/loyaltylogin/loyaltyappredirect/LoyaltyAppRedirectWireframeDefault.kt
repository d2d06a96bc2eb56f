/*
 * Launches the loyalty app through the package manager when AppUtil reports it as installed.
 * Otherwise it opens the store URL with an ACTION_VIEW intent.
 */
package com.dalsalor.android.loyalty.ui.loyaltylogin.loyaltyappredirect

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.android.loyalty.util.AppUtil

class LoyaltyAppRedirectWireframeDefault(
    private val appCompatActivity: AppCompatActivity
) : LoyaltyAppRedirectWireframe {
    override fun openLoyaltyApp(appURL: String, playStoreURL: String) {
        if (AppUtil.checkAppInstalled(appURL, appCompatActivity.applicationContext)) {
            val launchIntent = appCompatActivity.applicationContext.packageManager.getLaunchIntentForPackage(appURL)
            launchIntent?.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // If no launch intent is found, the store page opens instead, so the installed branch
            // still navigates somewhere.
            appCompatActivity.startActivity(launchIntent ?: Intent(Intent.ACTION_VIEW, Uri.parse(playStoreURL)))
        } else {
            appCompatActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(playStoreURL)))
        }
    }
}
