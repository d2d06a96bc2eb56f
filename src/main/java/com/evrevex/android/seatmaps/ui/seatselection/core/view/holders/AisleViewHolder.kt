/*
 * Holds the TextView of an aisle cell, where the adapter writes the row number, and forwards taps
 * on the whole cell, with its current adapter position, to the adapter's shared click subscriber.
 */
package com.evrevex.android.seatmaps.ui.seatselection.core.view.holders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evrevex.android.seatmaps.seatmaps.R
import com.evrevex.android.seatmaps.ui.seatselection.core.view.adapter.SelectSeatsAdapter

class AisleViewHolder(itemView: View, clickSubscriber: SelectSeatsAdapter.AncillaryItemClickSubscriber)
    : RecyclerView.ViewHolder(itemView)
{

    var aisleTextView: TextView
    init {
        this.aisleTextView = this.itemView.findViewById(R.id.aisleTextView) as TextView
        itemView.setOnClickListener { clickSubscriber.onClick(it, adapterPosition) }
    }
}
