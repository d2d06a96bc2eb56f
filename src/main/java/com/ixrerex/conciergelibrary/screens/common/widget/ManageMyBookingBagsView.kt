/*
 * Provides a ConstraintLayout that inflates its own layout in every constructor, so the
 * entry-point container always exists before setUpMmbBagsListener is called. That method makes a
 * tap on the container send the given item and position to the listener as a RecyclerClickEvent
 * carrying code 11.
 */
package com.ixrerex.conciergelibrary.screens.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrerex.conciergelibrary.R
import com.ixrerex.conciergelibrary.data.utils.TripTriple

class ManageMyBookingBagsView : ConstraintLayout {
    private lateinit var mmbBagsContainer: ConstraintLayout

    /**
     * The context is non-null asserted, so constructing this view with a null context throws
     * NullPointerException.
     */
    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.mmb_bags_view_layout, this)
        mmbBagsContainer = findViewById(R.id.mmb_bags_entry_point_container)
    }

    fun setUpMmbBagsListener(
        position: Int,
        item: TripTriple,
        clickListener: RecycleViewItemClickListener<TripTriple>
    ) {
        // Calling this again replaces the earlier click handler. The item and position are
        // captured at setup time, so a recycled view must be set up again for its new row.
        mmbBagsContainer.setOnClickListener {
            clickListener.onClickEvent(
                RecyclerClickEvent(
                    item,
                    position,
                    11
                )
            )
        }
    }
}
