/*
 * Contract for sending a named analytics event with optional string properties.
 */
package com.dalsalor.android.loyalty.analytics

interface Analytics {

    fun sendEvent(name: String, properties: Map<String, String>? = null)

}
