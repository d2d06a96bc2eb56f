/*
 * Route table keyed by departure IATA code, empty by default.
 */
package com.ixrerex.android.fusion.ui.nativehome.airports

data class AirportsRoutes(val airports : Map<String, AirportDestinations> = emptyMap())
