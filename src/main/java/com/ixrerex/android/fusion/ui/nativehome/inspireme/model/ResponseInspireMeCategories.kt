/*
 * Holds the category list and a per-category limit, which defaults to zero.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.model

class ResponseInspireMeCategories(
    val limitPerCategory: Int = 0,
    val categories: ArrayList<InspireMeCategory>
)
