/*
 * Declares the one property every analytics event exposes: its name.
 */
package com.ixrerex.android.fusion.analytics

interface Event {
    val name: String
}
