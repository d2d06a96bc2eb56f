/*
 * Parcelable pair of a type string and string list, passable in Bundles.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BestDealsType(
    val type: String,
    val list: ArrayList<String>
) : Parcelable
