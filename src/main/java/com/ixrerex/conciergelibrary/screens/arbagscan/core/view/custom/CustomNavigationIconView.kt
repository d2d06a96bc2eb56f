/*
 * Wraps a single toolbar icon, an image inside a frame container inflated from a layout. The image
 * can be swapped, and the container can be given or stripped of a highlight border.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.core.view.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.ixrerex.conciergelibrary.R

class CustomNavigationIconView : LinearLayout {

    private lateinit var iconImageView: ImageView
    private lateinit var iconContainer: FrameLayout

    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.ar_bag_scan_navigation_icon_view, this)
        iconImageView = findViewById(R.id.ar_nav_icon)
        iconContainer = findViewById(R.id.nav_tool_icon_container)
    }

    /**
     * The image is replaced on every call. When shouldUpdateBackground is false the method returns
     * before touching the container, leaving any existing border as it was. Otherwise,
     * highlighting sets the border drawable and unhighlighting clears the background to null.
     */
    fun updateNavigationIconState(
        iconDrawable: Drawable,
        shouldHighlighted: Boolean,
        shouldUpdateBackground: Boolean
    ) {
        iconImageView.setImageDrawable(iconDrawable)
        if (!shouldUpdateBackground) return
        if (shouldHighlighted) iconContainer.background =
            context.resources.getDrawable(R.drawable.icon_border_bacground)
        else
            iconContainer.background = null
    }
}
