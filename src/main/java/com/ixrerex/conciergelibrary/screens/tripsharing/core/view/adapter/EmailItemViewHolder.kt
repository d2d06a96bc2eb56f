/*
 * Binds one added email as a chip: a text label plus a close button. The caller sets the text
 * through setData and supplies the close action through setOnCloseButtonClick. The factory
 * inflates the chip layout without attaching it.
 */
package com.ixrerex.conciergelibrary.screens.tripsharing.core.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.conciergelibrary.R

class EmailItemViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {

    private val txtChip = view.findViewById<TextView>(R.id.ci_chip_text)
    private val imgChipCloseButton = view.findViewById<ImageView>(R.id.ci_chip_close_button)

    fun setData(email: String) {
        txtChip.text = email
    }

    /**
     * Each call replaces the previous click listener, so rebinding a recycled holder drops the old
     * callback. The clicked view is passed through.
     */
    fun setOnCloseButtonClick(onCloseButtonClick: (View) -> Unit) {
        imgChipCloseButton.setOnClickListener { view -> onCloseButtonClick(view) }
    }

    companion object {
        fun getInstance(parent: ViewGroup) = EmailItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.con_trip_sharing_email_item, parent, false)
        )
    }
}
