package com.ixrerex.android.fusion.ui.nativehome

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.ixrerex.android.fusion.application.FusionApp
import com.ixrerex.android.fusion.bookingretrieval.CheckInFlowTest
import com.ixrerex.android.fusion.ui.landing.LandingActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import standin.StandInServer
import java.time.Duration

/**
 * The landing as the app opens it after the splash (guest signed in), on its selected "homev2" tab,
 * for a device that retrieved the given booking (or none): the trips tab loads the user's trips and
 * hands the next one to the home's widgets.
 */
object HomeWidgetsSupport {

    @JvmStatic
    fun openHome(pnr: String?, surname: String?): LandingActivity = openHome(pnr, surname, false)

    /** The same; with [checkInFirstFlight] the booking's first flight is checked in before the home opens. */
    @JvmStatic
    fun openHome(pnr: String?, surname: String?, checkInFirstFlight: Boolean): LandingActivity {
        StandInServer.start()
        StandInServer.reset()
        val component = FusionApp.component(ApplicationProvider.getApplicationContext())
        component.authenticationService().createAndLoginGuestUser().toBlocking().first()
        if (pnr != null) {
            val bookings = component.provideBooService().findBookings("pnr", pnr, surname, false).toBlocking().first()
            if (checkInFirstFlight) {
                bookings.results[0].bookingSummary.segments.removeAt(1)
                component.provideBooService().checkIn(bookings).toBlocking().first()
            }
        }
        // frames run only as the test's clock moves (settle): the home's loading shimmers animate without end
        ShadowChoreographer.setPaused(true)
        val landing = Robolectric.buildActivity(LandingActivity::class.java,
            LandingActivity.getIntent(ApplicationProvider.getApplicationContext())).setup().visible().get()
        settle()
        return landing
    }

    /** Lets the main looper (and its clock) and the background calls to the stand-in run for a while. */
    @JvmStatic
    fun settle() {
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The activity the given one started last, after the work it started settled. */
    @JvmStatic
    fun nextStarted(activity: android.app.Activity): Intent? {
        settle()
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * A finger's tap on the view's middle, as its window hands it on (a view outside the window or 0 px high gets
     * none); then the main looper runs what the tap posted.
     */
    @JvmStatic
    fun tapWithFinger(view: View) {
        CheckInFlowTest.tap(view)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the clickable Compose node under [root] whose texts include [text], once the trips have come; false when none shows. */
    @JvmStatic
    fun tapText(root: View, text: String): Boolean {
        repeat(10) {
            if (tapTextNow(root, text)) return true
            settle()
        }
        return false
    }

    /** Where the clickable Compose node under [root] whose texts include [text] stands, in [root]'s pixels; null when none shows. */
    @JvmStatic
    fun boundsOfText(root: View, text: String): Rect? {
        repeat(10) {
            clickableWithText(root, text)?.let { node ->
                val at = IntArray(2).also { root.getLocationInWindow(it) }
                return node.boundsInWindow.toAndroidRect().apply { offset(-at[0], -at[1]) }
            }
            settle()
        }
        return null
    }

    private fun clickableWithText(root: View, text: String): SemanticsNode? {
        if (root.visibility != View.VISIBLE) return null
        if (root is ViewRootForTest) {
            root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).firstOrNull { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null &&
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(text, ignoreCase = true) }
            }?.let { return it }
        }
        if (root is ViewGroup) for (i in 0 until root.childCount) clickableWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun tapTextNow(root: View, text: String): Boolean {
        val node = clickableWithText(root, text) ?: return false
        node.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }
}
