/*
 * Builds the PendingIntents that push notifications use: one reports that a message was opened,
 * and the other opens the screen the message points to. getActionPendingIntent asks getIntentPair
 * for the target intent and a request code, then wraps both as an activity PendingIntent. Request
 * codes come from three sources: a fixed constant, an in-memory counter, and a counter kept in
 * shared preferences that survives restarts. Every PendingIntent here is immutable and updates the
 * extras of an existing match.
 */
package com.ixrerex.android.fusion.messaging

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.internal.reporting.model.ReportingEventCode
import com.ixrerex.android.engage.model.PushMessage
import com.ixrerex.android.fusion.constants.Constants
import com.ixrerex.android.fusion.ui.deeplink.DeepLinkConfirmationActivity
import com.ixrerex.android.fusion.ui.deeplink.DeeplinkWebActivity
import com.ixrerex.android.fusion.ui.landing.LandingActivity
import com.ixrerex.android.fusion.ui.splash.SplashActivity
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.JvmStatic

object PendingIntentFactory {
    private const val NOTIFICATION_ID = 98765
    private const val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

    /**
     * This counter lives in memory, so it restarts at 19 with each process. The first code handed
     * out is 20.
     */
    private val WEB_LINK_REQUEST_CODE = AtomicInteger(Constants.WEB_LINK_REQUEST_CODE)
    private const val TRIP_DETAILS_REQUEST_CODE_KEY = "tripDetailsRequestCodeKey"

    @JvmStatic
    fun getBroadcastPendingIntent(context: Context, pushMessage: PushMessage): PendingIntent {
        // An empty broadcast Intent with the fixed request code 20 is passed to
        // Engage.reportingPendingIntent, together with the message, its hash code, the OPENED
        // event code and NOTIFICATION_ID.
        return Engage.reportingPendingIntent(context, PendingIntent.getBroadcast(context, 20, Intent(), flags),
                pushMessage.hashCode(), ReportingEventCode.OPENED, pushMessage,
                NOTIFICATION_ID, null, null)
    }

    @JvmStatic
    fun getActionPendingIntent(context: Context, pushMessage: PushMessage): PendingIntent {
        // Each target's own request code keeps an earlier notification's extras; with
        // FLAG_UPDATE_CURRENT, a later call for an equal intent and code replaces them (my.trips).
        val (intent, requestCode) = getIntentPair(context, pushMessage)
        return PendingIntent.getActivity(context, requestCode, intent, flags)
    }

    @JvmStatic
    fun getIntentPair(context: Context, pushMessage: PushMessage): Pair<Intent, Int> {
        // A page id other than the three listed falls to the else branch. That branch opens the
        // splash screen without a deepLink extra but still takes a new code from the persisted
        // counter, the same one tripDetails uses.
        val pageId = NotificationHelper.getPageId(pushMessage)
        return when (pageId) {
            "tripDetails" -> {
                val intent = DeepLinkConfirmationActivity.getIntent(context)
                intent.putExtra("deepLink", pageId)
                intent.putExtra("pushMessage", pushMessage)
                Pair(intent, getTripDetailsRequestCode(context))
            }

            "web_link" -> Pair(DeeplinkWebActivity.getIntent(context, pushMessage), WEB_LINK_REQUEST_CODE.incrementAndGet())
            "my.trips" -> {
                val intent = SplashActivity.getIntent(context, arrayOf<String?>(LandingActivity::class.java.name), pushMessage)
                intent.putExtra("deepLink", pageId)
                Pair(intent, Constants.MY_TRIPS_REQUEST_CODE)
            }

            else -> {
                val intent = SplashActivity.getIntent(context, arrayOf<String?>(LandingActivity::class.java.name), pushMessage)
                Pair(intent, getTripDetailsRequestCode(context))
            }
        }
    }

    @JvmStatic
    private fun getTripDetailsRequestCode(context: Context): Int {
        val preferences = context.getSharedPreferences("fusion_app_prefs", Context.MODE_PRIVATE)

        // Reads the last stored code, or the constant if nothing is stored yet, adds one and
        // writes the result back. For example, a stored 7 yields and stores 8. apply writes
        // asynchronously, and inc wraps from Int.MAX_VALUE to Int.MIN_VALUE.
        val randomId = preferences.getInt(TRIP_DETAILS_REQUEST_CODE_KEY, Constants.TRIP_DETAILS_REQUEST_CODE).inc()
        preferences.edit().putInt(TRIP_DETAILS_REQUEST_CODE_KEY, randomId).apply()

        return randomId
    }

}
