/*
 * Exposes the Gson TypeAdapterFactory that the auto-value-gson processor generates from this
 * annotated abstract class; create() just instantiates it.
 */
package com.ixrerex.android.engage.internal.model

import com.google.gson.TypeAdapterFactory
import com.ryanharter.auto.value.gson.GsonTypeAdapterFactory
import kotlin.jvm.JvmStatic

@GsonTypeAdapterFactory
abstract class EngageTypeAdapterFactory : TypeAdapterFactory {
    companion object {
        @JvmStatic fun create(): TypeAdapterFactory {
            return AutoValueGson_EngageTypeAdapterFactory()
        }
    }
}
