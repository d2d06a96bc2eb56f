package com.ixrerex.conciergelibrary.screens.legdetails.core.view.flight.adapter.viewholder

import android.text.Spannable

/**
 * Wraps the layout data (title and info string).
 *
 * @param title the info's title.
 * @param info the info's description.
 */
internal data class InfoSection(
        val title: String,
        val info: String? = null,
        val infoSpannable: Spannable? = null
)
