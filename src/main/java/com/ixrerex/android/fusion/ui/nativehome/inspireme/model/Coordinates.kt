/*
 * Parcelable latitude and longitude pair, both defaulting to 0F when omitted.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Coordinates(
    val lat: Float = 0F,
    val long: Float = 0F,
) : Parcelable
