package com.ixrerex.android.fusion.analytics

import com.ixrerex.android.fusion.analytics.fields.ElementId
import com.ixrerex.android.fusion.analytics.fields.ScreenName

/**
 * ScreenClickEvent is a concrete implementation of the DefaultEvent interface.
 * It represents an event that is triggered when a screen element is clicked.
 *
 * Required fields:
 * - name: The name of the event (string, required) // value is set by default
 * - elementId: Identifier for the clicked element (required)
 * - screenName: ScreenName of the current screen (required)
 *
 * Optional fields:
 * - parentScreenName: ScreenName of the parent screen (optional)
 * - product: Product associated with the event (optional)
 */

data class ScreenClickEvent @JvmOverloads constructor(
    override val name: String = "ScreenClick",
    override val elementId: ElementId,
    override val screenName: ScreenName,
    override val parentScreenName: ScreenName? = null,
    override val product: String? = null
) : DefaultEvent
