/*
 * Reads a raw JSON resource and maps it onto the given class with Gson.
 */
package com.dalsalor.android.loyalty.util

import android.content.Context

import androidx.annotation.RawRes

import com.google.gson.GsonBuilder

import java.io.InputStreamReader

class ConfigParser {

    companion object {

        fun <T> parseConfigurationByType(
            context: Context,
            type: Class<T>?,
            @RawRes configurationResId: Int
        ): T? = try {
            val inputStream = context.resources.openRawResource(configurationResId)
            val gson = GsonBuilder().create()
            val reader = InputStreamReader(inputStream, "UTF-8")
            // use closes the reader, and the resource stream under it, even when parsing throws.
            reader.use { gson.fromJson<T>(it, type) }
        } catch (exception: Exception) {
            null
        }
    }
}
