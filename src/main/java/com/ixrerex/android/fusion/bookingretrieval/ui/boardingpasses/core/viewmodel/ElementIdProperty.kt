/*
 * Maps each pair of click event and action type to the element id string sent in analytics events.
 * BoardingPassViewModel picks the pair from its flags and pass count, calls getFromType and reads
 * value. Four entries cover add and tap-add on the single and all views. Any other pair, including
 * one with a default event or type, falls back to Default, whose value is empty.
 */
package com.ixrerex.android.fusion.bookingretrieval.ui.boardingpasses.core.viewmodel

import com.ixrerex.android.fusion.bookingretrieval.model.BoardingPassClickEvent

internal enum class ElementIdProperty(
    val eventType: BoardingPassClickEvent,
    val propertyType: PropertyType,
    val value: String
) {
    AddToWalletSingle(
        eventType = BoardingPassClickEvent.EVENT_VIEW_SINGLE,
        propertyType = PropertyType.ADD,
        value = "addToWalletSingleBoardingPass"
    ),
    TapAddToWalletSingle(
        eventType = BoardingPassClickEvent.EVENT_VIEW_SINGLE,
        propertyType = PropertyType.TAP_ADD,
        value = "tapAddToWalletSingleBoardingPass"
    ),
    AddToWalletAll(
        eventType = BoardingPassClickEvent.EVENT_VIEW_ALL,
        propertyType = PropertyType.ADD,
        value = "addToWalletAllBoardingPass"
    ),
    TapAddToWalletAll(
        eventType = BoardingPassClickEvent.EVENT_VIEW_ALL,
        propertyType = PropertyType.TAP_ADD,
        value = "tapAddToWalletAllBoardingPass"
    ),
    Default(
        eventType = BoardingPassClickEvent.EVENT_DEFAULT,
        propertyType = PropertyType.DEFAULT,
        value = ""
    );

    companion object {
        fun getFromType(eventType: BoardingPassClickEvent, propertyType: PropertyType): ElementIdProperty {
            // Scans the entries in declaration order and returns the first match, so a duplicate
            // pair would hide every later entry.
            return values().find {
                it.eventType == eventType && it.propertyType == propertyType
            } ?: Default
        }
    }
}
