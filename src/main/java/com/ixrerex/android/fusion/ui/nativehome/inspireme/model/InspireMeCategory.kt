/*
 * Parcelable search category; every field has a default, so a no-argument call yields an empty,
 * unselected category.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * searchCoordinates defaults to 0,0; searchCategoryFilter is a mutable ArrayList, unlike the
 * read-only maps.
 */
@Parcelize
data class InspireMeCategory(
    val searchId: Int = 0,
    val searchStrategy: String = "",
    val searchIata: String = "",
    val searchCoordinates: Coordinates = Coordinates(0.0F, 0.0F),
    val searchCategoryFilter: ArrayList<String> = arrayListOf(),
    val searchKeyWord: Map<String, String> = mapOf(),
    val name: Map<String, String> = mapOf(),
    val description: Map<String, String> = mapOf(),
    val imageUrl: String = "",
    val isSelected: Boolean = false,
) : Parcelable
