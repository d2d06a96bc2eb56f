/*
 * Handles an incoming deep link by checking a shared-preference flag. If the app is marked as
 * running, it asks the user to confirm going to the landing screen; otherwise it forwards the
 * intent's extras straight to the splash screen. onCreate reads the flag and then routes the
 * launch intent through onNewIntent, so first launches and later intents take the same path. When
 * isWebViewRunning is true, choosing OK or Cancel also sets a shouldFinishWebView flag in the same
 * preferences, and either choice finishes this activity.
 */
package com.ixrerex.android.fusion.ui.deeplink

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.messaging.EventSendingActivity
import com.ixrerex.android.fusion.ui.landing.LandingActivity
import com.ixrerex.android.fusion.ui.splash.SplashActivity

class DeepLinkConfirmationActivity : EventSendingActivity() {

    private var isApplicationRunning: Boolean = false
    private lateinit var sharedPreferences: SharedPreferences

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        sharedPreferences = getSharedPreferences("fusion_app_prefs", Context.MODE_PRIVATE)

        // A missing key reads as false, which sends the link to the splash screen instead of
        // showing the dialog.
        isApplicationRunning = sharedPreferences.getBoolean(
            "isApplicationRunningKey", false
        )

        // Portrait is requested on every SDK level except Android 8.0 (API 26).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The event is sent for each delivered intent, including the first one that onCreate
        // forwards.
        sendCASEvent()

        val extras = intent?.extras

        val alertDialogBuilder = AlertDialog.Builder(this)
            .setTitle(R.string.cit_alert_goToMyTrips_title)
            .setMessage(R.string.cit_alert_goToMyTrips_message)
            .setPositiveButton(R.string.common_ok) { _, _ ->
                if (sharedPreferences.getBoolean("isWebViewRunning", false)) {
                    sharedPreferences.edit().putBoolean("shouldFinishWebView", true).apply()
                }
                startLandingScreen(extras)
                finish()
            }.setNegativeButton(R.string.common_cancel) { dialog, _ ->
                if (sharedPreferences.getBoolean("isWebViewRunning", false)) {
                    sharedPreferences.edit().putBoolean("shouldFinishWebView", false).apply()

                }
                dialog.dismiss()
                finish()
            }.setCancelable(false)

        val dialog = alertDialogBuilder.create()

        if (isApplicationRunning) {
            dialog.show()
        } else {
            startSplashScreen(extras)
        }
    }

    private fun startLandingScreen(extras: Bundle?) {
        val intent = LandingActivity.getIntent(this)

        if (extras != null) {
            intent.putExtras(extras)
        }
        startActivity(intent)
    }

    private fun startSplashScreen(extras: Bundle?) {
        val intent = SplashActivity.getIntent(this)

        if (extras != null) {
            intent.putExtras(extras)
        }
        startActivity(intent)
        finish()

    }

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, DeepLinkConfirmationActivity::class.java).apply {
                // NEW_TASK allows this activity to be started from a context that is not an
                // activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }
}
