/*
 * Lists three deal categories, each paired with a lowercase string descriptor.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.model

enum class BestDealType(val descriptor: String) {
    BEST("best"),
    LOW("low"),
    REGULAR("regular")
}
