/*
 * Formats prices with a currency symbol prefix and maps currency codes to English-locale symbols.
 */
package com.ixrerex.android.fusion.ui.nativehome.bestdeals.utils

import android.icu.util.Currency

import java.text.DecimalFormat
import java.util.Locale

internal fun Double.getPriceToShow(currencySymbol: String): String {
    val filteredZeros = DecimalFormat("0.##").format(this)
    // Whole values print bare, otherwise two decimals: 5.0 gives symbol+5, 5.5 gives symbol+5.50.
    return if (filteredZeros == this.toInt().toString())
        currencySymbol + filteredZeros
    else currencySymbol + DecimalFormat("0.00").format(this)
}

internal fun getCurrencySymbolByCode(code: String): String {
    return try {
        Currency.getInstance(code).getSymbol(Locale.ENGLISH)
    } catch (e: Exception) {
        code
    }
}
