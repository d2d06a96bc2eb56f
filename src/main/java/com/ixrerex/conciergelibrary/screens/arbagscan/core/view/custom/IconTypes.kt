/*
 * Names the four toolbar icons whose highlight state can be updated.
 */
package com.ixrerex.conciergelibrary.screens.arbagscan.core.view.custom

enum class IconTypes {
    REFRESH,
    LARGE_BAG,
    SMALL_BAG,
    INFO
}
