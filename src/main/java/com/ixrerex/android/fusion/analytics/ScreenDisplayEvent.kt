package com.ixrerex.android.fusion.analytics

import com.ixrerex.android.fusion.analytics.fields.ScreenName

/* ScreenDisplayEvent represents an event posted when a screen is displayed.
 *
 * Required fields:
 * - name: The name of the event (string, required) // value is set by default
 * - screenName: ScreenName of the displayed screen (required)
 * - parentScreenName: ScreenName of the parent screen (nullable, default null)
 *
 */

data class ScreenDisplayEvent @JvmOverloads constructor(
    val screenName: ScreenName,
    val parentScreenName: ScreenName? = null,
    override val name: String = "ScreenDisplay"
) : Event
