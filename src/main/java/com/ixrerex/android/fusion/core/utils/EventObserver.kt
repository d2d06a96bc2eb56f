/*
 * The callback EventBus invokes for each posted event, along with the poster's Context.
 */
package com.ixrerex.android.fusion.core.utils

import android.content.Context
import com.ixrerex.android.fusion.core.model.BusEvent

interface EventObserver {
    fun onNewEvent(context: Context, event: BusEvent)
}
