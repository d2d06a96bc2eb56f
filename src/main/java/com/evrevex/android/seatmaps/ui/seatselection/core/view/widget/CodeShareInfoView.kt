package com.evrevex.android.seatmaps.ui.seatselection.core.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.evrevex.android.seatmaps.seatmaps.databinding.ViewCodeshareInfoBinding

/**
 * Shown in place of the seat map on a codeshare or interline leg, whose seats can't be chosen here.
 */
class CodeShareInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding: ViewCodeshareInfoBinding = ViewCodeshareInfoBinding.inflate(LayoutInflater.from(context), this, true)
}
