/*
 * Shows the acknowledgements screen during check-in and hands updated booking selections back to
 * its caller. init starts it for a result, with the selections and analytics dimensions as extras.
 * onCreate reads both extras, injects the view and presenter, and lets the presenter start before
 * the view is set as content. When a launched screen returns data, its bookings are copied into
 * the held selections, which are then passed back.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixrerex.android.fusion.bookingretrieval.CheckInProvider
import com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.core.AcknowledgementsPresenter
import com.ixrerex.android.fusion.bookingretrieval.ui.acknowledgements.core.AcknowledgementsView
import com.evrevex.android.fusion.CheckInAnalyticsDimensions
import com.evrevex.android.fusion.UserBookingSelections
import javax.inject.Inject

class AcknowledgementsActivity : AppCompatActivity() {
    private lateinit var userBookingSelections: UserBookingSelections

    @Inject
    lateinit var view: AcknowledgementsView

    @Inject
    lateinit var presenter: AcknowledgementsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the extra is missing or of another type, so callers need to start
        // this screen through init.
        userBookingSelections = intent.getSerializableExtra("extrasUserBookingSelections") as UserBookingSelections
        val dimensions = intent.getSerializableExtra("extraAnalyticsDimensions") as CheckInAnalyticsDimensions
        val appComponent = CheckInProvider.get()
        // Injection fills view and presenter, so it has to run before either is used below.
        appComponent.inject(this, userBookingSelections, dimensions)
        presenter.onCreate()
        // getView is called only after presenter.onCreate has run.
        setContentView(view.getView())
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result skips both the copy and setResult, so the caller gets no 786 code or
        // selections.
        if (data != null) {
            val userBookingSelections = data.getSerializableExtra("extrasUserBookingSelections") as UserBookingSelections
            // Only the bookings are copied, so the held object keeps its other state and is the
            // one sent back.
            this.userBookingSelections.setBookings(userBookingSelections.getBookings())

            val resultIntent = Intent()
            resultIntent.putExtra("extrasUserBookingSelections", this.userBookingSelections)
            setResult(786, resultIntent)
        }
        // The screen finishes on every returned result, whether or not it carried data.
        finish()
    }

    companion object {
        @JvmStatic
        fun init(activity: Activity, userBookingSelections: UserBookingSelections, analyticsDimensions: CheckInAnalyticsDimensions) {
            val intent = Intent(activity, AcknowledgementsActivity::class.java)
            intent.putExtra("extrasUserBookingSelections", userBookingSelections)
            intent.putExtra("extraAnalyticsDimensions", analyticsDimensions)
            // Started for a result, under request code 177 as the health check, so the updated
            // selections set with 786 reach the caller.
            activity.startActivityForResult(intent, 177)
        }
    }
}
