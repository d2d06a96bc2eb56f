/*
 * Shows NativeHomeScreenTabs as tiles with a Glide-loaded icon and a title, and passes a tapped
 * tab to the caller's onItemClick. Lists come in through submitList and are diffed with
 * HotelAndCarWidgetDiffCallback, and onBindViewHolder hands each position's item to its holder.
 */
package com.ixrerex.android.fusion.ui.nativehome.hotelandcar.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.databinding.ItemHotelCarWidgetBinding
import com.ixrerex.android.fusion.ui.nativehome.models.NativeHomeScreenTabs

class HotelAndCarWidgetAdapter(private val onItemClick: (NativeHomeScreenTabs) -> Unit) :
    ListAdapter<NativeHomeScreenTabs, HotelAndCarWidgetAdapter.HotelAndCarWidgetViewHolder>(HotelAndCarWidgetDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HotelAndCarWidgetViewHolder {
        val binding = ItemHotelCarWidgetBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HotelAndCarWidgetViewHolder(binding)
    }

    /**
     * Size of the last submitted list, which is zero before the first submitList.
     */
    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: HotelAndCarWidgetViewHolder, position: Int) {
        holder.onBinding(currentList[position])
    }

    inner class HotelAndCarWidgetViewHolder(private val binding: ItemHotelCarWidgetBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs on every bind, including for recycled views, so the click listener is replaced each
         * time and a tap reports the tab shown now.
         */
        fun onBinding(nativeHomeScreenTabs: NativeHomeScreenTabs) {
            // The placeholder shows until the icon loads, and stays if the load fails.
            Glide.with(itemView)
                .load(nativeHomeScreenTabs.categoryIcon)
                .placeholder(R.drawable.con_ic_default_trip)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.categoryImage)
            binding.categoryTitle.setText(nativeHomeScreenTabs.title)
            binding.root.setOnClickListener {
                it.isClickable = false
                onItemClick.invoke(nativeHomeScreenTabs)
                it.isClickable = true
            }
        }
    }
}
