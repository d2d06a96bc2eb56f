/*
 * View holder for exit-row cells; it binds no content and only forwards taps on the cell, with its
 * adapter position, to the shared click subscriber.
 */
package com.evrevex.android.seatmaps.ui.seatselection.core.view.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.evrevex.android.seatmaps.ui.seatselection.core.view.adapter.SelectSeatsAdapter

class ExitRowViewHolder(itemView: View, clickSubscriber: SelectSeatsAdapter.AncillaryItemClickSubscriber)
    : RecyclerView.ViewHolder(itemView)
{

    init {
        itemView.setOnClickListener { clickSubscriber.onClick(it, adapterPosition) }
    }
}
