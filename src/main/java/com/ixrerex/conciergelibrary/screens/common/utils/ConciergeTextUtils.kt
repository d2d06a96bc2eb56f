package com.ixrerex.conciergelibrary.screens.common.utils

import android.annotation.SuppressLint
import android.content.Context
import com.ixrerex.conciergelibrary.R

private val MISSING_ENTRY_STRING_ID: Int = R.string.tripLegDetail_flight_passenger_holdLuggage_type_none

// Looks the string up by resource name and falls back to a default entry when it does not exist
@SuppressLint("DiscouragedApi")
fun Context.getStringOrMissingEntry(stringRes: String): String {
    // getIdentifier returns 0 when this package has no string of that name. That case shows
    // MISSING_ENTRY_STRING_ID instead of throwing Resources.NotFoundException.
    val resourceId = resources.getIdentifier(stringRes, "string", packageName)
    return getString(if (resourceId == 0) MISSING_ENTRY_STRING_ID else resourceId)
}
