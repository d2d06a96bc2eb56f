/*
 * Adds two Kotlin helpers: a way to register a ViewPager listener from optional lambdas, and an
 * array search that falls back to a given default. The JvmName makes Java callers see the class as
 * ExtensionsKt.
 */
@file:JvmName("ExtensionsKt")

package com.ixrerex.android.fusion.bookingretrieval.utils

import androidx.viewpager.widget.ViewPager

fun ViewPager.addOnPageChangeListener(onPageScrolled: ((position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit)? = null,
                                       onPageSelected: ((position: Int) -> Unit)? = null,
                                       onPageScrollStateChanged: ((state: Int) -> Unit)? = null) {

    // The argument is a listener object, so this resolves to ViewPager's own member method rather
    // than back to this extension. Callbacks left null are skipped.
    this.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            onPageScrollStateChanged?.invoke(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            onPageScrolled?.invoke(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            onPageSelected?.invoke(position)
        }
    })
}

/**
 * Returns the first match in array order, or default when nothing matches or the array is empty.
 */
inline fun <T> Array<T>.firstOr(default: T, predicate: (T) -> Boolean): T {
    for (element in this) if (predicate(element)) return element
    return default
}
