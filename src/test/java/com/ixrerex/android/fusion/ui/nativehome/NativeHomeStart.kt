package com.ixrerex.android.fusion.ui.nativehome

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.ixrerex.android.fusion.ui.landing.LandingActivity
import com.ixrerex.android.fusion.ui.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * The native home reached as the app reaches it: the splash refreshes the CMS and signs a guest in, then the landing
 * opens on its first tab, "homev2" (NativeHomeFragment).
 */
object NativeHomeStart {
    /** The home of a guest with no upcoming trip. */
    fun withoutTrip(): ActivityScenario<LandingActivity> {
        afterSplash()
        return ActivityScenario.launch(LandingActivity::class.java)
    }

    /** The stand-in started afresh, and the splash's work done (the CMS refreshed, a guest signed in). */
    fun afterSplash() {
        StandInServer.start()
        StandInServer.reset()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        checkNotNull(nextStarted(splash)) { "the splash went on" }
    }

    /** The activity that [activity] starts within a few seconds (its work runs on the stand-in server), or null. */
    fun nextStarted(activity: Activity): Intent? {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(25)
        }
        return null
    }
}
