/*
 * Wraps the destination list parsed from the inspireme destination responses.
 */
package com.ixrerex.android.fusion.ui.nativehome.inspireme.model

class ResponseDestinations(
    val destinations: List<Destination>
)
