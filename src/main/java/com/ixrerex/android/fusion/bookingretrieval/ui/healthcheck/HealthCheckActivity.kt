/*
 * Hosts the health check flow. The companion init packs booking selections, analytics dimensions
 * and the health check list into extras, then starts this activity for a result with request code
 * 177. onCreate reads the extras back, passes them to the injector, and shows the injected view
 * and its landing fragment. When a child activity returns data, the activity copies that data's
 * bookings into its held selections and returns them with result code 786. It then finishes
 * whatever came back.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.ixrerex.android.fusion.bookingretrieval.CheckInProvider
import com.ixrerex.android.fusion.bookingretrieval.app.CheckInInjector
import com.ixrerex.android.fusion.bookingretrieval.model.HealthCheckList
import com.ixrerex.android.fusion.bookingretrieval.ui.healthcheck.core.HealthCheckView
import com.evrevex.android.fusion.CheckInAnalyticsDimensions
import com.evrevex.android.fusion.UserBookingSelections

import javax.inject.Inject

class HealthCheckActivity : AppCompatActivity() {

    private lateinit var userBookingSelections: UserBookingSelections
    private lateinit var analyticsDimensions: CheckInAnalyticsDimensions
    private lateinit var healthCheckList: HealthCheckList

    @Inject
    lateinit var healthCheckView: HealthCheckView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If any of these three extras is missing or has another type, its cast throws and
        // onCreate fails.
        userBookingSelections = intent.getSerializableExtra("extrasUserBookingSelections") as UserBookingSelections
        analyticsDimensions = intent.getSerializableExtra("extraAnalyticsDimensions") as CheckInAnalyticsDimensions
        healthCheckList = intent.getSerializableExtra("extraHealthCheckList") as HealthCheckList

        val injector: CheckInInjector = CheckInProvider.get()
        // healthCheckView is lateinit, so this inject call must fill it before the next line reads
        // it.
        injector.inject(this, userBookingSelections, analyticsDimensions, healthCheckList)
        setContentView(healthCheckView.view)
        healthCheckView.initLandingFragment()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // With null data no result is set, so the caller receives RESULT_CANCELED.
        if (data != null) {
            val alternateUserBookingSelections =
                data.getSerializableExtra("extrasUserBookingSelections") as UserBookingSelections
            // Only the bookings are taken from the returned selections; every other field of the
            // held object is kept.
            userBookingSelections.bookings = alternateUserBookingSelections.getBookings()
            val i = Intent()
            i.putExtra("extrasUserBookingSelections", userBookingSelections)
            setResult(786, i)
        }

        // Runs for every request and result code, so any return from a child ends this screen.
        finish()
    }

    fun getHealthCheckList(): HealthCheckList {
        // Falls back to the extra when called before onCreate has set the field.
        return if (::healthCheckList.isInitialized) healthCheckList
        else intent.getSerializableExtra("extraHealthCheckList") as HealthCheckList
    }

    fun getAnalyticsDimensions(): CheckInAnalyticsDimensions {
        return if (::analyticsDimensions.isInitialized) analyticsDimensions
        else intent.getSerializableExtra("extraAnalyticsDimensions") as CheckInAnalyticsDimensions
    }

    fun getUserBookingSelections(): UserBookingSelections {
        return if (::userBookingSelections.isInitialized) userBookingSelections
        else intent.getSerializableExtra("extrasUserBookingSelections") as UserBookingSelections
    }

    companion object {
        /**
         * Shared by all instances and overwritten by each init call.
         */
        private lateinit var intent: Intent

        @JvmStatic
        fun init(
            activity: Activity,
            userBookingSelections: UserBookingSelections,
            analyticsDimensions: CheckInAnalyticsDimensions,
            healthCheckList: HealthCheckList
        ) {
            intent = Intent(activity, HealthCheckActivity::class.java)
            intent.putExtra("extrasUserBookingSelections", userBookingSelections)
            intent.putExtra("extraAnalyticsDimensions", analyticsDimensions)
            intent.putExtra("extraHealthCheckList", healthCheckList)
            activity.startActivityForResult(intent, 177)
        }
    }
}
