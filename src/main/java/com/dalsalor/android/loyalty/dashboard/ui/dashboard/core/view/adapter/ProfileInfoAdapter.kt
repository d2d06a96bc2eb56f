/*
 * Shows label/value rows in a RecyclerView. updateList replaces the backing list with a map's
 * entries. Each holder then binds the Int as a string resource for the label and the String as the
 * value text.
 */
package com.dalsalor.android.loyalty.dashboard.ui.dashboard.core.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.android.loyalty.dashboard.R

class ProfileInfoAdapter : RecyclerView.Adapter<ProfileInfoAdapter.ProfileInfoViewHolder>() {

    /**
     * Pairs of label string resource id and value text, kept in the map's iteration order.
     */
    private val infoItems = mutableListOf<Pair<Int, String>>()

    fun updateList(infoItems: Map<Int, String>) {
        this.infoItems.clear()
        this.infoItems.addAll(infoItems.toList())
        // No diff is computed, so every row is rebound. An empty map clears the list.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileInfoViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_profile_info, parent, false)
        return ProfileInfoViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ProfileInfoViewHolder, position: Int) {
        viewHolder.onBind(infoItems[position])
    }

    override fun getItemCount(): Int {
        return infoItems.size
    }

    inner class ProfileInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Each holder keeps the views of its own item layout
        private val profileLabel: TextView = itemView.findViewById(R.id.profileLabel)
        private val profileValue: TextView = itemView.findViewById(R.id.profileValue)

        fun onBind(infoItem: Pair<Int, String>) {
            // The Int overload treats first as a resource id, so it must name an existing string
            // resource.
            profileLabel.setText(infoItem.first)
            profileValue.text = infoItem.second
        }
    }

}
