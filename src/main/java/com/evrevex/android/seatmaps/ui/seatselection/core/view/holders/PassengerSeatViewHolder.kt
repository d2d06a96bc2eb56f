/*
 * Holds the tinted seat image and the initials TextView of a cell for a seat that a passenger
 * holds; the adapter uses it for both the plain and the focused passenger-seat view types. Taps on
 * the cell go to the shared click subscriber with the adapter position.
 */
package com.evrevex.android.seatmaps.ui.seatselection.core.view.holders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.android.compasswidget.image.AutoTintImageView
import com.evrevex.android.seatmaps.seatmaps.R
import com.evrevex.android.seatmaps.ui.seatselection.core.view.adapter.SelectSeatsAdapter

class PassengerSeatViewHolder(itemView: View,
                              clickSubscriber: SelectSeatsAdapter.AncillaryItemClickSubscriber
) : RecyclerView.ViewHolder(itemView) {

    var seatImageView: AutoTintImageView = itemView.findViewById(R.id.seatImageView) as AutoTintImageView
    var passengerInitials: TextView = itemView.findViewById(R.id.passengerInitials) as TextView

    init {
        itemView.setOnClickListener { clickSubscriber.onClick(it, adapterPosition) }
    }
}
