/*
 * Provides a ConstraintLayout that inflates its own layout in every constructor and exposes a
 * single hook. setUpMmbSeatListener makes a tap on the inflated seat entry-point container send
 * the given item and position to the listener as a RecyclerClickEvent with code 10. The matching
 * bags view uses code 11, so a shared listener can tell the two taps apart.
 */
package com.ixrerex.conciergelibrary.screens.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrerex.conciergelibrary.R
import com.ixrerex.conciergelibrary.data.utils.TripTriple

@Keep
class ManageMyBookingSeatView : ConstraintLayout
{
    private lateinit var mmbSeatsContainer: ConstraintLayout

    // A null context fails the non-null assertion and throws before initView runs.
    constructor(context: Context?) : super(context!!)
    {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)
    {
        initView()
    }

    private fun initView()
    {
        inflate(context, R.layout.mmb_seat_view_layout, this)
        mmbSeatsContainer = findViewById(R.id.mmb_seat_entry_point_container)
    }

    fun setUpMmbSeatListener(
        position: Int,
        item: TripTriple,
        clickListener: RecycleViewItemClickListener<TripTriple>
    )
    {
        // Setting a new listener replaces the previous one. The item and position are fixed when
        // this runs, so rebinding is needed whenever the row changes.
        mmbSeatsContainer.setOnClickListener {
            clickListener.onClickEvent(
                RecyclerClickEvent(
                    item,
                    position,
                    10
                )
            )
        }
    }
}
