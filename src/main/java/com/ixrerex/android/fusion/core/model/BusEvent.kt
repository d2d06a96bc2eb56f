/*
 * Declares the two named event constants, one for splash activity and one for web view.
 */
package com.ixrerex.android.fusion.core.model

enum class BusEvent {
    SplashActivityEvent,
    WebViewEvent
}
