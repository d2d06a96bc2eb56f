/*
 * Hosts the book-flight screen. start() puts departure and destination IATA codes into an intent.
 * onCreate inflates the layout and places a BookFlightFragment in its container, passing those
 * intent extras as the fragment's arguments.
 */
package com.ixrerex.android.fusion.ui.nativehome.bookflight

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.databinding.ActivityBookingFlightBinding

class BookingFlightActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBookingFlightBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookingFlightBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs only on a fresh launch: after recreation the fragment manager restores the existing
        // fragment, which keeps its state rather than being replaced by a new one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.bookingFlightActivityContainer, BookFlightFragment::class.java, intent.extras, "")
                .commit()
        }
    }

    companion object {
        /**
         * Both codes default to empty strings, so both extras are always present, even when the
         * caller gives neither code.
         */
        fun start(
            callerContext: Context,
            departureIataCode: String = "",
            destinationIataCode: String = ""
        ) {
            Intent(callerContext, BookingFlightActivity::class.java).apply {
                putExtra("departureIataCode", departureIataCode)
                putExtra("destinationIataCode", destinationIataCode)
                callerContext.startActivity(this)
            }
        }
    }
}
