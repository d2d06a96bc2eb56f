/*
 * Declares a DefaultEvent named ElementDisplay by default; only elementId and screenName have to
 * be supplied.
 */
package com.ixrerex.android.fusion.analytics

import com.ixrerex.android.fusion.analytics.fields.ElementId
import com.ixrerex.android.fusion.analytics.fields.ScreenName

data class ElementDisplayEvent(
    override val name: String = "ElementDisplay",
    override val elementId: ElementId,
    override val screenName: ScreenName,
    override val parentScreenName: ScreenName? = null,
    override val product: String? = null
) : DefaultEvent
