/*
 * Describes the three home-screen tabs as enum constants. Each supplies Android resource ids for
 * its icon, category icon, title text and title color, plus a string id and a numeric position.
 */
package com.ixrerex.android.fusion.ui.nativehome.models

import com.ixrerex.android.fusion.R

enum class NativeHomeScreenTabs {
    FLIGHTS {
        override val position: Int = 0
        override val id: String = "FLIGHTS"
        override val icon: Int = R.drawable.hometab_flights
        override val categoryIcon: Int = R.drawable.hometab_flights
        override val title: Int = R.string.fusion_homeScreen_tabTitle_flights
        override val titleColor: Int = R.color.primaryDark
    },

    HOTELS {
        // The id strings do not always match the constant names: HOTELS uses "HOTEL" and CARS uses
        // "CAR_RENTAL", so code that matches on id must compare against these values rather than
        // on name.
        override val id: String = "HOTEL"
        override val position: Int = 1
        override val icon: Int = R.drawable.hometab_hotels
        override val categoryIcon: Int = R.drawable.chs_hotel
        override val title: Int = R.string.fusion_homeScreen_extras_hotel
        override val titleColor: Int = R.color.primaryDark
    },

    CARS {
        override val id: String = "CAR_RENTAL"
        override val position: Int = 2
        override val icon: Int = R.drawable.hometab_cars
        override val categoryIcon: Int = R.drawable.chs_car
        override val title: Int = R.string.fusion_homeScreen_extras_car
        override val titleColor: Int = R.color.primaryDark
    };

    /**
     * Every constant must override all six members. Positions 0, 1 and 2 are set by hand, so
     * reordering the constants does not change them.
     */
    abstract val icon: Int
    abstract val id: String
    abstract val position: Int
    abstract val categoryIcon: Int
    abstract val title: Int
    abstract val titleColor: Int
}
