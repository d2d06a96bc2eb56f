/*
 * Draws a filled anti-aliased circle in customSolidColor behind a text view's text, sizing the
 * circle to the larger of the view's width and height.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.core.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class CircularTextView : AppCompatTextView {

    /**
     * The default of 0 is a fully transparent ARGB color, so no circle shows until setSolidColor
     * or a direct assignment gives one.
     */
    var customSolidColor = 0

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    )

    override fun draw(canvas: Canvas) {
        val circle = Paint().apply {
            this.color = this@CircularTextView.customSolidColor
            this.flags = Paint.ANTI_ALIAS_FLAG
        }

        val textColorOutLine = Paint().apply {
            this.flags = Paint.ANTI_ALIAS_FLAG
        }


        var height: Int = this.height
        val width: Int = this.width
        // Uses the larger side as the diameter: a 40x60 view gets a diameter of 60, a radius of 30
        // and a centre at (30, 30).
        if (height < width) {
            height = width
        }
        val radius: Int = height / 2
        this.setHeight(height)
        this.setWidth(height)

        canvas.drawCircle(
            height / 2f,
            height / 2f,
            radius.toFloat(),
            textColorOutLine
        )
        canvas.drawCircle(
            height / 2f,
            height / 2f,
            radius.toFloat(),
            circle
        ) // draw the circle actually
        // Text is drawn after the circles so that it sits on top.
        super.draw(canvas)
    }

    fun setSolidColor(color: Int) {
        this.customSolidColor = color
    }
}
