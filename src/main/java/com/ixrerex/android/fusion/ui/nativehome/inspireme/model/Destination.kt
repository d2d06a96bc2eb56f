/*
 * Parcelable destination record; no field has a default, so callers must supply all six.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Destination(
    val searchId: Int,
    val imageUrl: String,
    val url: String,
    val iataCode: String,
    val departureIataCodes: List<String>,
    val description: String,
) : Parcelable
