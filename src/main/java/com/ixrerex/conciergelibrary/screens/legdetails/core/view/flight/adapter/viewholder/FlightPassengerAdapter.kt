/*
 * Binds a list of InfoSection entries to a RecyclerView. Each item shows a title and an info text
 * in one inflated row layout. The list is held as given, and its size is the item count.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight.adapter.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ixrerex.conciergelibrary.R

internal class FlightPassengerAdapter(context: Context?, private val data: ArrayList<InfoSection>) :
    RecyclerView.Adapter<FlightPassengerAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val view: View =
            inflater.inflate(R.layout.con_view_details_flight_passanger_info_item_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val infoSection = data[position]
        holder.titleTextView.text = infoSection.title

        // Plain info wins; infoSpannable is shown only when info is null, which is how the styled
        // passenger name reaches the view.
        if (infoSection.info == null) {
            holder.infoTextView.text = infoSection.infoSpannable
        } else {
            holder.infoTextView.text = infoSection.info
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! makes view holder creation throw if the inflated layout lacks these ids.
         */
        val titleTextView = itemView.findViewById<TextView>(R.id.title)!!
        val infoTextView = itemView.findViewById<TextView>(R.id.info)!!
    }
}
