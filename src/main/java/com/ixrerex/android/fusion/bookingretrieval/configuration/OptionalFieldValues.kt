/*
 * Moshi maps the JSON keys ADULT, CHILD and INFANT to string lists, one per passenger type.
 */
package com.ixrerex.android.fusion.bookingretrieval.configuration

import com.squareup.moshi.Json

data class OptionalFieldValues(
    @field:Json(name = "ADULT") val adult: List<String>,
    @field:Json(name = "CHILD") val child: List<String>,
    @field:Json(name = "INFANT") val infant: List<String>,
)
