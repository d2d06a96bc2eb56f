/*
 * Turns Inspire Me interactions on the home screen, its cards, the detailed view and flight
 * booking into ScreenClickEvent and ScreenDisplayEvent objects and hands each one to the injected
 * AnalyticsManager. Each method builds one event and sends it right away. Nothing is stored
 * between calls, so they may come in any order. Positions are shifted by one in some methods and
 * passed as given in others, so the same caller index can give different numbers in different
 * events.
 */
package com.ixrerex.android.fusion.analytics.loggers.chs

import com.ixrerex.android.fusion.analytics.AnalyticsManager
import com.ixrerex.android.fusion.analytics.ScreenClickEvent
import com.ixrerex.android.fusion.analytics.ScreenDisplayEvent
import com.ixrerex.android.fusion.analytics.fields.DefaultElementId
import com.ixrerex.android.fusion.analytics.fields.DefaultScreenName
import com.ixrerex.android.fusion.analytics.fields.InspireMeCardElementId
import com.ixrerex.android.fusion.analytics.fields.InspireMeCardScreenName
import com.ixrerex.android.fusion.analytics.fields.InspireMeDetailedScreenName
import com.ixrerex.android.fusion.analytics.fields.InspireMeElementId
import javax.inject.Inject

class InspireMeAnalyticsLogger @Inject constructor(
    private val analyticsManager: AnalyticsManager,
) {

    /**
     * Adds one to position, so a tap on item 0 is recorded as InspireMeElementId(1), with the home
     * screen as both screen and parent.
     */
    fun trackInspireMeWidgetClickAction(position: Int) {
        analyticsManager.send(
            ScreenClickEvent(
                elementId = InspireMeElementId(position + 1),
                parentScreenName = DefaultScreenName.HOME_DEFAULT,
                screenName = DefaultScreenName.HOME_DEFAULT
            )
        )
    }

    /**
     * Only the element id is shifted: position 2 with screenPosition 2 gives
     * InspireMeCardElementId(3) on InspireMeCardScreenName(2).
     */
    fun trackInspireMeReadMoreClickAction(
        position: Int,
        screenPosition: Int
    ) {
        analyticsManager.send(
            ScreenClickEvent(
                elementId = InspireMeCardElementId(position + 1),
                parentScreenName = DefaultScreenName.HOME_DEFAULT,
                screenName = InspireMeCardScreenName(screenPosition)
            )
        )
    }

    fun trackInspireGetFlightClickAction(
        position: Int,
    ) {
        analyticsManager.send(
            ScreenClickEvent(
                elementId = DefaultElementId.GET_FLIGHT,
                parentScreenName = DefaultScreenName.HOME_DEFAULT,
                screenName = InspireMeCardScreenName(position)
            )
        )
    }

    /**
     * Sends the same GET_FLIGHT element as trackInspireGetFlightClickAction, but from the detailed
     * screen, with the card screen as parent instead of as the current screen.
     */
    fun trackInspireGetFlightFromDetailsClickAction(
        position: Int,
    ) {
        analyticsManager.send(
            ScreenClickEvent(
                elementId = DefaultElementId.GET_FLIGHT,
                parentScreenName = InspireMeCardScreenName(position),
                screenName = DefaultScreenName.INSPIRE_ME_DETAILED
            )
        )
    }

    /**
     * Shifts position by one, so position 0 records InspireMeCardScreenName(1) shown from the home
     * screen.
     */
    fun trackInspireMeDestinationsScreen(
        position: Int,
    ) {
        analyticsManager.send(
            ScreenDisplayEvent(
                screenName = InspireMeCardScreenName(position + 1),
                parentScreenName = DefaultScreenName.HOME_DEFAULT
            )
        )
    }

    fun trackInspireMeDetailedScreen(
        position: Int,
    ) {
        analyticsManager.send(
            ScreenDisplayEvent(
                screenName = DefaultScreenName.INSPIRE_ME_DETAILED,
                parentScreenName = InspireMeCardScreenName(position)
            )
        )
    }

    /**
     * isFromDetail picks the parent. False, the default, gives InspireMeCardScreenName(position),
     * and true gives InspireMeDetailedScreenName(position). The screen is BOOK_FLIGHT in both
     * cases.
     */
    fun trackInspireMeBookFlightScreen(
        position: Int,
        isFromDetail: Boolean = false,
    ) {
        analyticsManager.send(
            ScreenDisplayEvent(
                screenName = DefaultScreenName.BOOK_FLIGHT,
                parentScreenName = if(isFromDetail) {
                    InspireMeDetailedScreenName(position)
                } else {
                    InspireMeCardScreenName(position)
                }
            )
        )
    }
}
