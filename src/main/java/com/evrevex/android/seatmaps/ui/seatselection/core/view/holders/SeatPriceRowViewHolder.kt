/*
 * Holds the TextView in which the adapter writes a row's seat price, formatted through
 * StringUtils, and forwards taps on the row, with its adapter position, to the shared click
 * subscriber.
 */
package com.evrevex.android.seatmaps.ui.seatselection.core.view.holders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evrevex.android.seatmaps.seatmaps.R
import com.evrevex.android.seatmaps.ui.seatselection.core.view.adapter.SelectSeatsAdapter

class SeatPriceRowViewHolder(itemView: View,
                               clickSubscriber: SelectSeatsAdapter.AncillaryItemClickSubscriber)
    : RecyclerView.ViewHolder(itemView)
{

        var priceTextView: TextView
    init {
        this.priceTextView = this.itemView.findViewById(R.id.price) as TextView
        itemView.setOnClickListener { clickSubscriber.onClick(it, adapterPosition) }
    }
}
