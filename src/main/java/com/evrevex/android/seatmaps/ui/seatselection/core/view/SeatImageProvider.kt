/*
 * Maps a seat's type, icon size and selection state to a drawable resource id, resolving each icon
 * from theme attributes of the given context through CompassThemes. getImage is the public entry:
 * selected seats go through a type switch that picks an available, extra-legroom, non-infant or
 * not-available icon in the requested size, while unselected seats of every real type show the
 * not-available icon. UNDEFINED yields 0 on both paths, which Android treats as no resource id.
 */
package com.evrevex.android.seatmaps.ui.seatselection.core.view

import android.content.Context

import androidx.annotation.DrawableRes

import com.dalsalor.android.compasstheme.CompassThemes
import com.evrevex.android.seatmaps.model.SeatIconSize
import com.evrevex.android.seatmaps.model.SeatIconSize.MEDIUM
import com.evrevex.android.seatmaps.model.SeatIconSize.SMALL
import com.evrevex.android.seatmaps.model.SeatType
import com.evrevex.android.seatmaps.model.SeatType.AVAILABLE
import com.evrevex.android.seatmaps.model.SeatType.CHARGEABLE
import com.evrevex.android.seatmaps.model.SeatType.EXTRA_LEG_ROOM
import com.evrevex.android.seatmaps.model.SeatType.INITIAL_SEAT_TYPE
import com.evrevex.android.seatmaps.model.SeatType.NON_INFANT
import com.evrevex.android.seatmaps.model.SeatType.NOT_AVAILABLE
import com.evrevex.android.seatmaps.model.SeatType.RESTRICTED_EXIT_ROW
import com.evrevex.android.seatmaps.model.SeatType.UNDEFINED
import com.evrevex.android.seatmaps.seatmaps.R

class SeatImageProvider(private val context: Context) {

    @DrawableRes
    fun getImage(seatType: SeatType, seatIconSize: SeatIconSize, isSelected: Boolean?, isInfant: Boolean,
                 isExtraLegroom: Boolean?, isExitRowAllowed: Boolean): Int {
        // isSelected is nullable but forced with !!, so a null value throws NullPointerException;
        // a null isExtraLegroom is read as false before going down the selected path.
        return if (isSelected!!) {
            getSelectSeatImage(seatType, seatIconSize, isInfant, isExtraLegroom ?: false, isExitRowAllowed)
        } else {
            getViewSeatImage(seatType)
        }
    }

    /**
     * Icon size plays no part here: every type except UNDEFINED, AVAILABLE included, resolves to
     * the same not-available icon.
     */
    private fun getViewSeatImage(seatType: SeatType): Int {
        return when (seatType) {
            AVAILABLE,
            NOT_AVAILABLE,
            NON_INFANT,
            RESTRICTED_EXIT_ROW,
            EXTRA_LEG_ROOM,
            INITIAL_SEAT_TYPE,
            CHARGEABLE -> CompassThemes.getDrawableResFrom(context, R.attr.smIconNotAvailableSeat)
            UNDEFINED -> 0
        }
    }

    private fun getSelectSeatImage(seatType: SeatType, seatIconSize: SeatIconSize, isInfant: Boolean,
                                   isExtraLegroom: Boolean, isExitRowAllowed: Boolean): Int {
        return when (seatType) {
            // The isExtraLegroom flag upgrades both types, e.g. AVAILABLE with isExtraLegroom true
            // and MEDIUM gives smIconExtraLegroomMedium, with false it gives
            // smIconAvailableMedium.
            AVAILABLE, CHARGEABLE -> getExtraOrAvailableSeatIcon(isExtraLegroom, seatIconSize)
            NOT_AVAILABLE -> CompassThemes.getDrawableResFrom(context, R.attr.smIconNotAvailableSeat)
            NON_INFANT -> getNonInfantIcon(seatIconSize)
            // Restricted exit-row seats reuse the non-infant icon, so the two types look the same
            // on the map.
            RESTRICTED_EXIT_ROW -> getNonInfantIcon(seatIconSize)
            EXTRA_LEG_ROOM -> getExtraLegRoomIcon(seatIconSize)
            // INITIAL_SEAT_TYPE is drawn as not available even on the selected path.
            INITIAL_SEAT_TYPE -> CompassThemes.getDrawableResFrom(context, R.attr.smIconNotAvailableSeat)
            UNDEFINED -> 0
        }
    }

    private fun getExtraOrAvailableSeatIcon(isExtraLegroom: Boolean, seatIconSize: SeatIconSize): Int {
        return if (isExtraLegroom) {
            getExtraLegRoomIcon(seatIconSize)
        } else {
            getAvailableSeatIcon(seatIconSize)
        }
    }

    /**
     * This and the other size helpers share one pattern: SMALL and MEDIUM are matched explicitly
     * and any other SeatIconSize falls to the large attribute.
     */
    private fun getNonInfantIcon(seatIconSize: SeatIconSize) = when (seatIconSize) {
        SMALL -> CompassThemes.getDrawableResFrom(context, R.attr.smIconNonInfantSmall)
        MEDIUM -> CompassThemes.getDrawableResFrom(context, R.attr.smIconNonInfantMedium)
        else -> CompassThemes.getDrawableResFrom(context, R.attr.smIconNonInfantLarge)
    }

    private fun getSeatIconForDeselectedSeat(seatIconSize: SeatIconSize, isExtraLegroom: Boolean, isSelectable: Boolean): Int {
        return if (isSelectable) {
            if (isExtraLegroom) getExtraLegRoomIcon(seatIconSize) else getAvailableSeatIcon(seatIconSize)
        } else {
            CompassThemes.getDrawableResFrom(context, R.attr.smIconNotAvailableSeat)
        }
    }

    private fun getExtraLegRoomIcon(seatIconSize: SeatIconSize) = when (seatIconSize) {
        SMALL -> CompassThemes.getDrawableResFrom(context, R.attr.smIconExtraLegroomSmall)
        MEDIUM -> CompassThemes.getDrawableResFrom(context, R.attr.smIconExtraLegroomMedium)
        else -> CompassThemes.getDrawableResFrom(context, R.attr.smIconExtraLegroomLarge)
    }

    private fun getAvailableSeatIcon(seatIconSize: SeatIconSize) = when (seatIconSize) {
        SMALL -> CompassThemes.getDrawableResFrom(context, R.attr.smIconAvailableSmall)
        MEDIUM -> CompassThemes.getDrawableResFrom(context, R.attr.smIconAvailableMedium)
        else -> CompassThemes.getDrawableResFrom(context, R.attr.smIconAvailableLarge)
    }
}
