/*
 * Holds one payment option row, fills its title, description and icon, and reports taps on the
 * whole row to the adapter's shared click subscriber.
 */
package com.evrevex.android.payment.ui.paymentselect.core.view

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evrevex.android.payment.R

class PaymentOptionItemViewHolder(
        itemView: View,
        paymentOptionItemClickSubscriber: PaymentOptionItemAdapter.PaymentOptionItemClickSubscriber
) : RecyclerView.ViewHolder(itemView) {

    private val tvTitle: TextView = itemView.findViewById(R.id.payment_option_item_title)
    private val tvDescription: TextView = itemView.findViewById(R.id.payment_option_item_description)
    private val ivIcon: ImageView = itemView.findViewById(R.id.payment_option_item_icon)

    init {
        // adapterPosition is read at tap time, so the reported position follows the row's current
        // place in the list rather than where it was first bound.
        itemView.setOnClickListener {
            paymentOptionItemClickSubscriber.onClick(
                    itemView,
                    adapterPosition
            )
        }
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun setDescription(title: String) {
        tvDescription.text = title
    }

    fun setIcon(icon: Drawable) {
        // The icon is set as the background, so it stretches to the view's bounds.
        ivIcon.background = icon
    }
}
