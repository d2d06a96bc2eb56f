package com.ixrerex.android.fusion.ui.nativehome.hotelandcar.widget

import androidx.recyclerview.widget.DiffUtil
import com.ixrerex.android.fusion.ui.nativehome.models.NativeHomeScreenTabs

/**
 * Tabs are enum constants: the same constant is the same item with the same contents.
 */
class HotelAndCarWidgetDiffCallback : DiffUtil.ItemCallback<NativeHomeScreenTabs>() {

    override fun areItemsTheSame(oldItem: NativeHomeScreenTabs, newItem: NativeHomeScreenTabs): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: NativeHomeScreenTabs, newItem: NativeHomeScreenTabs): Boolean = oldItem == newItem
}
