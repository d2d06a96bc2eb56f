/*
 * Intent extra keys and search-type values shared by the airport picker and its helper; the empty
 * string means no IATA code was given.
 */
package com.ixrerex.android.fusion.ui.nativehome.airports

const val DESTINATION_AIRPORT_IATA_KEY = "DESTINATION_AIRPORT_IATA"

const val DEPARTURE_AIRPORT_IATA_KEY = "DEPARTURE_AIRPORT_IATA"

const val OUTPUT_EXTRA_SELECTED_AIRPORT_KEY = "EXTRA_SELECTED_AIRPORT"

const val SEARCH_TYPE_KEY = "SEARCH_TYPE"

const val DEPARTURE_SEARCH = 0

const val DESTINATION_SEARCH = 1

const val EMPTY_STRING = ""
