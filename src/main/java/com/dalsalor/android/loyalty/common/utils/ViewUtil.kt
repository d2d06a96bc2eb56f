/*
 * Sizes header images relative to screen height. The background image is scaled to the screen
 * width and shifted up by a fixed offset scaled by density, and the logo is given 40% of the
 * header height.
 */
package com.dalsalor.android.loyalty.common.utils

import android.content.Context
import android.graphics.Matrix
import android.widget.ImageView

const val headerImageVerticalOffset = -280

fun Context.getHeaderHeight(ratio: Float = 0.18F, extraHeight: Int = 0): Float {
    // Example: a 2000 px tall screen with ratio 0.18 and extraHeight 16 at density 2 gives 360 +
    // 32 = 392 px.
    return resources.displayMetrics.heightPixels * ratio + extraHeight * resources.displayMetrics.density
}

fun ImageView.configHeaderBackground() {
    with(context) {
        // config height
        layoutParams.height = getHeaderHeight(extraHeight = 16).toInt()
        requestLayout()

        // config image scale
        val screenWidthInPixels = resources.displayMetrics.widthPixels
        val imageWidthInPixels = drawable.intrinsicWidth

        // Uniform scale so that the drawable's width fills the screen width, e.g. 1080 / 540 = 2
        // on both axes.
        val scaleRatio = screenWidthInPixels / imageWidthInPixels.toFloat()
        imageMatrix = Matrix().apply {
            setScale(scaleRatio, scaleRatio)
            // The translation is applied after scaling, in pixels: -280 × density, e.g. -560 px at
            // density 2.
            postTranslate(0F, headerImageVerticalOffset * resources.displayMetrics.density)
        }
    }
}

fun ImageView.configHeaderLogo() {
    with(context) {
        // config height
        val headerHeight = getHeaderHeight()
        layoutParams.height = (headerHeight * 0.4F).toInt() // height of logo is 40% of header height
        requestLayout()
    }
}
