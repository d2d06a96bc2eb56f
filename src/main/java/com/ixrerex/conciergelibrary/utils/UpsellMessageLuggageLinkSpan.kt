/*
 * Clickable text span that passes taps to a HyperLinkSubscriber and draws its text underlined,
 * fake-bold and in the secondary brand color.
 */
package com.ixrerex.conciergelibrary.utils

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.ixrerex.conciergelibrary.R

class UpsellMessageLuggageLinkSpan(
    private val subscriber: HyperLinkSubscriber,
    private val context: Context
) : ClickableSpan() {

    override fun onClick(widget: View) {
        subscriber.onClick()
    }

    override fun updateDrawState(drawState: TextPaint) {
        super.updateDrawState(drawState)
        drawState.isUnderlineText = true
        drawState.isFakeBoldText = true
        // The color is resolved from the context at each redraw, after the superclass has set its
        // default link color.
        ContextCompat.getColor(context, R.color.secondaryBrandColor).let(drawState::setColor)
    }

}
