/*
 * Wraps a tenant identifier string as a value type.
 */
package com.evrevex.android.analytics.model

data class Tenant(val tenantId:String){
}
