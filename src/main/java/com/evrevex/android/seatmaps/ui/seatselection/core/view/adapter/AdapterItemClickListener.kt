/*
 * Callback for a tap on an adapter item, given the tapped view and its position.
 */
package com.evrevex.android.seatmaps.ui.seatselection.core.view.adapter

import android.view.View

interface AdapterItemClickListener {
    fun onClick(view: View, position: Int)
}
