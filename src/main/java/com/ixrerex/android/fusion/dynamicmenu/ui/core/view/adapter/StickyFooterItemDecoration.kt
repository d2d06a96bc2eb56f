/*
 * Pushes the last adapter row down so it rests against the bottom of the RecyclerView when the
 * rows above leave space.
 */
package com.ixrerex.android.fusion.dynamicmenu.ui.core.view.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the menu's last row (the footer) at the bottom of the list when the rows above do not
 * fill it.
 */
class StickyFooterItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        // Rows other than the last, and views already removed from the adapter, keep a zero
        // offset.
        if (position == RecyclerView.NO_POSITION || position != itemCount - 1) {
            return
        }
        // The footer may not be laid out yet, so it is measured at the parent's width with free
        // height.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        var contentHeight = 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child != view) contentHeight += child.height
        }
        // Example: parent 1000 px, other attached rows 600 and footer 100 give a 300 px top gap;
        // zero or less leaves the footer where it is.
        val topOffset = parent.height - contentHeight - view.measuredHeight
        if (topOffset > 0) outRect.top = topOffset
    }
}
