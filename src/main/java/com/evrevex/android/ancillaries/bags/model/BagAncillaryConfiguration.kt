package com.evrevex.android.ancillaries.bags.model

import java.io.Serializable

/**
 * Passed whole as an Intent extra, so every field must stay Serializable.
 */
class BagAncillaryConfiguration(
    var bags: List<BagAncillary> /* Bags availability config */,
    var overMaxSingleBagWeight: List<String> /* Over max single bag weight */,
    var deductBoughtBagPrice: Boolean /* Should deduct the bought bag price with other bag prices */
) : Serializable
