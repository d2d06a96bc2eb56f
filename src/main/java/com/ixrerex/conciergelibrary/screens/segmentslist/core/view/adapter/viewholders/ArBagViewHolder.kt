/*
 * Shows an AR bag-scan card in a trip segments list only when ARCore reports AR support on the
 * device, and passes taps on it to the list's click listener. The availability check runs once
 * from init. While ARCore's answer is still transient, the check re-posts itself to the main
 * looper every 200 ms and updates the card's visibility on each pass. onFillData tints the scan
 * icon with the secondary brand color and sends a RecyclerClickEvent with the item, position and
 * the value 8 when the card is tapped.
 */
package com.ixrerex.conciergelibrary.screens.segmentslist.core.view.adapter.viewholders

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.google.ar.core.ArCoreApk
import com.ixrerex.conciergelibrary.R
import com.ixrerex.conciergelibrary.data.utils.TripTriple
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener
import com.ixrerex.conciergelibrary.screens.common.widget.RecyclerClickEvent
import com.dalsalor.android.compasswidget.image.AutoTintImageView

/**
 * View holder for Ar bag tile
 *
 */

class ArBagViewHolder(parent: ViewGroup?,
                      listener: RecycleViewItemClickListener<TripTriple>?): TripTripleViewHolder(parent,
                    R.layout.con_view_trip_segments_list_ar_card,
                    listener) {

    private var arCardView: CardView = findViewById(R.id.ar_card_view) as CardView
    private var arBagScanIcon: AutoTintImageView = findViewById(R.id.ar_bag_scan_icon) as AutoTintImageView

    init {
        // Must stay below the two field initializers: Kotlin runs property initializers and init
        // blocks in declaration order, so arCardView would be unassigned if this ran earlier.
        maybeEnableArCard()
    }

    override fun onFillData(position: Int, item: TripTriple?) {

        arBagScanIcon.setColorFilter(ContextCompat.getColor(context, R.color.secondaryBrandColor))
        // The lambda captures this bind's item and position; each rebind replaces the listener, so
        // taps always report the latest bound item.
        arCardView.setOnClickListener { clickListener.onClickEvent(RecyclerClickEvent(item, position, 8)) }
    }

    /**
     * Check if device supports Ar
     * If transient keep checking until Ar availability is defined
     *
     * Toggle visibility
     */

    private fun maybeEnableArCard() {
        val availability = ArCoreApk.getInstance().checkAvailability(context)
        // The visibility line below still runs on a transient pass, using the interim answer; a
        // later pass then overwrites it.
        if (availability.isTransient) {
            // Continue to query availability at 5Hz while compatibility is checked in the background.
            Handler(Looper.getMainLooper())
                    .postDelayed({ maybeEnableArCard() }, 200)
        }

        // In ARCore, isSupported is also true when AR is supported but the services APK is missing
        // or too old.
        arCardView.visibility = if (availability.isSupported) View.VISIBLE else View.GONE
    }

}
