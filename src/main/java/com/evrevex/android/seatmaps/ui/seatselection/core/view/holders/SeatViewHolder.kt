/*
 * Holds the tinted seat image of an ordinary seat or a space cell, whose icon, colour and square
 * size the adapter sets on each bind; taps on the cell go to the shared click subscriber with the
 * adapter position.
 */
package com.evrevex.android.seatmaps.ui.seatselection.core.view.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.android.compasswidget.image.AutoTintImageView
import com.evrevex.android.seatmaps.seatmaps.R
import com.evrevex.android.seatmaps.ui.seatselection.core.view.adapter.SelectSeatsAdapter

class SeatViewHolder(itemView: View, clickSubscriber: SelectSeatsAdapter.AncillaryItemClickSubscriber)
    : RecyclerView.ViewHolder(itemView) {

    var seatImageView: AutoTintImageView = itemView.findViewById(R.id.seatImageView) as AutoTintImageView

    init {
        itemView.setOnClickListener { clickSubscriber.onClick(it, adapterPosition) }
    }
}
