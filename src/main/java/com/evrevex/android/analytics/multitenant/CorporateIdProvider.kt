/*
 * Declares a source that supplies a corporate identifier on demand.
 */
package com.evrevex.android.analytics.multitenant

interface CorporateIdProvider {
    val corporateId: String
}
