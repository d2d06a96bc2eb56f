/*
 * Tints a Toolbar's navigation icon with a fixed theme color, drawn over the icon's pixels.
 */
package com.dalsalor.android.loyalty.util

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat

import com.norrito.android.R

internal fun Toolbar.applyThemedNavigationIconColorFilter() {
    // Does nothing when the toolbar has no navigation icon.
    navigationIcon?.let { menuIcon ->
        menuIcon.colorFilter = PorterDuffColorFilter(
            ResourcesCompat.getColor(resources, R.color.category15Color, null),
            PorterDuff.Mode.SRC_ATOP
        )

        navigationIcon = menuIcon
    }
}
