/*
 * Holds five string configuration values together, and @Keep stops code shrinking from removing or
 * renaming the class.
 */
package com.ixrerex.android.fusion.utils

import androidx.annotation.Keep

@Keep
data class SecretsConfiguration(val bamSecret: String,
                                val bamToken: String,
                                val guestUserSecret: String,
                                val netverifySecret: String,
                                val netverifyToken: String)
