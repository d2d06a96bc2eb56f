/*
 * Small shared helpers: an empty-string constant, a toolbar icon tint, a lambda-based
 * WebViewClient builder, and a conditional list add.
 */
package com.ixrerex.android.fusion.core.utils

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import com.ixrerex.android.fusion.core.R

const val emptyString = ""

fun Toolbar.applyThemedNavigationIconColorFilter() {
    navigationIcon?.let {
        // SRC_ATOP paints the color over the icon's opaque pixels only, keeping its shape.
        it.colorFilter = PorterDuffColorFilter(
            ResourcesCompat.getColor(resources, R.color.category15Color, null),
            PorterDuff.Mode.SRC_ATOP
        )
        navigationIcon = it
    }
}

/**
 * Crossinline is needed because the lambdas run inside an anonymous object. The default override
 * returns true, which tells the WebView the host handled every URL, so navigation stays blocked
 * unless a handler is passed.
 */
inline fun WebView.setWebViewClient(
    crossinline shouldOverrideUrlLoading: (WebView, request: WebResourceRequest) -> Boolean = { _, _ -> true },
    crossinline onPageStarted: (view: WebView, url: String, favicon: Bitmap?) -> Unit,
    crossinline onPageFinished: (view: WebView, url: String) -> Unit
) = setWebViewClient(object : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return shouldOverrideUrlLoading.invoke(view, request)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String) {
        onPageFinished(view, url)
    }
})

/**
 * The element lambda is evaluated only when the condition returns true; a null condition adds
 * nothing.
 */
fun <T> MutableList<T>.addIf(element: () -> T, function: (() -> Boolean)? = null) {
    if (function?.invoke() == true) {
        add(element.invoke())
    }
}
