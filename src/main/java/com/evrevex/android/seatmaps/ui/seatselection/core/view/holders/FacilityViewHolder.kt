/*
 * Holds the five ImageViews of a facility row, one per cabin section from the left side to the
 * right side, which the adapter fills according to each RowFacility's location qualifier. The
 * views are looked up once, when the holder is created. A tap anywhere on the row is forwarded
 * with the holder's adapter position to the shared click subscriber, so clicks on facility rows
 * also reach the adapter's click stream.
 */
package com.evrevex.android.seatmaps.ui.seatselection.core.view.holders

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.evrevex.android.seatmaps.seatmaps.R
import com.evrevex.android.seatmaps.ui.seatselection.core.view.adapter.SelectSeatsAdapter

class FacilityViewHolder(itemView: View, clickSubscriber: SelectSeatsAdapter.AncillaryItemClickSubscriber)
    : RecyclerView.ViewHolder(itemView)
{

    var leftFacility: ImageView
    var centerLeftFacility: ImageView
    var centerFacility: ImageView
    var centerRightFacility: ImageView
    var rightFacility: ImageView

    init {
        this.leftFacility = this.itemView.findViewById(R.id.leftFacility) as ImageView
        this.centerLeftFacility = this.itemView.findViewById(R.id.centerLeftFacility) as ImageView
        this.centerFacility = this.itemView.findViewById(R.id.centerFacility) as ImageView
        this.centerRightFacility = this.itemView.findViewById(R.id.centerRightFacility) as ImageView
        this.rightFacility = this.itemView.findViewById(R.id.rightFacility) as ImageView
        itemView.setOnClickListener { clickSubscriber.onClick(it, adapterPosition) }
    }
}
