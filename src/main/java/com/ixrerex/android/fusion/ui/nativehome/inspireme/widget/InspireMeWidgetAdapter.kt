/*
 * Feeds a RecyclerView with inspireme categories. Each row inflates its own binding, loads the
 * category image with Glide and shows a name chosen by language. A tap passes the category and its
 * position to the callback supplied by the caller. The list is kept as given and read by position,
 * so the item count and the bound rows follow that list.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.databinding.ItemInspiremeWidgetBinding
import com.ixrerex.android.fusion.ui.nativehome.inspireme.model.InspireMeCategory
import java.util.Locale

class InspireMeWidgetAdapter(
    private val InspireMeCategories: List<InspireMeCategory>,
    private val onItemClick: (InspireMeCategory, Int) -> Unit
) : RecyclerView.Adapter<InspireMeWidgetAdapter.InspireMeWidgetViewHolder>() {

    /**
     * The row is inflated without attaching it to the parent, because the RecyclerView attaches it
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InspireMeWidgetViewHolder {
        val binding = ItemInspiremeWidgetBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return InspireMeWidgetViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InspireMeWidgetViewHolder, position: Int) {
        holder.onBinding(InspireMeCategories[position], position)
    }

    override fun getItemCount() = InspireMeCategories.size

    inner class InspireMeWidgetViewHolder(private val binding: ItemInspiremeWidgetBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBinding(inspireMeCategory: InspireMeCategory, position: Int) {
            binding.apply {
                // Shows the default trip drawable until the image arrives. ALL caches both the
                // original and the transformed image on disk.
                Glide.with(itemView)
                    .load(inspireMeCategory.imageUrl)
                    .placeholder(R.drawable.con_ic_default_trip)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(categoryImage)

                // Falls back to the English name when none exists for the device language
                categoryTitle.text =
                    inspireMeCategory.name[Locale.getDefault().language] ?: inspireMeCategory.name[Locale.ENGLISH.language]
            }

            // The row is unclickable only while the synchronous callback runs, and is re-enabled
            // right after it returns.
            binding.root.setOnClickListener { view ->
                view.isClickable = false
                onItemClick.invoke(inspireMeCategory, position)
                view.isClickable = true
            }
        }

    }

}
