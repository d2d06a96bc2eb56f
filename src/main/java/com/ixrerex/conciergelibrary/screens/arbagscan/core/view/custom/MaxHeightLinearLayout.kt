/*
 * Caps a linear layout's height at 80% of the display height while keeping its normal width rules.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.core.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class MaxHeightLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The parent's height spec is replaced, not combined, so on a display 2000 px tall the
     * children get at most 1600 px whatever the parent offers.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
            calculateOnBoardingMessagePeekHeight(),
            MeasureSpec.AT_MOST
        )
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }

    private fun calculateOnBoardingMessagePeekHeight(): Int {
        val displayMetrics = context.resources.displayMetrics
        return (displayMetrics.heightPixels * ONBOARDING_MESSAGE_HEIGHT_SCALE_PARAM).toInt()
    }

    companion object {
        const val ONBOARDING_MESSAGE_HEIGHT_SCALE_PARAM = 0.80
    }
}
