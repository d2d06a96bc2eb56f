package com.ixrerex.android.fusion.ui.nativehome.bestdeals

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.ixrerex.android.booking.ui.flightbooking.FlightBookingActivity
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.ScreenText
import com.ixrerex.android.fusion.ui.nativehome.HomeWidgetsSupport
import com.ixrerex.android.fusion.ui.nativehome.NativeHomeStart
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.widget.BestDealsWidgetFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A8: best deals from the home without a trip: widget, all deals, a route's flights, its summary, the booking. */
@RunWith(RobolectricTestRunner::class)
class BestDealsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun widgetShowsTheCheapestDealsAndViewAllLeadsThroughARouteToTheBookingSearch() {
        val home = NativeHomeStart.withoutTrip()
        // the data set's deals from AMS (the guest has no position), the two cheapest in the widget
        waitForText("London")
        compose.onNodeWithText("Paris").assertExists()
        compose.onNodeWithText("Barcelona").assertDoesNotExist()
        compose.onNodeWithText("View all").performClick()
        var all: Intent? = null
        home.onActivity { all = shadowOf(it).nextStartedActivity }
        assertEquals(BestDealsActivity::class.java.name, all!!.component!!.className)

        val deals = ActivityScenario.launch<BestDealsActivity>(all)
        compose.waitForIdle()
        deals.onActivity { activity ->
            // all three deals, the cheapest first
            val list = activity.findViewById<RecyclerView>(R.id.bestDeals)!!
            assertEquals(3, list.adapter!!.itemCount)
            val first = list.findViewHolderForAdapterPosition(0)!!.itemView
            assertTrue(ScreenText.collect(first).joinToString().contains("London"))
            // a row as high as its content, so the list shows more than one
            assertTrue("row ${first.height} px, list ${list.height} px", first.height in 1 until list.height)
            HomeWidgetsSupport.tapWithFinger(first)
        }
        // the route's flights (one in the data set), then its summary
        waitForText("Select")
        compose.onNodeWithText("Select").performClick()
        compose.waitForIdle()
        var booking: Intent? = null
        deals.onActivity { activity ->
            // the passengers field has one label
            assertEquals(1, ScreenText.collect(activity.window.decorView).count { it.endsWith(": Passengers") })
            activity.findViewById<android.view.View>(R.id.btnConfirm)!!.performClick()
            booking = shadowOf(activity).nextStartedActivity
        }
        assertEquals(FlightBookingActivity::class.java.name, booking!!.component!!.className)
        val url = booking!!.getStringExtra("SEARCH_URL_KEY")!!
        assertTrue(url, url.startsWith("http://localhost:8089/web/booking/search") && url.contains("AMS") && url.contains("LHR"))
    }

    @Test
    fun dealsForThePositionStartAtItsNearestAirportAndARefusedPositionShowsTheRetry() {
        val home = NativeHomeStart.withoutTrip()
        waitForText("From Amsterdam")
        // a position found after the first load, as the widget's location observer hands it on (near Barcelona)
        home.onActivity { activity ->
            val widget = activity.supportFragmentManager
                .findFragmentById(R.id.bestDealsWidgetFragmentContainer) as BestDealsWidgetFragment
            widget.viewModel.getBestDeals(emptyMap(), "41.30", "2.08")
        }
        waitForText("From Barcelona")
        assertTrue(compose.onAllNodesWithText("From Amsterdam").fetchSemanticsNodes().isEmpty())
        // a position the content service refuses: the widget offers to try again
        home.onActivity { activity ->
            val widget = activity.supportFragmentManager
                .findFragmentById(R.id.bestDealsWidgetFragmentContainer) as BestDealsWidgetFragment
            widget.viewModel.getBestDeals(emptyMap(), "north", "west")
        }
        waitForText("TRY AGAIN")
    }
}
