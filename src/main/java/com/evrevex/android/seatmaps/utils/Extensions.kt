/*
 * Returns the first child of a ViewGroup, and any other view itself.
 */
package com.evrevex.android.seatmaps.utils

import android.view.View
import android.view.ViewGroup

fun View.first(): View {
    return if(this is ViewGroup) {
        this.getChildAt(0)
    } else {
        this
    }
}
