package com.ixrerex.android.fusion.ui.nativehome.explore

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.core.ui.activity.WebViewActivity
import com.ixrerex.android.fusion.ui.landing.LandingActivity
import com.ixrerex.android.fusion.ui.nativehome.HomeWidgetsSupport
import com.ixrerex.android.fusion.ui.nativehome.NativeHomeStart
import com.ixrerex.conciergelibrary.data.model.ImportBookingModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A10: the explore card of the home once the next trip's check-in is open, leading to the destination's page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ExploreWidgetTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun aTripWithCheckInOpenShowsTheExploreCardOfItsDestination() {
        NativeHomeStart.afterSplash()
        // the landing as the booking flow hands a booking on: my trips imports it (flight 1001 AMS-LHR leaves in 20 h)
        val landing = Intent(ApplicationProvider.getApplicationContext(), LandingActivity::class.java)
            .putExtra("deepLink", "my.trips")
            .putExtra("importBookingModel", ImportBookingModel("ABC123", "JANSEN", false, null, null, false, null))
        val home = ActivityScenario.launch<LandingActivity>(landing)
        var page: Intent? = null
        compose.waitUntil(30_000) {
            home.onActivity { activity ->
                val card = activity.findViewById<View>(R.id.exploreCardContainer)
                if (card != null && card.isShown && card.hasOnClickListeners()) {
                    assertEquals("Explore London", activity.findViewById<TextView>(R.id.exploreCardTitle)!!.text.toString())
                    // the import left the landing on my trips: a finger on the bar's home tab, the home's widgets
                    // scrolled to the card, and a finger on it
                    HomeWidgetsSupport.tapWithFinger(activity.findViewById(R.id.navigation_bar_homev2))
                    card.requestRectangleOnScreen(Rect(0, 0, card.width, card.height), true)
                    HomeWidgetsSupport.tapWithFinger(card)
                    page = shadowOf(activity).nextStartedActivity
                }
            }
            page != null
        }
        assertEquals(WebViewActivity::class.java.name, page!!.component!!.className)
        // the search URL the content service gives for the trip's destination
        assertEquals("http://localhost:8089/chs/inspireme/tour/LHR", page!!.getStringExtra("url"))
    }
}
