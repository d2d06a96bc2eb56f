/*
 * Resolves display strings from resources, returning an empty string when none applies.
 */
package com.dalsalor.android.loyalty.dashboard.utils

import android.content.Context
import androidx.annotation.StringRes
import java.util.Locale

open class StringUtil(private val context: Context) {

    private companion object {
        private const val STRING_RES_NAME_PREF = "passengerDetails_fieldValue_"
        private const val RES_TYPE = "string"
    }

    /**
     * For type "m", it looks up "passengerDetails_fieldValue_M". Locale.ROOT keeps upper-casing
     * independent of the device locale. A missing name makes getIdentifier return 0, which yields
     * "".
     */
    fun getGenderByType(type: String) =
        context.resources.getIdentifier(
            "$STRING_RES_NAME_PREF${type.uppercase(Locale.ROOT)}",
            RES_TYPE,
            context.packageName
        ).takeIf { it != 0 }?.let { context.getString(it) } ?: ""

    /**
     * Resource id 0 yields "" instead of a failed lookup.
     */
    fun getDatePattern(@StringRes res: Int) = if (res != 0) {
        context.getString(res)
    } else {
        ""
    }
}
