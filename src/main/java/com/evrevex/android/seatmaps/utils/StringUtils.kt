/*
 * Formats words and seat prices for display. Free prices show the supplied word with only its
 * first letter capitalised. Regular and min-max prices get a currency symbol prefix and an amount
 * with two decimals unless it prints as a whole number.
 */
package com.evrevex.android.seatmaps.utils

import android.icu.util.Currency
import com.evrevex.android.seatmaps.model.Price
import java.text.DecimalFormat
import java.util.Locale

object StringUtils {

    const val emptyString = ""
    private const val SPACE = " "
    private const val TWO_DECIMALS_PATTERN = "0.##"
    private const val TWO_DECIMALS_WITH_TRAILING_ZERO_PATTERN = "0.00"

    fun String?.capitalize(): String? {
        if (this == null) {
            return null
        }

        // Split keeps the empty pieces between double spaces, and the loop skips them, so "a  b"
        // gives "A B".
        val words = this.trim { it <= ' ' }.split(SPACE.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val sb = StringBuffer()
        for (word in words) {
            if (word.isEmpty()) continue
            sb.append(Character.toUpperCase(word[0]))
            sb.append(word.substring(1))
            sb.append(' ')
        }
        return sb.toString().trim { it <= ' ' }
    }

    private fun getCurrencySymbolByCode(currencyCode: String?): String? {
        var symbol: String? = currencyCode

        try {
            // Unrecognised codes throw here, so symbol keeps the raw code.
            val currency = Currency.getInstance(currencyCode)
            // Locale.ENGLISH keeps the symbol the same whatever the device locale.
            symbol = currency.getSymbol(Locale.ENGLISH)
        } catch (e: Exception) {
            // Unknown currency code: fall back to the code itself
        }

        return symbol
    }

    private fun getPriceToShow(priceAmount: Double, currencySymbol: String): String {
        val priceToShowFirst = DecimalFormat(TWO_DECIMALS_PATTERN).format(priceAmount)

        // For 5.0 the first pattern prints "5", which matches 5.toInt(), giving "$5". For 5.5 it
        // prints "5.5", so the amount is redone as "5.50". For 4.999 it rounds to "5", which does
        // not match "4", giving "5.00".
        return if (priceToShowFirst == priceAmount.toInt().toString()) {
            currencySymbol +
                priceToShowFirst
        } else {
            currencySymbol + DecimalFormat(TWO_DECIMALS_WITH_TRAILING_ZERO_PATTERN).format(priceAmount)
        }
    }

    fun Price.getFormattedPrice(freeString: String): String {
        return when (this) {
            is Price.Free -> freeString.lowercase(Locale.getDefault()).replaceFirstChar { firstChar ->
                firstChar.uppercase(Locale.getDefault())
            }
            is Price.MinMax -> {
                // A null code yields a null symbol, which shows as no prefix.
                val currencySymbolForPrice: String = getCurrencySymbolByCode(currencyCode) ?: ""
                getPriceToShow(min, currencySymbolForPrice)
                // Both ends share one symbol, e.g. "$10 - $20.50".
                getPriceToShow(min, currencySymbolForPrice) + " - " +
                    getPriceToShow(max, currencySymbolForPrice)
            }
            is Price.Regular -> {
                val currencySymbolForPrice: String = getCurrencySymbolByCode(currencyCode) ?: ""
                getPriceToShow(value, currencySymbolForPrice)
            }
        }
    }
}
