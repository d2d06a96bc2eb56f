/*
 * Mutable, serializable pair of a code and a value.
 */
package com.evrevex.android.ancillaries.bags.model

import java.io.Serializable

class BagAncillary(
    var code: String,
    var value: String
) : Serializable
