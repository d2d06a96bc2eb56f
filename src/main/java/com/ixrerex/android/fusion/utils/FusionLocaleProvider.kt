package com.ixrerex.android.fusion.utils

import android.content.Context
import java.util.Locale

/**
 * The locale the app's content is asked in: the first of the context's configured locales.
 */
class FusionLocaleProvider(private val context: Context) : () -> Locale {

    override fun invoke(): Locale = context.resources.configuration.locales[0]
}
