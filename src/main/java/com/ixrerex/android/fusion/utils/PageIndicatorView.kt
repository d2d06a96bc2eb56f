/*
 * Draws a row of dots, one per page, and highlights the dot whose 1-based index equals
 * selectedPageIndex. dotsAmount comes from the dotsAmount XML attribute or its setter. When the
 * selected index falls outside 1..dotsAmount, onDraw hides the view with GONE and records this in
 * hiddenOutOfRange. A GONE view is no longer drawn, so only the two setters can bring it back,
 * through showIfInRange.
 */
package com.ixrerex.android.fusion.utils

import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.Style
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.ixrerex.android.fusion.R
import kotlin.math.min

/**
 * Custom view for showing the position of the view in the list.
 */
class PageIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Pages count from 1, matching the 1..dotsAmount range checked in onDraw.
         */
        const val FIRST_SELECTED_PAGE_INDEX = 0x1
        const val SECOND_SELECTED_PAGE_INDEX = 0x2
        const val THIRD_SELECTED_PAGE_INDEX = 0x3
        const val FOURTH_SELECTED_PAGE_INDEX = 0x4
    }

    /**
     * Set only when onDraw hid the view, so showIfInRange never overrides visibility set by other
     * code.
     */
    private var hiddenOutOfRange = false

    var selectedPageIndex: Int = FIRST_SELECTED_PAGE_INDEX
        set(value) {
            field = value
            showIfInRange()
            invalidate()
        }

    /**
     * Assigning this does not trigger a redraw, unlike selectedPageIndex, unless it brings a
     * hidden view back into range.
     */
    var dotsAmount: Int = 0
        set(value) {
            field = value
            showIfInRange()
        }

    private fun showIfInRange() {
        if (hiddenOutOfRange && selectedPageIndex in 1..dotsAmount) {
            hiddenOutOfRange = false
            visibility = VISIBLE
        }
    }

    private val dotPaint = Paint().apply {
        isAntiAlias = true
        style = Style.FILL
    }

    /**
     * Runs after the fields above are initialized, so the dotsAmount setter finds hiddenOutOfRange
     * false and changes nothing.
     */
    init {
        // parse xml attrs
        val attrsArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.PageIndicatorView)
        // parse dots count
        dotsAmount = attrsArray.getInt(R.styleable.PageIndicatorView_dotsAmount, 0)
        // A TypedArray must be recycled once read so the system can reuse it.
        attrsArray.recycle()
    }

    override fun onDraw(canvas: Canvas?) {
        // For example, dotsAmount 0 with the default index 1 hides the view on its first draw.
        if (selectedPageIndex !in 1..dotsAmount) {
            hiddenOutOfRange = true
            visibility = GONE
        }

        val dotDiameterDP = 7f
        val dotRadiusDP = dotDiameterDP / 2f
        val dotMarginDP = 7f

        val dotDiameterPX = dotDiameterDP.toDpPx()
        val dotRadiusPX = dotRadiusDP.toDpPx()
        val dotMarginPX = dotMarginDP.toDpPx()

        var cx = dotRadiusPX
        for (i in 1..dotsAmount) {
            dotPaint.color = if (i == selectedPageIndex) {
                ContextCompat.getColor(context, R.color.category2Color)
            } else {
                ContextCompat.getColor(context, R.color.dividerWhiteGray)
            }
            // Dots sit on the top edge (y = radius) and are spaced by diameter plus margin, 14 dp.
            // At density 1, with width 100 and 3 dots, cx is 3.5, 17.5 and 31.5. That gives x = 50
            // + cx − 21 = 32.5, 46.5 and 60.5.
            canvas?.drawCircle(width / 2 + cx - dotsAmount * dotDiameterPX, dotRadiusPX, dotRadiusPX, dotPaint)
            cx += dotDiameterPX + dotMarginPX
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The desired size counts only the suggested minimum and padding, not the dots.
        val desiredWidth = suggestedMinimumWidth + paddingLeft + paddingRight
        val desiredHeight = suggestedMinimumHeight + paddingTop + paddingBottom

        val width = measureDimension(desiredWidth, widthMeasureSpec)
        val height = measureDimension(desiredHeight, heightMeasureSpec)

        setMeasuredDimension(width, height)
    }

    private fun measureDimension(desiredSize: Int, measureSpec: Int): Int {
        var result = desiredSize
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)

        // EXACTLY takes the parent's size, AT_MOST caps the desired size at it, and UNSPECIFIED
        // keeps the desired size.
        result = when (specMode) {
            MeasureSpec.EXACTLY -> specSize
            MeasureSpec.AT_MOST -> min(desiredSize, specSize)
            else -> desiredSize
        }
        return result
    }

    /**
     * Converts using the system display metrics rather than the view's context.
     */
    private fun Number.toDpPx(): Float = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            Resources.getSystem().displayMetrics
    )
}
