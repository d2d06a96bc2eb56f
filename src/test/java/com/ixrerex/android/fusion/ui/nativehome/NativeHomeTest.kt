package com.ixrerex.android.fusion.ui.nativehome

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.application.FusionApp
import com.ixrerex.android.fusion.ui.landing.LandingActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A5: the landing's first tab ("homev2") shows the native home, its widgets chosen by the user's upcoming trip. */
@RunWith(RobolectricTestRunner::class)
class NativeHomeTest {

    /** Runs the home's Compose widgets on the test's clock (their loading shimmers run forever otherwise). */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun withoutATripTheHomeOffersBestDealsAndInspireMe() {
        val landing = startLanding()
        assertEquals(View.VISIBLE, landing.findViewById<View>(R.id.bestDealsWidgetFragmentContainer).visibility)
        assertEquals(View.VISIBLE, landing.findViewById<View>(R.id.inspireMeWidgetFragmentContainer).visibility)
        assertEquals(View.GONE, landing.findViewById<View>(R.id.exploreWidgetFragmentContainer).visibility)
        assertEquals(View.GONE, landing.findViewById<View>(R.id.extrasWidgetContainer).visibility)
    }

    @Test
    fun withAnUpcomingTripTheHomeShowsItsWidgets() {
        val landing = startLanding("GHI789", "BROWN")
        assertEquals(View.GONE, landing.findViewById<View>(R.id.bestDealsWidgetFragmentContainer).visibility)
        assertEquals(View.GONE, landing.findViewById<View>(R.id.inspireMeWidgetFragmentContainer).visibility)
        assertEquals(View.VISIBLE, landing.findViewById<View>(R.id.extrasWidgetContainer).visibility)
    }

    companion object {
        private val context: Context get() = ApplicationProvider.getApplicationContext()

        /** Lets the main looper and the calls to the stand-in run for a while. */
        fun settle(rounds: Int = 40) {
            repeat(rounds) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            shadowOf(Looper.getMainLooper()).idle()
        }

        /**
         * The app as a device starts it: the splash refreshes the CMS and signs a guest in; the user's retrieved
         * bookings (reference, surname pairs) join their trips; then the landing on its first tab, the native home.
         */
        fun startLanding(vararg bookings: String): LandingActivity {
            NativeHomeStart.afterSplash()
            val boo = FusionApp.component(context).provideBooService()
            for (i in bookings.indices step 2) boo.findBookings("pnr", bookings[i], bookings[i + 1], false).toBlocking().first()
            val landing = Robolectric.buildActivity(LandingActivity::class.java, LandingActivity.getIntent(context))
                .setup().visible().get()
            settle()
            // what the splash started (the onboarding) is not the home's
            while (shadowOf(landing).nextStartedActivityForResult != null || shadowOf(landing).nextStartedActivity != null) continue
            return landing
        }
    }
}
