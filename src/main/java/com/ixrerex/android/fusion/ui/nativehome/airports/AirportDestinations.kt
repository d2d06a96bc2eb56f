/*
 * Search list row for one origin airport and the IATA codes its routes reach; title and subtitle
 * both show the code, with no icon or ancillary text.
 */
package com.ixrerex.android.fusion.ui.nativehome.airports

import com.ixrerex.android.searchablelist.Searchable
import com.ixrerex.android.searchablelist.SearchableListType

class AirportDestinations(val iata: String, val destinations: ArrayList<String>) : Searchable {
    override fun getType(): SearchableListType = SearchableListType.VIEW_TYPE_CONTENT

    override fun getTitle(): String = iata

    override fun getSubTitle(): String = iata

    override fun getIcon(): Int = 0

    override fun getAncillary(): String = EMPTY_STRING
}
