/*
 * Shows one passenger's details as a two-column grid of titled InfoSection cells, built from a
 * LegDetailsModel whose payload is a PaxInfo. Each onFillData call builds the section list fresh
 * and attaches a new FlightPassengerAdapter to the inner RecyclerView. Name, seat, class and
 * frequent flyer always appear. Cabin bags, hold luggage, priority boarding and meal depend on
 * config flags, the cabin bag check and the meal data. A name holding a line break, as the
 * converter produces for an adult with an infant, is rendered with the text after the break
 * shrunk.
 */
package com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight.adapter.viewholder

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixrerex.android.fusion.core.utils.addIf
import com.ixrerex.conciergelibrary.ConciergeItineraryConfig
import com.ixrerex.conciergelibrary.R
import com.ixrerex.conciergelibrary.data.utils.trips.PaxInfoUtils
import com.ixrerex.conciergelibrary.data.utils.trips.isFormerHandLuggagePolicy
import com.ixrerex.conciergelibrary.data.utils.trips.isStaffTravel
import com.ixrerex.conciergelibrary.screens.common.utils.getStringOrMissingEntry
import com.ixrerex.conciergelibrary.screens.common.widget.BaseViewHolder
import com.ixrerex.conciergelibrary.screens.common.widget.RecycleViewItemClickListener
import com.ixrerex.conciergelibrary.screens.legdetails.core.view.common.adapter.LegDetailsModel
import com.ixrerex.tripstore.client.PaxInfo

class FlightPassengerViewHolder(
    parent: ViewGroup,
    listener: RecycleViewItemClickListener<LegDetailsModel>?,
    private val config: ConciergeItineraryConfig
) : BaseViewHolder<LegDetailsModel>(
    LayoutInflater.from(parent.context).inflate(R.layout.con_view_details_flight_passanger_info, parent, false),
    listener
) {

    companion object {
        private const val NUMBER_OF_COLUMNS = 2
        private const val NEW_LINE = "\n"
        /**
         * Relative size of the text from the line break to the end of a merged name: 86% of the
         * body style.
         */
        private const val INFANT_NAME_SIZE_PROPORTION = 0.86f
        /**
         * Joined with the bag info to form the key passed to getStringOrMissingEntry for the hold
         * luggage text.
         */
        private const val CHECKED_BAG_PREFIX = "tripLegDetail_flight_passenger_checkedBags_type_"
    }

    private val recyclerView = findViewById(R.id.flightPassengerRecyclerView) as RecyclerView

    init {
        // With the default vertical orientation, sections fill rows left to right, two per row, in
        // the order getInfoSections adds them.
        recyclerView.layoutManager = GridLayoutManager(context, NUMBER_OF_COLUMNS)
        isAvoidRefilling = true
    }

    override fun onFillData(position: Int, data: LegDetailsModel) {
        val adapter = FlightPassengerAdapter(context, getInfoSections(data))
        recyclerView.adapter = adapter
    }

    private fun getInfoSections(data: LegDetailsModel): ArrayList<InfoSection> {
        val paidCabinBagsV2 = config.isPaidCabinBagsV2Callback.isPaidCabinBagsV2()
        // The cast throws if the payload is anything but a PaxInfo.
        val paxInfo = data.payload as PaxInfo
        val mealInfo = PaxInfoUtils.getMealInfo(paxInfo)

        return ArrayList<InfoSection>().apply {
            // A name holding an infant on a second line is shown as styled text
            if (paxInfo.name.contains(NEW_LINE)) {
                add(
                    InfoSection(
                        title = getTitle(R.string.tripLegDetail_flight_passenger_passenger),
                        info = null,
                        infoSpannable = modifyPassengerNameWithInfantToSpannable(paxInfo.name)
                    )
                )
            } else {
                add(
                    InfoSection(
                        title = getTitle(R.string.tripLegDetail_flight_passenger_passenger),
                        info = paxInfo.name,
                        infoSpannable = null
                    )
                )
            }

            add(
                InfoSection(
                    title = getTitle(R.string.legInfo_flight_passengerSeat),
                    info = PaxInfoUtils.getSeat(paxInfo).toString()
                )
            )

            add(
                InfoSection(
                    title = getTitle(R.string.tripLegDetail_flight_passenger_class),
                    info = PaxInfoUtils.getClass(paxInfo).toString()
                )
            )

            add(
                InfoSection(
                    title = getTitle(R.string.tripLegDetail_flight_passenger_frequentFlyer),
                    info = PaxInfoUtils.getFrequentFlier(paxInfo).toString()
                )
            )

            // Computed once because it drives both the cabin bag texts and whether the priority
            // boarding section appears.
            val isCabinBagGuaranteed = PaxInfoUtils.isCabinBagGuaranteed(
                paxInfo,
                config.mmbBagsEnableConfiguration.paidCabinBagIncludedFareClasses,
                config.mmbBagsEnableConfiguration.cabinBagGuaranteedCode
            )

            // Optional sections go through addIf with their condition in the trailing lambda; this
            // one depends on isPaidCabinBagEnabled.
            addIf({
                val segment = data.tripTriple.segment

                val isHandLuggagePolicy =
                    when {
                        !isCabinBagGuaranteed ->
                            segment.isFormerHandLuggagePolicy() || segment.isStaffTravel()
                        else -> false
                    }

                val pair = getVersionedHandLuggageTitle(
                    isCabinBagGuaranteed, isHandLuggagePolicy, paidCabinBagsV2
                )

                InfoSection(
                    title = pair.first,
                    info = pair.second
                )
            }) {
                config.mmbBagsEnableConfiguration.isPaidCabinBagEnabled
            }

            addIf({
                val type = CHECKED_BAG_PREFIX + PaxInfoUtils.getBagInfo(paxInfo)

                InfoSection(
                    title = getTitle(R.string.tripLegDetail_flight_passenger_holdLuggage),
                    info = context.getStringOrMissingEntry(type)
                )
            }) {
                config.displayBags
            }

            addIf({
                InfoSection(
                    title = getTitle(R.string.tripLegDetail_flight_passenger_priorityBoarding),
                    info = getTitle(R.string.tripLegDetail_flight_passenger_priorityBoarding_positive)
                )
            }) {
                isCabinBagGuaranteed
            }

            addIf({
                InfoSection(
                    title = getTitle(R.string.tripLegDetail_flight_passenger_meal),
                    info = mealInfo.toString()
                )
            }) {
                // TextUtils.isEmpty is true for null as well as for empty text, so the meal
                // section needs actual meal text.
                !TextUtils.isEmpty(mealInfo)
            }
        }
    }

    /**
     * Resolves any string resource, not only titles; it also supplies the info texts for priority
     * boarding and cabin bags.
     */
    @VisibleForTesting
    internal fun getTitle(@StringRes resId: Int): String = context.getString(resId)

    private fun getVersionedHandLuggageTitle(
        cabinBagGuaranteed: Boolean,
        isHandLuggagePolicy: Boolean,
        paidCabinBagsV2: Boolean
    ): Pair<String, String> {
        // Examples of the title and info chosen below. With v2 on and the hand luggage policy, the
        // result is the FHLP title with the default info. With v2 on and a guaranteed bag, it is
        // the v2 title with the default_v2 info. With v2 off and a guaranteed bag, it is the plain
        // title with the CLUG info.
        val titleResId =
            when {
                paidCabinBagsV2 && isHandLuggagePolicy -> R.string.tripLegDetail_flight_passenger_cabinBags_type_FHLP
                paidCabinBagsV2 -> R.string.tripLegDetail_flight_passenger_cabinBags_v2
                else -> R.string.tripLegDetail_flight_passenger_cabinBags
            }

        val infoResId =
            when {
                paidCabinBagsV2 && isHandLuggagePolicy -> R.string.tripLegDetail_flight_passenger_cabinBags_type_default
                paidCabinBagsV2 && cabinBagGuaranteed -> R.string.tripLegDetail_flight_passenger_cabinBags_type_default_v2
                // In v2 mode, a passenger with neither a guaranteed bag nor the policy gets the
                // holdLuggage_type_none text. Outside v2, the policy flag has no effect.
                paidCabinBagsV2 -> R.string.tripLegDetail_flight_passenger_holdLuggage_type_none
                cabinBagGuaranteed -> R.string.tripLegDetail_flight_passenger_cabinBags_type_CLUG
                else -> R.string.tripLegDetail_flight_passenger_cabinBags_type_default
            }

        val title = getTitle(titleResId)
        val info = getTitle(infoResId)
        return Pair(title, info)
    }

    private fun modifyPassengerNameWithInfantToSpannable(name: String): Spannable {
        val spannableString: Spannable = SpannableString(name)
        val indexOfFirstDelimiter = name.indexOf(NEW_LINE)

        // The body text style covers the whole name, so both lines share one appearance before the
        // size change.
        spannableString.setSpan(
            TextAppearanceSpan(context, R.style.ConciergeTextBody),
            0,
            name.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The size span starts at the line break, so only the infant line shrinks. For "Adult
        // Name\nBaby Name" the break is at index 10, and characters 10 to 20 render at 86%. The
        // caller passes only names that contain a break, so the index is never -1 here.
        spannableString.setSpan(
            RelativeSizeSpan(INFANT_NAME_SIZE_PROPORTION),
            indexOfFirstDelimiter,
            name.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }
}
