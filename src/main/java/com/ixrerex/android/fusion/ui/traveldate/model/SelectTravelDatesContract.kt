/*
 * Launches the travel-date picker with the optional current dates and reads the chosen dates back
 * from the result Intent under one shared extra key.
 */
package com.ixrerex.android.fusion.ui.traveldate.model

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.ixrerex.android.fusion.ui.traveldate.SelectTravelDatesActivity

class SelectTravelDatesContract : ActivityResultContract<TravelDates?, TravelDates>() {

    override fun createIntent(context: Context, input: TravelDates?): Intent =
        Intent(context, SelectTravelDatesActivity::class.java).apply {
            putExtra(TRAVEL_DATES_KEY, input)
        }

    /**
     * The result code is not checked. A missing Intent or extra yields TravelDates() with null
     * dates and isOneWay false, so a pick that returns no data still gives a value.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): TravelDates =
        (intent?.getParcelableExtra(TRAVEL_DATES_KEY)) ?: TravelDates()

    companion object {
        const val TRAVEL_DATES_KEY = "travelDatesKey"
    }
}
