/*
 * Derives display values from a BestDeal: its type string mapped to an enum, and a price text
 * built from its first charge.
 */
@file:JvmName("BestDealKt")

package com.ixrerex.android.fusion.ui.nativehome.bestdeals.model

import com.ixrerex.android.fusion.ui.nativehome.bestdeals.utils.getCurrencySymbolByCode
import com.ixrerex.android.fusion.ui.nativehome.bestdeals.utils.getPriceToShow

/**
 * Any type string matching neither descriptor falls back to REGULAR.
 */
val BestDeal.typeAsEnum: BestDealType get() = when (this.type) {
    BestDealType.BEST.descriptor -> BestDealType.BEST
    BestDealType.LOW.descriptor -> BestDealType.LOW
    else -> BestDealType.REGULAR
}

val BestDeal.formattedPrice: String get() {
    // first() throws NoSuchElementException when charges is empty.
    val firstCharge = charges.first()

    val amount = firstCharge.amount
    val currencySymbol = getCurrencySymbolByCode(firstCharge.currency)

    return amount.getPriceToShow(currencySymbol = currencySymbol)
}
