/*
 * Shows best deals in a RecyclerView and diffs list updates through the supplied callback. Each
 * row binds one BestDeal. It looks up city names from the airport codes and picks the price badge
 * background from the deal type. The price comes from the first charge, and the destination image
 * loads through Glide with a tenant header. Tapping a row hands its deal to the callback.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.ixrerex.android.fusion.R
import com.ixrerex.android.fusion.cms.helper.AirportsHelper
import com.ixrerex.android.fusion.databinding.ItemBestDealBigBinding
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDeal
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.BestDealType
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.model.typeAsEnum
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.utils.getCurrencySymbolByCode
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.utils.getPriceToShow

@StabilityInferred(parameters = 0)
class BestDealsListAdapter(
    diffCallback: BestDealsDiffUtilCallback,
    private val bestDealListCallback: BestDealListCallback,
    private val airportsHelper: AirportsHelper,
    private val tenantId: String
) : ListAdapter<BestDeal, BestDealsListAdapter.BestDealsListViewHolder>(diffCallback) {

    /**
     * Inflates without attaching to the parent, because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BestDealsListViewHolder {
        val binding = ItemBestDealBigBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BestDealsListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BestDealsListViewHolder, position: Int) {
        // getItem reads from the list most recently submitted to the adapter.
        holder.onBind(getItem(position))
    }

    /**
     * Declared inner so it can use the adapter's airportsHelper, callback and tenantId.
     */
    inner class BestDealsListViewHolder(
        private val binding: ItemBestDealBigBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are recycled, so this sets every bound view and the listener on each call;
         * otherwise a row could keep an earlier deal's data.
         */
        fun onBind(bestDeal: BestDeal) {
            val fromCity = airportsHelper.findCityNameByAirportCode(bestDeal.from)
            val toCity = airportsHelper.findCityNameByAirportCode(bestDeal.to)
            with(binding.bestDealPrice) {
                setBackgroundResource(
                    when (bestDeal.typeAsEnum) {
                        BestDealType.BEST -> R.drawable.bang_small_bg_pink
                        BestDealType.LOW -> R.drawable.bang_small_bg_blue
                        BestDealType.REGULAR -> R.drawable.bang_small_bg
                    }
                )
            }
            binding.dealTitle.text = toCity
            binding.dealSubtitle.text = itemView.context.getString(R.string.best_deals_flight_from_label, fromCity)
            // first() throws NoSuchElementException if charges is empty, and only the first charge
            // is ever shown.
            with(getCurrencySymbolByCode(bestDeal.charges.first().currency)) {
                binding.bestDealItemBang.text = bestDeal.charges.first().amount.getPriceToShow(this)
            }

            // An empty URL becomes null, so Glide falls back to the default trip drawable. For
            // example, "" maps to null, which loads con_ic_default_trip.
            val url = bestDeal.destinationImageUrl.takeIf { it.isNotEmpty() }?.let {
                GlideUrl(it, LazyHeaders.Builder().addHeader("x-mtt-tenant-id", tenantId).build())
            }

            Glide.with(itemView)
                .load(url ?: R.drawable.con_ic_default_trip)
                .transform(CenterCrop(), GranularRoundedCorners(10f, 10f, 0f, 0f))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.image)

            // The listener captures this row's deal, and each rebind replaces it.
            itemView.setOnClickListener {
                bestDealListCallback.onItemViewAllClick(bestDeal)
            }
        }
    }
}
