package com.ixrerex.android.fusion.bookingretrieval.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat

import com.ixrerex.android.fusion.bookingretrieval.R

/**
 * Draws one dot per page, evenly spaced, and highlights the page at selectedPageIndex.
 */
class BoardingPassesIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    /**
     * Conversion uses the system display metrics, not the view's context. At density 2.0 this
     * gives 8px.
     */
    private val radius = getDpToPx(4)
    private val dotWidth = radius * 2
    private val dotPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * The setter shows the view again when there is more than one dot, as onDraw never runs on a
     * gone view, and redraws.
     */
    var dotsAmount = 0
        set(value) {
            field = value
            if (value > 1) visibility = VISIBLE
            invalidate()
        }

    /**
     * This index is 1-based, matching the 1..dotsAmount loop in onDraw.
     */
    var selectedPageIndex = FIRST_SELECTED_PAGE_INDEX
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas?) {
        if (selectedPageIndex !in 1..dotsAmount) {
            visibility = GONE
        }

        // With zero or one dot there is nothing to indicate, so the view is hidden.
        visibility = if (dotsAmount > 1) VISIBLE else GONE

        var cx = radius
        val cy = radius

        for (pageIndex in 1..dotsAmount) {
            dotPaint.color = if (pageIndex == selectedPageIndex) ContextCompat.getColor(context, R.color.tvpt_darkish_grey)
            else ContextCompat.getColor(context, R.color.tvpt_grey)

            canvas?.drawCircle(cx, cy, radius, dotPaint)
            // Centers are two dot widths apart, which leaves a one-dot gap between dots.
            cx += dotWidth + dotWidth
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // The width is n dots plus n-1 equal gaps, in dot widths. With 3 dots and a 4dp radius
        // this gives 5 × 8dp = 40dp, ending exactly at the last dot's right edge.
        val dotsMargin = dotsAmount.times(2).minus(1)

        val desiredWidth = dotsMargin.times(dotWidth).toInt()
        val desiredHeight = dotWidth.toInt()

        val finalWidth = measureDimension(desiredWidth, widthMeasureSpec)
        val finalHeight = measureDimension(desiredHeight, heightMeasureSpec)
        setMeasuredDimension(finalWidth, finalHeight)
    }

    /**
     * Determines the width or height of this view
     *
     * @param desiredSize A width or height requested by the parent view.
     * @param measureSpec An int containing the width or height imposed
     * by the parent.
     * @return The width or height of the view, honoring constraints from
     * measureSpec if possible.
     */
    private fun measureDimension(desiredSize: Int, measureSpec: Int): Int {
        var result: Int
        val specMode = View.MeasureSpec.getMode(measureSpec)
        val specSize = View.MeasureSpec.getSize(measureSpec)

        // EXACTLY takes the parent's size, AT_MOST caps the desired size, and UNSPECIFIED uses it
        // unchanged.
        if (specMode == View.MeasureSpec.EXACTLY) {
            result = specSize
        } else if (specMode == View.MeasureSpec.AT_MOST) {
            result = desiredSize.coerceAtMost(specSize)
        } else {
            result = desiredSize
        }
        return result
    }

    private fun getDpToPx(number: Number) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, number.toFloat(), Resources.getSystem().displayMetrics)

    companion object {
        const val FIRST_SELECTED_PAGE_INDEX = 1
    }
}
