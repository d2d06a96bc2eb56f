package com.ixrerex.conciergelibrary.utils

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.ixrerex.conciergelibrary.R

/**
 * The "contact us" link of the bag purchase unavailable message: a click opens contact us.
 */
class ContactUsLinkSpan(
    private val callback: BagPurchaseUnavailableCallback,
    private val context: Context
) : ClickableSpan() {

    override fun onClick(widget: View) {
        callback.navigateToContactUs()
    }

    override fun updateDrawState(drawState: TextPaint) {
        super.updateDrawState(drawState)
        drawState.isUnderlineText = true
        drawState.color = ContextCompat.getColor(context, R.color.secondaryBrandColor)
    }
}
