/*
 * A tab view for one passenger, showing a name, an optional second line and an optional
 * accompanying-passenger name. Init inflates the binding into this layout once, and each setter
 * then writes straight into that view.
 */
package com.evrevex.android.seatmaps.ui.seatselection.core.view.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.view.isVisible

import com.evrevex.android.seatmaps.seatmaps.databinding.PassengerTabLayoutBinding

/**
 * Fraction of the available width that each tab takes when the count is not exactly two.
 */
private const val PAX_TABS_WIDTH_MULTIPIER_THREE_AND_MORE = 0.4

class PassengerTab(context: Context) : RelativeLayout(context) {
    var binding: PassengerTabLayoutBinding

    init {
        binding = PassengerTabLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The width is set against the tab count, and the height fills the parent. With a width of
     * 1000, two tabs get 500 each, while three tabs get 400 each. One tab also gets 400, because
     * only a count of 2 takes the half split.
     */
    fun setTabSize(paxTabsNum: Int, width: Int) {
        val layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        layoutParams.width =
            if (paxTabsNum == 2) width / 2 else (width * PAX_TABS_WIDTH_MULTIPIER_THREE_AND_MORE).toInt()
        setLayoutParams(layoutParams)
    }

    fun setPassengerName(passengerName: String) {
        binding.passengerName.text = passengerName
    }

    /**
     * Hides the line when the text is null or empty, so it takes no space.
     */
    fun setSecondLineText(secondLineText: String?) {
        with(binding.passengerSecondLine) {
            isVisible = !secondLineText.isNullOrEmpty()
            text = secondLineText
        }
    }

    fun setAccompanyingPassengerNameVisibility(isVisible: Boolean) {
        binding.accompanyingPassengerName.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setAccompanyingPassengerName(accompanyingPassengerName: String?) {
        binding.accompanyingPassengerName.text = accompanyingPassengerName
    }
}
