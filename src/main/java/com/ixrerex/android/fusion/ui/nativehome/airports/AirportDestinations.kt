package com.ixrerex.android.fusion.ui.nativehome.airports

import com.ixrerex.android.searchablelist.Searchable
import com.ixrerex.android.searchablelist.SearchableListType

/**
 * Title and subtitle both show the IATA code. There is no icon (0) and the ancillary text is
 * empty.
 */
class AirportDestinations(val iata: String, val destinations: ArrayList<String>) : Searchable {
    override val type: SearchableListType
        get() = SearchableListType.VIEW_TYPE_CONTENT

    override val title: String
        get() = iata

    override val subTitle: String
        get() = iata

    override val icon: Int
        get() = 0

    override val ancillary: String
        get() = EMPTY_STRING
}
