package com.ixrerex.android.fusion.ui.nativehome.bestdeals.model

/**
 * The descriptor holds each deal category's lowercase string form.
 */
internal enum class BestDealType(val descriptor: String) {
    BEST("best"),
    LOW("low"),
    REGULAR("regular")
}
