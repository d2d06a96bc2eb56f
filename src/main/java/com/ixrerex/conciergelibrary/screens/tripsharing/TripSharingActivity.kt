/*
 * Hosts the trip-sharing screen; the activity itself only wires dependencies and forwards
 * lifecycle calls to the injected presenter. buildIntent stores the Trip in the intent extras
 * under KEY_TRIP. onCreate injects first, then uses the injected view's root as content, then
 * starts the presenter; onDestroy forwards to the presenter's onDestroy.
 */
package com.ixrerex.conciergelibrary.screens.tripsharing

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ixrerex.conciergelibrary.ConciergeItinerary
import com.ixrerex.conciergelibrary.screens.tripsharing.core.presenter.TripSharingPresenter
import com.ixrerex.conciergelibrary.screens.tripsharing.core.view.TripSharingView
import com.ixrerex.tripstore.client.Trip

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import javax.inject.Inject

class TripSharingActivity : AppCompatActivity() {
    companion object {
        const val KEY_TRIP = "trip"
        @JvmStatic fun buildIntent(context: Context, trip: Trip) : Intent {
            val intent = Intent(context, TripSharingActivity::class.java)
            intent.putExtra(KEY_TRIP, trip)
            return intent
        }
    }
    @Inject
    lateinit var tripSharingView: TripSharingView

    @Inject
    lateinit var tripSharingPresenter: TripSharingPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next two lines: both lateinit fields are read there and would throw
        // if not yet injected.
        ConciergeItinerary.get().inject(this)
        setContentView(tripSharingView.getView())
        tripSharingPresenter.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        tripSharingPresenter.onDestroy()
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets ViewPump's inflation interceptors apply to every view
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }
}
